// Stand-in for the host's net.minecraft.world.item.Items: the vanilla items the mod names, each registered
// under minecraft:<name>. Obfuscated fields get the id their use in the mod suggests.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    /**
     * Every item here uses default Properties: stacks of 64, no durability, no food and no rarity.
     * In the game many of these items have such settings, and most use their own subclasses.
     */
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item GOLD_INGOT = f_42417_;
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties()));
    public static final Item f_42419_ = register("netherite_scrap", new Item(new Item.Properties()));
    public static final Item f_42413_ = register("coal", new Item(new Item.Properties()));
    public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));
    public static final Item f_42403_ = register("gunpowder", new Item(new Item.Properties()));
    /**
     * Foods such as bread, golden apples and cooked beef get no FoodProperties, so m_7203_ passes
     * instead of eating, unlike the game.
     */
    public static final Item f_42406_ = register("bread", new Item(new Item.Properties()));
    public static final Item f_42451_ = register("redstone", new Item(new Item.Properties()));
    public static final Item f_42534_ = register("lapis_lazuli", new Item(new Item.Properties()));
    public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
    public static final Item f_42612_ = register("experience_bottle", new Item(new Item.Properties()));
    public static final Item f_42436_ = register("golden_apple", new Item(new Item.Properties()));
    public static final Item f_42437_ = register("enchanted_golden_apple", new Item(new Item.Properties()));
    public static final Item f_42674_ = register("baked_potato", new Item(new Item.Properties()));
    public static final Item f_42580_ = register("cooked_beef", new Item(new Item.Properties()));
    public static final Item f_42677_ = register("golden_carrot", new Item(new Item.Properties()));
    public static final Item f_42530_ = register("cooked_cod", new Item(new Item.Properties()));
    public static final Item f_42695_ = register("prismarine_shard", new Item(new Item.Properties()));
    public static final Item f_42715_ = register("nautilus_shell", new Item(new Item.Properties()));
    public static final Item f_42716_ = register("heart_of_the_sea", new Item(new Item.Properties()));
    public static final Item f_42692_ = register("quartz", new Item(new Item.Properties()));
    public static final Item f_42587_ = register("gold_nugget", new Item(new Item.Properties()));
    public static final Item f_42525_ = register("glowstone_dust", new Item(new Item.Properties()));
    public static final Item f_42730_ = register("chorus_fruit", new Item(new Item.Properties()));
    public static final Item f_42500_ = register("bone", new Item(new Item.Properties()));
    public static final Item f_42517_ = register("book", new Item(new Item.Properties()));
    /**
     * The game stacks ender pearls to 16, and totems, potions, saddles and music discs to 1; here
     * all of them stack to 64.
     */
    public static final Item f_42584_ = register("ender_pearl", new Item(new Item.Properties()));
    public static final Item f_42545_ = register("ender_eye", new Item(new Item.Properties()));
    public static final Item f_42585_ = register("blaze_rod", new Item(new Item.Properties()));
    public static final Item f_42593_ = register("blaze_powder", new Item(new Item.Properties()));
    public static final Item f_42656_ = register("name_tag", new Item(new Item.Properties()));
    public static final Item f_42450_ = register("saddle", new Item(new Item.Properties()));
    public static final Item f_42701_ = register("music_disc_13", new Item(new Item.Properties()));
    public static final Item f_42686_ = register("nether_star", new Item(new Item.Properties()));
    public static final Item f_42747_ = register("totem_of_undying", new Item(new Item.Properties()));
    public static final Item f_42748_ = register("shulker_shell", new Item(new Item.Properties()));
    public static final Item f_42735_ = register("dragon_breath", new Item(new Item.Properties()));
    public static final Item f_42729_ = register("end_crystal", new Item(new Item.Properties()));
    public static final Item f_42679_ = register("wither_skeleton_skull", new Item(new Item.Properties()));
    public static final Item f_42688_ = register("firework_rocket", new Item(new Item.Properties()));
    public static final Item f_42589_ = register("potion", new Item(new Item.Properties()));
    public static final Item f_42736_ = register("splash_potion", new Item(new Item.Properties()));
    public static final Item f_151052_ = register("copper_ingot", new Item(new Item.Properties()));
    /**
     * Blocks such as tnt, obsidian and beacon are plain Items here, not BlockItems, so they hold
     * no block to place.
     */
    public static final Item f_41996_ = register("tnt", new Item(new Item.Properties()));
    public static final Item f_41999_ = register("obsidian", new Item(new Item.Properties()));
    public static final Item f_42000_ = register("torch", new Item(new Item.Properties()));
    public static final Item f_42001_ = register("end_rod", new Item(new Item.Properties()));
    public static final Item f_42004_ = register("purpur_block", new Item(new Item.Properties()));
    public static final Item f_41964_ = register("rail", new Item(new Item.Properties()));
    public static final Item f_41912_ = register("iron_block", new Item(new Item.Properties()));
    public static final Item f_41913_ = register("gold_block", new Item(new Item.Properties()));
    public static final Item f_41959_ = register("diamond_block", new Item(new Item.Properties()));
    public static final Item f_42110_ = register("emerald_block", new Item(new Item.Properties()));
    public static final Item f_42065_ = register("beacon", new Item(new Item.Properties()));
    public static final Item f_42104_ = register("dragon_egg", new Item(new Item.Properties()));
    public static final Item f_42754_ = register("crying_obsidian", new Item(new Item.Properties()));
    public static final Item f_42791_ = register("netherite_block", new Item(new Item.Properties()));
    public static final Item f_42792_ = register("ancient_debris", new Item(new Item.Properties()));
    public static final Item f_220192_ = register("sculk", new Item(new Item.Properties()));
    public static final Item f_220194_ = register("sculk_catalyst", new Item(new Item.Properties()));
    public static final Item f_220211_ = register("recovery_compass", new Item(new Item.Properties()));
    public static final Item f_220218_ = register("disc_fragment_5", new Item(new Item.Properties()));
    public static final Item f_220224_ = register("echo_shard", new Item(new Item.Properties()));
    /**
     * Swords, pickaxes, the axe and the armour pieces are plain Items here, with no durability or
     * attribute modifiers; in the game they are SwordItem, PickaxeItem, AxeItem and ArmorItem.
     */
    public static final Item f_42383_ = register("iron_sword", new Item(new Item.Properties()));
    public static final Item f_42385_ = register("iron_pickaxe", new Item(new Item.Properties()));
    public static final Item f_42388_ = register("diamond_sword", new Item(new Item.Properties()));
    public static final Item f_42390_ = register("diamond_pickaxe", new Item(new Item.Properties()));
    public static final Item f_42393_ = register("netherite_sword", new Item(new Item.Properties()));
    public static final Item f_42395_ = register("netherite_pickaxe", new Item(new Item.Properties()));
    public static final Item f_42396_ = register("netherite_axe", new Item(new Item.Properties()));
    public static final Item f_42430_ = register("golden_sword", new Item(new Item.Properties()));
    public static final Item f_42468_ = register("iron_helmet", new Item(new Item.Properties()));
    public static final Item f_42469_ = register("iron_chestplate", new Item(new Item.Properties()));
    public static final Item f_42470_ = register("iron_leggings", new Item(new Item.Properties()));
    public static final Item f_42471_ = register("iron_boots", new Item(new Item.Properties()));
    public static final Item f_42472_ = register("diamond_helmet", new Item(new Item.Properties()));
    public static final Item f_42473_ = register("diamond_chestplate", new Item(new Item.Properties()));
    public static final Item f_42474_ = register("diamond_leggings", new Item(new Item.Properties()));
    public static final Item f_42475_ = register("diamond_boots", new Item(new Item.Properties()));
    public static final Item f_42480_ = register("netherite_helmet", new Item(new Item.Properties()));
    public static final Item f_42481_ = register("netherite_chestplate", new Item(new Item.Properties()));
    public static final Item f_42482_ = register("netherite_leggings", new Item(new Item.Properties()));
    public static final Item f_42483_ = register("netherite_boots", new Item(new Item.Properties()));
    public static final Item f_42411_ = register("bow", new BowItem(new Item.Properties()));
    public static final Item f_42717_ = register("crossbow", new CrossbowItem(new Item.Properties()));
    public static final Item f_42713_ = register("trident", new TridentItem(new Item.Properties()));
    /**
     * With a maxDamage of 0, isFlyEnabled checks 0 < -1, so this elytra never lets the wearer fly;
     * the game's elytra has 432 durability.
     */
    public static final Item f_42741_ = register("elytra", new ElytraItem(new Item.Properties()));
    /**
     * Stacks to 64 here; the game's enchanted book stacks to 1.
     */
    public static final Item ENCHANTED_BOOK = register("enchanted_book", new EnchantedBookItem(new Item.Properties()));
    static {
        // Each shulker box item is a BlockItem under its block's id and stacks to 64 here; the
        // game's shulker boxes stack to 1.
        for (var box : net.minecraft.world.level.block.Blocks.SHULKER_BOXES.values())
            BuiltInRegistries.ITEM.register(BuiltInRegistries.BLOCK.getKey(box), new BlockItem(box, new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        return BuiltInRegistries.ITEM.register(new ResourceLocation("minecraft", name), item);
    }
}
