/*
 * The static volatile fields are written by update, by the tick handler and by the logout handler,
 * and ApocalypseHud reads them each frame. received gates both the local countdown and the drawing
 * until the first packet arrives.
 */
package com.belleria.client;

import com.belleria.network.TimerPacket;

/**
 * Client-side mirror of the server's spawn countdown, ticked locally and
 * re-synced by {@link TimerPacket}s. Cleared on logout.
 */
public final class ClientTimerState {

    public static volatile boolean received;
    public static volatile boolean active;
    public static volatile boolean warden;
    public static volatile boolean wither;
    public static volatile int remainingTicks;
    public static volatile int intervalTicks = 2400;
    public static volatile int flashTicks;

    private ClientTimerState() {}

    public static void update(TimerPacket p) {
        remainingTicks = p.remainingTicks();
        // Clamped to at least 1 because the HUD divides by it for the progress bar.
        intervalTicks = Math.max(1, p.intervalTicks());
        flashTicks = p.flashTicks();
        warden = p.warden();
        wither = p.wither();
        active = p.active();
        received = true;
    }

    /** Counts the local countdown and flash timer down between packets. */
    public static void clientTick() {
        if (!received) return;
        // Both counters stop at zero and never go negative between packets.
        if (remainingTicks > 0) remainingTicks--;
        if (flashTicks > 0) flashTicks--;
    }

    /**
     * warden, wither and intervalTicks keep their last values; received being false is what stops
     * the countdown and hides the panel.
     */
    public static void reset() {
        received = false;
        active = false;
        remainingTicks = 0;
        flashTicks = 0;
    }
}
