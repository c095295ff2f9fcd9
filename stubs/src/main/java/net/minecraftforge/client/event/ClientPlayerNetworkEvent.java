// Stand-in for the host's net.minecraftforge.client.event.ClientPlayerNetworkEvent: the client's player joining or leaving a
// server; only leaving.
package net.minecraftforge.client.event;

public class ClientPlayerNetworkEvent extends net.minecraftforge.eventbus.api.Event {
    public static class LoggingOut extends ClientPlayerNetworkEvent {}
}
