/*
 * Carries three tick counts and three flags in one record: encode writes them in field order,
 * decode rebuilds the record from a buffer, and handle passes the result to
 * ClientTimerState.update.
 */
package com.belleria.network;

import com.belleria.client.ClientTimerState;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** Server -> client: status of the apocalypse timers. */
public record TimerPacket(int remainingTicks, int intervalTicks, int flashTicks,
                          boolean warden, boolean wither, boolean active) {

    public static void encode(TimerPacket p, FriendlyByteBuf buf) {
        buf.m_130130_(p.remainingTicks);
        buf.m_130130_(p.intervalTicks);
        buf.m_130130_(p.flashTicks);
        buf.writeBoolean(p.warden);
        buf.writeBoolean(p.wither);
        buf.writeBoolean(p.active);
    }

    public static TimerPacket decode(FriendlyByteBuf buf) {
        // Java evaluates constructor arguments left to right, so the reads consume the buffer in
        // exactly the order encode wrote; reordering either method alone would swap values between
        // fields.
        return new TimerPacket(buf.m_130242_(), buf.m_130242_(), buf.m_130242_(),
                buf.readBoolean(), buf.readBoolean(), buf.readBoolean());
    }

    public static void handle(TimerPacket p, Supplier<NetworkEvent.Context> ctx) {
        // The state update is queued onto the context's main thread instead of running on the
        // network thread that received the packet.
        ctx.get().enqueueWork(() -> ClientTimerState.update(p));
        ctx.get().setPacketHandled(true);
    }
}
