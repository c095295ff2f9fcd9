// Test helper: loads the mod once per test run through the stand-in's loader, on the client side (which also runs the
// integrated server), makes fresh servers with a player, and counts or adds entities in the player's level.
package com.belleria;

import java.util.HashMap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

public final class Boot {
    private static ModLoader loader;

    private Boot() {}

    public static synchronized ModLoader mod() {
        if (loader == null) {
            try {
                loader = new ModLoader(BelleRia.class, Dist.CLIENT);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return loader;
    }

    /** A started server with one player standing on stone at the origin. */
    public static ServerPlayer serverWithPlayer() {
        mod();
        MinecraftServer server = new MinecraftServer(new HashMap<>());
        server.start();
        ServerPlayer p = new ServerPlayer(server, server.overworld(), "Steve");
        p.teleportTo(0.5, 65, 0.5);
        server.getPlayerList().placeNewPlayer(p);
        return p;
    }

    /** A started server with a player holding the item in the main hand. */
    public static ServerPlayer holding(RegistryObject<Item> item) {
        ServerPlayer p = serverWithPlayer();
        p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item.get()));
        return p;
    }

    /** How many entities of the type the player's level holds. */
    public static long count(ServerPlayer p, Class<?> type) {
        return p.serverLevel().getEntities().stream().filter(type::isInstance).count();
    }

    /** A warden added to the player's level at (x, 65, 0.5). */
    public static Warden warden(ServerPlayer p, double x) {
        Warden w = new Warden(EntityType.WARDEN, p.serverLevel());
        w.setPos(x, 65, 0.5);
        p.serverLevel().addFreshEntity(w);
        return w;
    }
}
