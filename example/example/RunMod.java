// The example that starts the mod the way Forge does, on the host stand-in under stubs/: it loads BelleRia on the client
// side (which also runs the integrated server), starts a server with an overworld and one player, runs ticks, and prints
// what the mod registered and sent.
package example;

import com.belleria.BelleRia;
import com.belleria.registry.ModBlockEntities;
import com.belleria.registry.ModBlocks;
import com.belleria.registry.ModItems;
import com.belleria.registry.ModTabs;
import java.util.HashMap;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * A runnable demonstration that only prints what it finds and asserts nothing; StartTest and
 * ApocalypseTest check the same values.
 */
public final class RunMod {
    private RunMod() {}

    public static void main(String[] args) throws Exception {
        // Loading with Dist.CLIENT constructs BelleRia and fires its registers and client
        // listeners, so it must run first: every RegistryObject, overlay, layer and config read
        // below comes from this step.
        new ModLoader(BelleRia.class, Dist.CLIENT);

        System.out.println("Items registered under belleria:");
        // Walks every Item in f_257033_ and prints only those whose key has m_135827_ equal to
        // belleria, with each item's runtime class name.
        for (Item item : BuiltInRegistries.f_257033_) {
            var id = BuiltInRegistries.f_257033_.getKey(item);
            if (id.m_135827_().equals("belleria")) System.out.println("  " + id + " (" + item.getClass().getSimpleName() + ")");
        }
        // The count adds one to ModItems.ALL because the lucky chest item is registered beside
        // that list; StartTest expects the same total.
        System.out.println("  " + (ModItems.ALL.size() + 1) + " items");
        System.out.println("Block: " + ModBlocks.LUCKY_CHEST.get() + ", block entity type: " + ModBlockEntities.LUCKY_CHEST.get());
        System.out.println("Tab " + ModTabs.MAIN.get().getDisplayName().getString() + ": "
                + ModTabs.MAIN.get().getDisplayItems().stream().map(s -> s.getItem().toString()).toList());
        // After the client load, this singleton holds the overlays and player renderers that the
        // mod's listeners filled in, including the apocalypse_timer overlay and one
        // DragonWingsLayer per renderer.
        Minecraft mc = Minecraft.m_91087_();
        System.out.println("Client: overlays " + mc.overlays.keySet() + ", player layers "
                + mc.playerRenderers.values().stream().flatMap(r -> r.layers.stream()).map(l -> l.getClass().getSimpleName()).toList());
        // Prints one entry for each registerConfig call in BelleRia, common and client, with each
        // value of its spec listed by path.
        for (ModConfig c : ModLoadingContext.get().configs()) {
            System.out.println(c.getType() + " config:");
            c.getSpec().values().forEach((path, v) -> System.out.println("  " + path + " = " + v.get()));
        }

        // The map is the server's save storage; ApocalypseTest hands the same map to a second
        // server to show saved data surviving a restart.
        MinecraftServer server = new MinecraftServer(new HashMap<>());
        server.start();
        ServerPlayer player = new ServerPlayer(server, server.overworld(), "Steve");
        player.teleportTo(0.5, 65, 0.5);
        server.getPlayerList().placeNewPlayer(player);
        // Forty ticks are two seconds at 20 ticks a second, so the list below should end with two
        // broadcast timer packets, as in ApocalypseTest.
        for (int i = 0; i < 40; i++) server.tick();
        System.out.println("Packets sent:");
        // SENT keeps every message sent on the channel since the mod loaded, so the list also
        // holds the packet sent when the player joined.
        SimpleChannel.SENT.forEach(s -> System.out.println("  " + s));
        server.stop();
    }
}
