// Architectury stand-in.
package dev.architectury.networking;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

public class NetworkManager {
    private static final Map<Object, BiConsumer<CustomPacketPayload, Player>> receivers = new HashMap<>();

    public static <T> void registerReceiver(Object type, StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, Player> receiver) {
        receivers.put(type, (payload, player) -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            codec.encode().accept(buf, (T) payload);
            receiver.accept(codec.decode().apply(buf), player);
        });
    }

    /**
     * Runs the receiver at once after an in-memory codec round trip; Architectury sends the
     * payload over the network.
     */
    public static void sendToServer(Player player, CustomPacketPayload payload) {
        receivers.get(payload.type()).accept(payload, player);
    }
}
