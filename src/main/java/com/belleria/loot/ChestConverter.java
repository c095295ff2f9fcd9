/*
 * Converts vanilla structure chests and loot-table chest minecarts into lucky loot on the server,
 * spreading the work across ticks. Chunk-load events queue each loaded chunk once, and entity-join
 * events queue chest minecarts that carry a loot table. The end-of-tick handler drains every
 * queued cart but only a configured number of chunks, and double chests are converted as pairs.
 * Stopping the server empties both queues.
 */
package com.belleria.loot;

import com.belleria.BelleRia;
import com.belleria.block.LuckyChestBlockEntity;
import com.belleria.config.LAConfig;
import com.belleria.registry.ModBlocks;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.vehicle.MinecartChest;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Replaces vanilla structure chests in loaded chunks with lucky chests (keeping facing, type, waterlogging and the saved
 * block entity data), and augments the loot of chest minecarts that carry a loot table.
 */
@Mod.EventBusSubscriber(modid = "belleria")
public final class ChestConverter {
    private ChestConverter() {}

    /**
     * Record equality lets QUEUED dedupe on dimension plus the ChunkPos.toLong packed position,
     * which onServerTick unpacks with new ChunkPos(long).
     */
    private record ChunkRef(ResourceKey<Level> dim, long pos) {}

    // Work queues: chunks needing a scan (deduped), and minecarts needing augmentation
    private static final ArrayDeque<ChunkRef> CHUNKS = new ArrayDeque<>();
    /**
     * Mirrors CHUNKS so a chunk loaded again before its scan is not queued twice; both are only
     * touched while holding the CHUNKS lock.
     */
    private static final Set<ChunkRef> QUEUED = new HashSet<>();
    private static final List<MinecartChest> CARTS = new ArrayList<>();

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load ev) {
        if (!LAConfig.ENABLE_CHEST_CONVERSION.get()) return;
        if (!(ev.getLevel() instanceof ServerLevel level) || !(ev.getChunk() instanceof LevelChunk lc)) return;
        ChunkRef ref = new ChunkRef(level.dimension(), lc.getPos().toLong());
        synchronized (CHUNKS) {
            // Set.add returns false for a chunk already waiting, so the deque holds at most one
            // entry per chunk.
            if (QUEUED.add(ref)) CHUNKS.add(ref);
        }
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent ev) {
        if (ev.getLevel().isClientSide() || !LAConfig.ENABLE_CHEST_CONVERSION.get()) return;
        if (ev.getEntity() instanceof MinecartChest mc && mc.getLootTable() != null) {
            synchronized (CARTS) { CARTS.add(mc); }
        }
    }

    @SubscribeEvent
    public static void onStop(ServerStoppedEvent ev) {
        // Drops queued refs and cart references from the stopped server so a later server in the
        // same process starts empty.
        synchronized (CHUNKS) { CHUNKS.clear(); QUEUED.clear(); }
        synchronized (CARTS) { CARTS.clear(); }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent ev) {
        if (ev.phase != TickEvent.Phase.END) return;
        MinecraftServer server = ev.getServer();

        // 1) Augment queued chest minecarts (swap-drain the list)
        List<MinecartChest> carts = null;
        synchronized (CARTS) {
            // Copies and clears under the lock, then converts outside it, so carts joining
            // meanwhile wait for the next tick.
            if (!CARTS.isEmpty()) { carts = new ArrayList<>(CARTS); CARTS.clear(); }
        }
        if (carts != null) {
            for (MinecartChest c : carts) convertCart(c);
        }

        // 2) Spread chunk scanning over a bounded number of chunks per tick (performance safeguard)
        int budget = LAConfig.CHUNKS_SCANNED_PER_TICK.get();
        // Every poll spends budget, even for refs whose level or chunk is gone; with a budget of
        // 4, at most four chunks are polled and the rest stay queued, and zero or less scans
        // nothing.
        while (budget-- > 0) {
            ChunkRef ref;
            synchronized (CHUNKS) {
                ref = CHUNKS.poll();
                // Removing the ref when polled lets the chunk be queued again if it is reloaded
                // later.
                if (ref != null) QUEUED.remove(ref);
            }
            if (ref == null) break;
            ServerLevel level = server.getLevel(ref.dim);
            if (level == null) continue;
            ChunkPos cp = new ChunkPos(ref.pos);
            // only scan chunks that are still loaded
            LevelChunk chunk = level.getChunkSource().getChunkNow(cp.x, cp.z);
            if (chunk != null) scanChunk(level, chunk);
        }
    }

    /** Augments the loot of a chest minecart in place. */
    private static void convertCart(MinecartChest mc) {
        try {
            if (mc.isRemoved() || !(mc.level() instanceof ServerLevel level)) return;
            ResourceLocation id = mc.getLootTable();
            if (id == null) return;
            StructureCategory cat = StructureCategory.of(id);
            // Spawn bonus chest tables map to null; they and disabled categories leave the cart
            // untouched.
            if (cat == null || !cat.isEnabled()) return;
            // clear the loot table before augmenting
            mc.setLootTable(null);
            LuckyLoot.augment(mc, id, level, level.random);
            mc.setChanged();
        } catch (Exception ex) {
            BelleRia.LOGGER.error("Failed to luckify chest minecart", ex);
        }
    }

    private static void scanChunk(ServerLevel level, LevelChunk chunk) {
        // Positions are collected first because replacing a block changes the chunk's block entity
        // map, which must not change while being iterated.
        List<BlockPos> targets = new ArrayList<>();
        for (Map.Entry<BlockPos, BlockEntity> entry : chunk.getBlockEntities().entrySet()) {
            BlockEntity be = entry.getValue();
            if (be.getType() == BlockEntityType.CHEST && be instanceof ChestBlockEntity
                    && !(be instanceof LuckyChestBlockEntity)) {
                targets.add(entry.getKey());
            }
        }
        for (BlockPos pos : targets) {
            try {
                // When both halves of a double chest are targets, the second is already a lucky
                // chest when reached and convert returns at its block check.
                convert(level, pos, false);
            } catch (Exception ex) {
                BelleRia.LOGGER.error("Failed to convert chest at {}", pos, ex);
            }
        }
    }

    /**
     * Convert the chest block at {@code pos}. {@code force} skips the loot-table category/enablement filter (used for the other
     * half of a double chest). Returns quietly if it isn't a vanilla chest.
     */
    private static void convert(ServerLevel level, BlockPos pos, boolean force) {
        BlockState state = level.getBlockState(pos);
        if (!state.is(Blocks.CHEST)) return;
        // Both the block and its block entity must be vanilla chests; a chest block with a missing
        // or different entity is left alone.
        if (!(level.getBlockEntity(pos) instanceof ChestBlockEntity old) || old.getType() != BlockEntityType.CHEST) return;

        CompoundTag data = old.saveWithoutMetadata();
        if (!force) {
            // Only chests with a recognised, enabled loot table convert; a chest already opened
            // has no LootTable entry and is skipped.
            if (!data.contains("LootTable", Tag.TAG_STRING)) return; // no loot table
            ResourceLocation id = ResourceLocation.tryParse(data.getString("LootTable"));
            if (id == null) return;
            StructureCategory cat = StructureCategory.of(id);
            if (cat == null || !cat.isEnabled()) return;
        }

        // Copying facing, type and waterlogging keeps double-chest halves paired and any water in
        // place.
        BlockState newState = ModBlocks.LUCKY_CHEST.get().defaultBlockState()
                .setValue(ChestBlock.FACING, state.getValue(ChestBlock.FACING))
                .setValue(ChestBlock.TYPE, state.getValue(ChestBlock.TYPE))
                .setValue(ChestBlock.WATERLOGGED, state.getValue(ChestBlock.WATERLOGGED));
        // empty the old chest before replacing it; the captured NBT is re-applied to the new block entity below
        old.setLootTable(null, 0L);
        // Emptying the old chest keeps the replacement from dropping its items into the world;
        // they survive only in the captured tag.
        old.clearContent();
        level.setBlock(pos, newState, Block.UPDATE_CLIENTS | Block.UPDATE_INVISIBLE);
        if (level.getBlockEntity(pos) instanceof LuckyChestBlockEntity lucky) {
            // Reloading the captured tag restores the items and LootTable entry on the lucky
            // chest.
            lucky.load(data);
            lucky.setChanged();
            BelleRia.LOGGER.info("LuckyChest created at {} {} {} ({}) type={} table={}",
                    pos.getX(), pos.getY(), pos.getZ(), level.dimension().location(),
                    state.getValue(ChestBlock.TYPE), data.getString("LootTable"));
        } else {
            BelleRia.LOGGER.warn("Lucky chest block entity missing after conversion at {}", pos);
        }

        // If this was one half of a double chest, convert the other half too.
        ChestType type = state.getValue(ChestBlock.TYPE);
        if (type != ChestType.SINGLE) {
            BlockPos other = pos.relative(ChestBlock.getConnectedDirection(state));
            if (level.hasChunkAt(other) && level.getBlockState(other).is(Blocks.CHEST)) {
                // force converts the partner whatever its own LootTable entry, so both halves
                // become the same block. Recursion stops after one step: back at this position the
                // block is now a lucky chest and fails the Blocks.CHEST test. hasChunkAt keeps it
                // out of unloaded chunks.
                convert(level, other, true);
            }
        }
    }
}
