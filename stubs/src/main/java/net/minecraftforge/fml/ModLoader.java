// Stand-in for Forge's mod loading (FML): constructs a @Mod class with its own mod bus, registers the mod's
// @Mod.EventBusSubscriber classes for the running side, fires the registry events on the mod bus, and on the client starts the client.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private final IEventBus modBus = new EventBus();

    /** Loads the mod on the side: construction, event subscribers, registries, and on the client the client's loading. */
    public ModLoader(Class<?> modClass, Dist dist) throws ReflectiveOperationException, IOException, URISyntaxException {
        FMLEnvironment.dist = dist;
        String modId = modClass.getAnnotation(Mod.class).value();
        ModLoadingContext.get().begin(modId, modBus);
        // As the host, fill the vanilla registries before the mod loads: each holder class registers its entries on load.
        for (String holder : List.of("world.level.block.Blocks", "world.item.Items", "world.level.block.entity.BlockEntityType",
                "world.entity.EntityType", "world.item.enchantment.Enchantments")) Class.forName("net.minecraft." + holder);
        modClass.getConstructor().newInstance();
        for (Class<?> c : modClasses(modClass)) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !List.of(sub.value()).contains(dist)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        for (Registry<?> r : BuiltInRegistries.ALL.values()) modBus.post(new RegisterEvent(r.key(), r));
        if (dist == Dist.CLIENT) net.minecraft.client.Minecraft.m_91087_().start(modBus);
    }

    /** Every class in the mod's package and below, from the folder or jar it was loaded from. */
    private static List<Class<?>> modClasses(Class<?> modClass) throws IOException, URISyntaxException {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        String pkg = modClass.getPackageName().replace('.', '/');
        if (Files.isRegularFile(root)) {
            try (var fs = java.nio.file.FileSystems.newFileSystem(root)) { return scan(fs.getPath("/"), pkg, modClass.getClassLoader()); }
        }
        return scan(root, pkg, modClass.getClassLoader());
    }

    private static List<Class<?>> scan(Path root, String pkg, ClassLoader loader) throws IOException {
        Path dir = root.resolve(pkg);
        try (Stream<Path> files = Files.walk(dir)) {
            return files.filter(p -> p.toString().endsWith(".class")).<Class<?>>map(p -> {
                String name = root.relativize(p).toString().replace('\\', '/').replace('/', '.');
                try {
                    return Class.forName(name.substring(0, name.length() - 6), false, loader);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }).toList();
        }
    }
}
