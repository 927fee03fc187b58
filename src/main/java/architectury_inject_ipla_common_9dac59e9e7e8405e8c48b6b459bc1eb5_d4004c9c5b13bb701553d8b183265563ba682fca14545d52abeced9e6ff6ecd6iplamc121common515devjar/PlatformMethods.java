/*
 * Returns a fixed name for the current loader target, with no lookup, so every call gives the same
 * string.
 */
package architectury_inject_ipla_common_9dac59e9e7e8405e8c48b6b459bc1eb5_d4004c9c5b13bb701553d8b183265563ba682fca14545d52abeced9e6ff6ecd6iplamc121common515devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
