// Stand-in for the host's net.minecraft.client.Minecraft: the one client instance, holding the player, level, options, font and the
// block-entity render pieces, the player renderers and the GUI overlays; start fires the client's loading events on the mod bus;
// tick posts the client tick events around a level tick; every field is plain and settable so a run can set up the client state.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.IEventBus;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** player */
    public LocalPlayer f_91074_;
    /** options */
    public final Options f_91066_ = new Options();
    /** font */
    public final Font f_91062_ = new Font();
    /** level */
    public ClientLevel f_91073_;
    /** Whether the game is paused; read by m_91104_. */
    public boolean paused;
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final EntityModelSet entityModels = new EntityModelSet();

    /** The player renderer per skin model. */
    public final java.util.Map<String, PlayerRenderer> playerRenderers = java.util.Map.of("default", new PlayerRenderer(), "slim", new PlayerRenderer());
    /** The GUI overlays drawn above all others, by id. */
    public final java.util.Map<String, IGuiOverlay> overlays = new java.util.LinkedHashMap<>();

    private Minecraft() {}

    /** Client loading: block-entity renderers are registered and made, layers added to the player renderers, overlays registered. */
    public void start(IEventBus modBus) {
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        blockEntityRenderDispatcher.loadRenderers(renderers.blockEntityRenderers);
        modBus.post(new EntityRenderersEvent.AddLayers(playerRenderers, entityModels));
        RegisterGuiOverlaysEvent gui = new RegisterGuiOverlaysEvent();
        modBus.post(gui);
        overlays.putAll(gui.aboveAll);
    }

    /** getInstance */
    public static Minecraft m_91087_() { return INSTANCE; }

    /** One client tick: posts ClientTickEvent START, ticks the level unless paused (its time moves on), then posts END. */
    public void tick() {
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ClientTickEvent(net.minecraftforge.event.TickEvent.Phase.START));
        if (f_91073_ != null && !paused) f_91073_.tick();
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ClientTickEvent(net.minecraftforge.event.TickEvent.Phase.END));
    }

    /** isPaused */
    public boolean m_91104_() { return paused; }

    /** getEntityModels */
    public EntityModelSet m_167973_() { return entityModels; }

    /** getBlockEntityRenderDispatcher */
    public BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; }
}
