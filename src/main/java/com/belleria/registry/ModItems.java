/*
 * Registers every item of the mod in one deferred item register and also collects all of them
 * except the chest block item in ALL, which ModTabs walks to fill the creative tab. Fields are
 * created top to bottom as the class initializes, and each goes through reg, so the order of ALL
 * matches the order of the fields. Item constructors stay inside suppliers and run only when the
 * register fires.
 */
package com.belleria.registry;

import com.belleria.item.Gear;
import com.belleria.item.LuckyChestItem;
import com.belleria.item.Magic;
import com.belleria.item.Shooters;
import com.belleria.item.Tools;
import com.belleria.item.Weapons;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {

    /**
     * ITEMS holds both the reg entries and the chest block item, so all of them register together
     * once ITEMS is attached to an event bus; ALL is a separate plain list and has no effect on
     * registration.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "belleria");

    // Every item registered through reg (excludes LUCKY_CHEST).
    public static final List<RegistryObject<Item>> ALL = new ArrayList<>();

    /**
     * Registers the supplier under id and appends the returned handle to ALL; because static
     * fields initialize top to bottom, ALL must stay declared above the first field that calls
     * reg, or add would hit a null list during class initialization.
     */
    private static RegistryObject<Item> reg(String id, Supplier<Item> s) {
        RegistryObject<Item> o = ITEMS.register(id, s);
        ALL.add(o);
        return o;
    }

    /**
     * The handle returned here stays empty until the register fires, so calling get() on it before
     * then fails.
     */
    public static final RegistryObject<Item> LUCKY_SWORD = reg("lucky_sword", Weapons.LuckySword::new);
    public static final RegistryObject<Item> GOD_SWORD = reg("god_sword", Weapons.GodSword::new);
    public static final RegistryObject<Item> THUNDER_HAMMER = reg("thunder_hammer", Weapons.ThunderHammer::new);
    public static final RegistryObject<Item> VOID_BLADE = reg("void_blade", Weapons.VoidBlade::new);
    public static final RegistryObject<Item> DRAGON_BOW = reg("dragon_bow", Shooters.DragonBow::new);
    public static final RegistryObject<Item> INFINITY_PICKAXE = reg("infinity_pickaxe", Tools.InfinityPickaxe::new);
    /**
     * LUCKY_TOTEM and APOCALYPSE_TOTEM both use Gear.TotemItem and differ only in the boolean
     * passed to its constructor: false here and true for the apocalypse one.
     */
    public static final RegistryObject<Item> LUCKY_TOTEM = reg("lucky_totem", () -> new Gear.TotemItem(false));
    public static final RegistryObject<Item> WARDEN_SLAYER = reg("warden_slayer", Weapons.WardenSlayer::new);
    public static final RegistryObject<Item> WITHER_KILLER = reg("wither_killer", Weapons.WitherKiller::new);
    public static final RegistryObject<Item> LIGHTNING_TRIDENT = reg("lightning_trident", Shooters.LightningTrident::new);
    public static final RegistryObject<Item> IMMORTAL_HELMET = reg("immortal_helmet", Gear.ImmortalHelmet::new);
    public static final RegistryObject<Item> INFINITY_CHESTPLATE = reg("infinity_chestplate", Gear.InfinityChestplate::new);
    public static final RegistryObject<Item> LUCKY_BOOTS = reg("lucky_boots", Gear.LuckyBoots::new);
    public static final RegistryObject<Item> DRAGON_WINGS = reg("dragon_wings", Gear.DragonWings::new);
    public static final RegistryObject<Item> TNT_WAND = reg("tnt_wand", Magic.TntWand::new);
    public static final RegistryObject<Item> TELEPORT_PEARL = reg("teleport_pearl", Magic.TeleportPearl::new);
    public static final RegistryObject<Item> GRAVITY_STAFF = reg("gravity_staff", Magic.GravityStaff::new);

    /**
     * Blank lines only group the fields; every entry still goes through reg, so the tab shows them
     * in exactly this order after the chest.
     */
    public static final RegistryObject<Item> FIRESTORM_AXE = reg("firestorm_axe", Weapons.FirestormAxe::new);
    public static final RegistryObject<Item> APOCALYPSE_SHIELD = reg("apocalypse_shield", Gear.ApocalypseShield::new);
    public static final RegistryObject<Item> LUCKY_APPLE = reg("lucky_apple", Gear.LuckyApple::new);
    public static final RegistryObject<Item> METEOR_STAFF = reg("meteor_staff", Magic.MeteorStaff::new);
    public static final RegistryObject<Item> VOID_ARMOR = reg("void_armor", Gear.VoidArmor::new);
    public static final RegistryObject<Item> DRAGON_HEART = reg("dragon_heart", Gear.DragonHeart::new);

    public static final RegistryObject<Item> INFINITY_AXE = reg("infinity_axe", Tools.InfinityAxe::new);
    public static final RegistryObject<Item> LUCKY_CROSSBOW = reg("lucky_crossbow", Shooters.LuckyCrossbow::new);
    public static final RegistryObject<Item> THUNDER_BOW = reg("thunder_bow", Shooters.ThunderBow::new);
    public static final RegistryObject<Item> SHADOW_DAGGER = reg("shadow_dagger", Weapons.ShadowDagger::new);
    public static final RegistryObject<Item> TIME_CONTROLLER = reg("time_controller", Magic.TimeController::new);
    public static final RegistryObject<Item> GOD_PICKAXE = reg("god_pickaxe", Tools.GodPickaxe::new);
    public static final RegistryObject<Item> APOCALYPSE_TOTEM = reg("apocalypse_totem", () -> new Gear.TotemItem(true));

    /** Block item for the Lucky Chest (registered separately, not in ALL). */
    public static final RegistryObject<Item> LUCKY_CHEST = ITEMS.register("lucky_chest",
            () -> new LuckyChestItem(ModBlocks.LUCKY_CHEST.get(), new Item.Properties()));

    private ModItems() {}
}
