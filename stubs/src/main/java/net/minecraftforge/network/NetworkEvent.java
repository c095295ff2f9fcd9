// Stand-in for the host's net.minecraftforge.network.NetworkEvent (Minecraft/Forge are not served here): network events
// and the Context a message handler receives.
package net.minecraftforge.network;

public class NetworkEvent extends net.minecraftforge.eventbus.api.Event {

    /** What a handler gets with its message; the loopback channel runs queued work at once. */
    public static class Context {
        public void enqueueWork(Runnable work) { work.run(); }

        public void setPacketHandled(boolean handled) {}
    }
}
