/*
 * Gives the rotation step in degrees, fixed at 45.
 */
package com.brireto;

public class IPLAConfig {
    public float getRotationDegrees() {
        return 45;
    }
}
