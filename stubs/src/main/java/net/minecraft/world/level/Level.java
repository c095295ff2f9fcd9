// Stand-in for the host's net.minecraft.world.level.Level: keeps the block states, block entities and entities put into it
// and answers queries from them; sounds, particles, level events and explosions are recorded in a log a run can read.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import org.jetbrains.annotations.Nullable;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.key("dimension"), new ResourceLocation("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.key("dimension"), new ResourceLocation("the_nether"));

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }

    /** isClientSide */
    public final boolean isClientSide, f_46443_;
    public boolean isClientSide() { return f_46443_; }
    /** random */
    public final RandomSource random, f_46441_;
    private final ResourceKey<Level> dimension;
    private DimensionType dimensionType = DimensionType.OVERWORLD;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final Set<ChunkPos> chunks = new HashSet<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    private BlockPos sharedSpawn = new BlockPos(0, 64, 0);
    private long gameTime, dayTime;
    /** Sounds, particles, level events and explosions, in order. */
    public final List<String> log = new ArrayList<>();

    protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.isClientSide = f_46443_ = isClientSide;
        // Seeded from the dimension id; Minecraft's level random is unseeded.
        this.random = f_46441_ = RandomSource.create(dimension.location().hashCode());
    }

    public ResourceKey<Level> dimension() { return dimension; }
    public DimensionType dimensionType() { return dimensionType; }
    public DimensionType m_6042_() { return dimensionType(); }
    public void setDimensionType(DimensionType t) { dimensionType = t; }
    public RandomSource getRandom() { return random; }
    public DamageSources damageSources() { return damageSources; }
    @Nullable public MinecraftServer getServer() { return null; }
    @Nullable public MinecraftServer m_7654_() { return getServer(); }
    /**
     * Always NORMAL here; Minecraft reads the world's difficulty setting.
     */
    public Difficulty getDifficulty() { return Difficulty.NORMAL; }
    /**
     * The position is ignored; Minecraft's instance also depends on day time, moon phase and chunk
     * inhabited time.
     */
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(getDifficulty()); }

    public int getMinBuildHeight() { return dimensionType.minY(); }
    public int m_141937_() { return getMinBuildHeight(); }
    public int getMaxBuildHeight() { return dimensionType.minY() + dimensionType.height(); }
    public long getGameTime() { return gameTime; }
    public long m_46467_() { return getGameTime(); }
    public long getDayTime() { return dayTime; }
    public long m_46468_() { return getDayTime(); }
    public void setDayTime(long t) { dayTime = t; }
    public BlockPos getSharedSpawnPos() { return sharedSpawn; }
    public void setDefaultSpawnPos(BlockPos pos) { sharedSpawn = pos; }

    /**
     * Unset positions read as air even outside the build height, where Minecraft gives void air.
     */
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /** Sets the state; a block entity of a different block goes, and the new block's own is made when it has one. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored and true always comes back; Minecraft uses the flags for neighbour and
        // client updates and returns false outside the build height or when nothing changed.
        BlockState old = getBlockState(pos);
        chunks.add(new ChunkPos(pos));
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        BlockEntity be = blockEntities.get(pos);
        if (be != null && old.getBlock() == state.getBlock()) {
            be.setBlockState(state);
            return true;
        }
        blockEntities.remove(pos);
        BlockEntity made = state.getBlock().m_142194_(pos, state);
        if (made != null) {
            made.setLevel(this);
            blockEntities.put(pos, made);
        }
        return true;
    }

    @Nullable public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public Map<BlockPos, BlockEntity> blockEntitiesIn(ChunkPos c) {
        Map<BlockPos, BlockEntity> out = new java.util.LinkedHashMap<>();
        blockEntities.forEach((p, be) -> { if (new ChunkPos(p).equals(c)) out.put(p, be); });
        return out;
    }

    public boolean hasChunkAt(BlockPos pos) { return chunks.contains(new ChunkPos(pos)); }

    /** The position above the highest block of the column that counts for the heightmap kind. */
    public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        for (int y = getMaxBuildHeight() - 1; y >= getMinBuildHeight(); y--) {
            if (type.isOpaque(getBlockState(pos.atY(y)))) return pos.atY(y + 1);
        }
        return pos.atY(getMinBuildHeight());
    }

    private boolean anyBlock(AABB box, Predicate<BlockState> test) {
        for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++)
            for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++)
                for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++)
                    if (test.test(getBlockState(new BlockPos(x, y, z)))) return true;
        return false;
    }

    public boolean noCollision(AABB box) { return !anyBlock(box, BlockState::blocksMotion); }
    /**
     * The entity is ignored, and each cell is tested as a full cube; Minecraft checks collision
     * shapes, entity collisions and the world border.
     */
    public boolean noCollision(@Nullable Entity entity, AABB box) { return noCollision(box); }
    public boolean containsAnyLiquid(AABB box) { return anyBlock(box, s -> !s.getFluidState().isEmpty()); }

    /** Walks the ray in small steps; the first solid block (or fluid when asked) is the hit. */
    public BlockHitResult clip(ClipContext ctx) {
        // Samples every tenth of a block against whole cells, so corners can be missed and the hit
        // point is a sample, not the face Minecraft's exact traversal finds.
        Vec3 from = ctx.getFrom(), dir = ctx.getTo().subtract(from);
        int steps = (int) Math.ceil(dir.length() * 10);
        for (int i = 0; i <= steps; i++) {
            Vec3 at = from.add(dir.scale(steps == 0 ? 0 : (double) i / steps));
            BlockPos bp = BlockPos.containing(at);
            BlockState s = getBlockState(bp);
            if (s.blocksMotion() || (ctx.hitsFluids() && !s.getFluidState().isEmpty())) return new BlockHitResult(at, bp, false);
        }
        return new BlockHitResult(ctx.getTo(), BlockPos.containing(ctx.getTo()), true);
    }

    /** Adds the entity after EntityJoinLevelEvent; a canceled event keeps it out. */
    public boolean addFreshEntity(Entity e) {
        e.setLevel(this);
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(e, this))) return false;
        entities.add(e);
        return true;
    }

    public boolean m_7967_(Entity e) { return addFreshEntity(e); }
    public void addEntityQuietly(Entity e) { entities.add(e); }
    public void removeEntity(Entity e) { entities.remove(e); }
    public List<Entity> getEntities() { return List.copyOf(entities); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> cls, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities) {
            if (cls.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(cls.cast(e))) out.add(cls.cast(e));
        }
        return out;
    }

    /** One game tick for the level: time moves on and each entity ticks; removed ones leave. */
    public void tick() {
        gameTime++;
        dayTime++;
        for (Entity e : List.copyOf(entities)) if (!e.isRemoved()) e.tick();
        entities.removeIf(Entity::isRemoved);
    }

    public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        log.add("sound " + sound + " at " + new Vec3(x, y, z));
    }

    public void addParticle(ParticleOptions p, double x, double y, double z, double dx, double dy, double dz) {
        log.add("particle " + p + " at " + new Vec3(x, y, z));
    }

    public void m_7106_(ParticleOptions p, double x, double y, double z, double dx, double dy, double dz) { addParticle(p, x, y, z, dx, dy, dz); }

    public void levelEvent(int type, BlockPos pos, int data) { log.add("levelEvent " + type + " at " + pos); }

    /** An explosion: recorded, and living entities within twice the radius are hurt, more when nearer. */
    public void explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Vec3 c = new Vec3(x, y, z);
        log.add("explosion " + radius + " at " + c);
        if (isClientSide) return;
        // No block breaks and there is no knockback; damage is Minecraft's formula at full
        // exposure: radius 4 gives r 8, distance 4 gives f 0.5, so 0.375*56+1 = 22.
        double r = radius * 2.0;
        for (LivingEntity e : getEntitiesOfClass(LivingEntity.class, new AABB(c, c).inflate(r), e -> e.position().distanceTo(c) <= r)) {
            double f = 1.0 - e.position().distanceTo(c) / r;
            e.hurt(damageSources.explosion(source, source), (float) ((f * f + f) / 2.0 * 7.0 * r + 1.0));
        }
    }

    /** Sets the entity's state byte; the client plays the matching effect (35 is the totem animation). */
    public void broadcastEntityEvent(Entity e, byte id) { log.add("entityEvent " + id + " for " + e.getName().getString()); }
    public void m_7605_(Entity e, byte id) { broadcastEntityEvent(e, id); }
}
