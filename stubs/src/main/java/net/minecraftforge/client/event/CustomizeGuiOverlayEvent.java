// Stand-in for the host's net.minecraftforge.client.event.CustomizeGuiOverlayEvent: only the per-boss-bar event, with the bar's
// position and the spacing to the next bar.
package net.minecraftforge.client.event;

public class CustomizeGuiOverlayEvent extends net.minecraftforge.eventbus.api.Event {

    public static class BossEventProgress extends CustomizeGuiOverlayEvent {
        private final int y;
        private int increment;

        public BossEventProgress(int x, int y, int increment) {
            this.y = y;
            this.increment = increment;
        }

        public int getY() { return y; }
        public int getIncrement() { return increment; }
    }
}
