// Stand-in for the host's net.minecraftforge.client.event.RegisterGuiOverlaysEvent: collects overlays in registration order.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class RegisterGuiOverlaysEvent extends net.minecraftforge.eventbus.api.Event {
    /** Overlays registered above all others, by id. */
    public final Map<String, IGuiOverlay> aboveAll = new LinkedHashMap<>();

    public void registerAboveAll(String id, IGuiOverlay overlay) {
        if (aboveAll.putIfAbsent(id, overlay) != null) throw new IllegalStateException("overlay already registered: " + id);
    }
}
