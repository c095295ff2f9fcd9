// Tests of the lucky chest loot and of the conversion of structure chests and chest minecarts, run through the mod
// as BelleRia joins it on the host stand-in.
package com.belleria.loot;

import static org.junit.jupiter.api.Assertions.*;

import com.belleria.Boot;
import com.belleria.block.LuckyChestBlockEntity;
import com.belleria.config.LAConfig;
import com.belleria.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.entity.vehicle.MinecartChest;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.storage.loot.LootTable;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Only the first test carries an Order, so the OrderAnnotation orderer runs it before the
 * unannotated ones.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LuckyChestTest {
    /**
     * The table id every helper chest uses; level() registers a small table under it.
     */
    static final ResourceLocation VILLAGE = new ResourceLocation("minecraft", "chests/village/village_weaponsmith");

    /** An item only the vanilla table gives, so its presence tells vanilla loot from lucky loot. */
    static final Item MARK = net.minecraft.core.registries.BuiltInRegistries.ITEM.register(
            new ResourceLocation("minecraft", "test_mark"), new Item(new Item.Properties()));

    /**
     * Counts the indices below m_6643_ whose m_8020_ stack is not empty; stack sizes are ignored.
     */
    static int count(Container c) {
        int n = 0;
        for (int i = 0; i < c.m_6643_(); i++) if (!c.m_8020_(i).isEmpty()) n++;
        return n;
    }

    /**
     * Compares each slot's item by reference with the given one and stops at the first match.
     */
    static boolean has(Container c, Object item) {
        for (int i = 0; i < c.m_6643_(); i++) if (c.m_8020_(i).getItem() == item) return true;
        return false;
    }

    static ServerLevel level() {
        // Each call builds a fresh server and player and registers VILLAGE there, so tests never
        // share a level.
        ServerLevel level = Boot.serverWithPlayer().serverLevel();
        // MARK is the table's only entry; a plain chest rolled from it fills 3 slots, as
        // keepVanillaLootAndLuckyLootSwitches expects.
        level.getServer().registerLootTable(VILLAGE, new LootTable(3, 3).add(MARK, 1, 1, 1));
        return level;
    }

    static LuckyChestBlockEntity luckyChest(ServerLevel level, BlockPos pos) {
        // Flag 3 places the block so that its block entity can be fetched and cast right after.
        level.setBlock(pos, ModBlocks.LUCKY_CHEST.get().defaultBlockState(), 3);
        LuckyChestBlockEntity be = (LuckyChestBlockEntity) level.getBlockEntity(pos);
        // Seed 1 fixes the vanilla roll for the chest.
        be.setLootTable(VILLAGE, 1L);
        return be;
    }

    @Test
    @Order(1) // the first loot of the run: the first book must find the enchantments already registered
    void openingAugmentsOnceAndTheFlagIsSaved() {
        ServerLevel level = level();
        // End-city rolls reach dyed shulker boxes and enchanted books: every chest opens with its guaranteed
        // item, and no book carries a curse.
        int boxes = 0, books = 0;
        // 200 seeds give enough rolls for both a shulker box and an enchanted book to turn up
        // somewhere.
        for (int i = 0; i < 200; i++) {
            LuckyChestBlockEntity end = luckyChest(level, new BlockPos(i, 64, 8));
            // Replaces the VILLAGE table set by luckyChest, with the loop index as the seed.
            end.setLootTable(new ResourceLocation("minecraft", "chests/end_city_treasure"), i);
            // m_59640_ with a null argument is the call every test here uses to fill a chest from
            // its table.
            end.m_59640_(null);
            assertTrue(LuckyLoot.countCustom(end) >= 1, "guaranteed item");
            for (int s = 0; s < end.m_6643_(); s++) {
                ItemStack st = end.m_8020_(s);
                if (st.getItem() instanceof BlockItem b && b.getBlock() instanceof ShulkerBoxBlock) boxes++;
                // Only enchanted books carry StoredEnchantments; every other stack is skipped.
                if (st.getItem() != Items.ENCHANTED_BOOK) continue;
                books++;
                ListTag stored = st.getTag().getList("StoredEnchantments", Tag.TAG_COMPOUND);
                // Any enchantment id ending in _curse fails, in whatever namespace.
                for (int k = 0; k < stored.size(); k++) assertFalse(stored.getCompound(k).getString("id").endsWith("_curse"));
            }
        }
        // Both kinds must show up across the 200 chests, not in each one.
        assertTrue(boxes > 0 && books > 0);
        LuckyChestBlockEntity be = luckyChest(level, new BlockPos(2, 64, 2));
        be.m_59640_(null);
        assertTrue(be.isLuckyGenerated());
        // With the default settings, MARK from the vanilla roll stays beside the added items.
        assertTrue(has(be, MARK), "vanilla loot kept by default");
        // The count is taken before the second m_59640_ call, so any extra fill would show.
        int filled = count(be);
        // More than the table's 3 slots are filled, so lucky items were added.
        assertTrue(filled > 3, "lucky loot added beside the vanilla loot");
        be.m_59640_(null);
        assertEquals(filled, count(be), "a second unpack adds nothing");

        // Saving this chest and loading the tag into a second chest carries the LuckyGenerated
        // flag across.
        CompoundTag tag = be.saveWithoutMetadata();
        assertTrue(tag.getBoolean("LuckyGenerated"));
        LuckyChestBlockEntity copy = luckyChest(level, new BlockPos(3, 64, 2));
        copy.m_142466_(tag);
        assertTrue(copy.isLuckyGenerated());
    }

    @Test
    void keepVanillaLootAndLuckyLootSwitches() {
        ServerLevel level = level();
        try {
            // Every switch is reset in finally, so a failure here cannot change what later tests
            // see.
            LAConfig.KEEP_VANILLA_LOOT.set(false);
            LuckyChestBlockEntity wiped = luckyChest(level, new BlockPos(2, 64, 2));
            wiped.m_59640_(null);
            assertFalse(has(wiped, MARK), "vanilla loot wiped");
            assertTrue(count(wiped) > 0);

            // Vanilla loot is back on before the next case, so only the other two switches differ.
            LAConfig.KEEP_VANILLA_LOOT.set(true);

            LAConfig.ENABLE_LUCKY_LOOT.set(false);
            LAConfig.ENABLE_CUSTOM_ITEMS.set(false);
            LuckyChestBlockEntity plain = luckyChest(level, new BlockPos(4, 64, 2));
            plain.m_59640_(null);
            assertEquals(3, count(plain), "only the vanilla roll");
        } finally {
            LAConfig.KEEP_VANILLA_LOOT.set(true);
            LAConfig.ENABLE_LUCKY_LOOT.set(true);
            LAConfig.ENABLE_CUSTOM_ITEMS.set(true);
        }
    }

    /**
     * Places a vanilla chest facing east with the given pair type and waterlogging; seed 42 with a
     * table, none when table is null.
     */
    static void chest(ServerLevel level, BlockPos pos, ChestType type, boolean water, ResourceLocation table) {
        level.setBlock(pos, Blocks.CHEST.defaultBlockState().setValue(ChestBlock.FACING, Direction.EAST)
                .setValue(ChestBlock.TYPE, type).setValue(ChestBlock.WATERLOGGED, water), 3);
        if (table != null) ((ChestBlockEntity) level.getBlockEntity(pos)).setLootTable(table, 42L);
    }

    @Test
    void loadedChunkConvertsStructureChestsKeepingTheirState() {
        ServerLevel level = level();
        ResourceLocation dungeon = new ResourceLocation("minecraft", "chests/simple_dungeon");
        chest(level, new BlockPos(2, 64, 2), ChestType.SINGLE, true, VILLAGE);
        // (4,64,2) LEFT and (4,64,3) RIGHT form one pair, and only the left half has a table.
        chest(level, new BlockPos(4, 64, 2), ChestType.LEFT, false, dungeon);
        chest(level, new BlockPos(4, 64, 3), ChestType.RIGHT, false, null); // converts only as the partner
        // A lone chest with no table, the control that must stay vanilla.
        chest(level, new BlockPos(8, 64, 8), ChestType.SINGLE, false, null);
        // All four chests lie in chunk 0, 0 (x and z from 0 to 8, under 16); the second load
        // repeats the event, and one clean conversion must still follow.
        level.getChunkSource().load(0, 0);
        level.getChunkSource().load(0, 0);
        level.getServer().tick();

        var single = level.getBlockState(new BlockPos(2, 64, 2));
        assertTrue(single.is(ModBlocks.LUCKY_CHEST.get()));
        // The facing and the waterlogging are carried over from the old state.
        assertEquals(Direction.EAST, single.getValue(ChestBlock.FACING));
        assertTrue(single.getValue(ChestBlock.WATERLOGGED));
        LuckyChestBlockEntity be = (LuckyChestBlockEntity) level.getBlockEntity(new BlockPos(2, 64, 2));
        // The new block entity keeps the table id of the chest it replaced.
        assertEquals(VILLAGE, be.getLootTable());
        assertEquals(ChestType.LEFT, level.getBlockState(new BlockPos(4, 64, 2)).getValue(ChestBlock.TYPE));
        assertTrue(level.getBlockState(new BlockPos(4, 64, 3)).is(ModBlocks.LUCKY_CHEST.get()), "pair converted together");
        assertTrue(level.getBlockState(new BlockPos(8, 64, 8)).is(Blocks.CHEST), "no loot table stays vanilla");
    }

    @Test
    void conversionSwitchesStructureToggleAndBudget() {
        ServerLevel level = level();
        try {
            LAConfig.S_VILLAGE.set(false);
            // At one chunk per tick, the three loaded chunks need three ticks, and only two run.
            LAConfig.CHUNKS_SCANNED_PER_TICK.set(1);
            // x 2, 20 and 40 fall in chunks 0, 1 and 2 (x / 16).
            chest(level, new BlockPos(2, 64, 2), ChestType.SINGLE, false, VILLAGE);
            chest(level, new BlockPos(20, 64, 2), ChestType.SINGLE, false, new ResourceLocation("chests/igloo_chest"));
            chest(level, new BlockPos(40, 64, 2), ChestType.SINGLE, false, new ResourceLocation("chests/igloo_chest"));
            level.getChunkSource().load(0, 0);
            level.getChunkSource().load(1, 0);
            level.getChunkSource().load(2, 0);
            // Two ticks scan chunks 0 and 1 in load order: the village chest in chunk 0 is left
            // alone, and the igloo chest in chunk 1 converts.
            level.getServer().tick();
            level.getServer().tick();
            assertTrue(level.getBlockState(new BlockPos(2, 64, 2)).is(Blocks.CHEST), "village switched off");
            assertTrue(level.getBlockState(new BlockPos(20, 64, 2)).is(ModBlocks.LUCKY_CHEST.get()));
            assertTrue(level.getBlockState(new BlockPos(40, 64, 2)).is(Blocks.CHEST), "one chunk per tick, third waits");

            LAConfig.ENABLE_CHEST_CONVERSION.set(false);
            // x 60 lies in chunk 3.
            chest(level, new BlockPos(60, 64, 2), ChestType.SINGLE, false, new ResourceLocation("chests/igloo_chest"));
            level.getChunkSource().load(3, 0);
            // Three ticks are more than a one-chunk budget needs, so a vanilla chest here shows
            // the switch held.
            for (int i = 0; i < 3; i++) level.getServer().tick();
            assertTrue(level.getBlockState(new BlockPos(60, 64, 2)).is(Blocks.CHEST), "conversion off");
        } finally {
            LAConfig.S_VILLAGE.set(true);
            // The budget goes back to its configured default rather than to a fixed number.
            LAConfig.CHUNKS_SCANNED_PER_TICK.set(LAConfig.CHUNKS_SCANNED_PER_TICK.getDefault());
            LAConfig.ENABLE_CHEST_CONVERSION.set(true);
        }
    }

    @Test
    void chestMinecartIsAugmentedOnTheNextTickAndStopEmptiesQueues() {
        ServerLevel level = level();
        // The cart gets its loot table before it joins the level.
        MinecartChest cart = new MinecartChest(level, 1, 65, 1);
        cart.setLootTable(VILLAGE);
        level.addFreshEntity(cart);
        level.getServer().tick();
        // A cleared table and filled slots after one tick show the cart was filled on that tick.
        assertNull(cart.getLootTable());
        assertTrue(count(cart) > 0);

        MinecartChest late = new MinecartChest(level, 3, 65, 1);
        late.setLootTable(VILLAGE);
        level.addFreshEntity(late);
        // The stop comes between adding the cart and the next tick, so its pending fill is dropped
        // and the table survives.
        level.getServer().stop();
        level.getServer().tick();
        assertEquals(VILLAGE, late.getLootTable(), "queue emptied by the stop");
    }
}
