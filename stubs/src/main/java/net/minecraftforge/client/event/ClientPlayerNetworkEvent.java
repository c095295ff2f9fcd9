// Stand-in for the host's net.minecraftforge.client.event.ClientPlayerNetworkEvent: the client's player joining or leaving a
// server; only leaving.
package net.minecraftforge.client.event;

import net.minecraft.client.player.LocalPlayer;
import org.jetbrains.annotations.Nullable;

public class ClientPlayerNetworkEvent extends net.minecraftforge.eventbus.api.Event {
    protected ClientPlayerNetworkEvent(@Nullable LocalPlayer player) {}

    public static class LoggingOut extends ClientPlayerNetworkEvent {
        public LoggingOut(@Nullable LocalPlayer player) { super(player); }
    }
}
