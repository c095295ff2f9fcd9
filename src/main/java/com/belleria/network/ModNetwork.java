/*
 * The mod's network channel. register creates it once at mod construction and adds TimerPacket
 * with its encode, decode and handle; sendToAll and sendTo push the apocalypse timer to clients.
 */
package com.belleria.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/** Channel for the server-to-client timer packet. */
public final class ModNetwork {

    private static final String VERSION = "1";

    public static SimpleChannel CHANNEL;

    private ModNetwork() {}

    public static void register() {
        CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation("belleria", "main"),
                () -> VERSION, VERSION::equals, VERSION::equals);
        CHANNEL.registerMessage(0, TimerPacket.class, TimerPacket::encode, TimerPacket::decode, TimerPacket::handle);
    }

    public static void sendToAll(TimerPacket packet) {
        CHANNEL.send(PacketDistributor.ALL.noArg(), packet);
    }

    public static void sendTo(ServerPlayer player, TimerPacket packet) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }
}
