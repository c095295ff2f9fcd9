// Stand-in for the host's net.minecraft.world.entity.Entity: something in a level with a position, motion, id and saved data.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    protected Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    private UUID uuid = UUID.randomUUID();
    private CompoundTag persistentData;
    private boolean removed;
    private boolean shiftKeyDown;
    private String customName;
    /** tickCount */
    public int f_19797_;
    /** hurtMarked: motion changed by the server this tick */
    public boolean f_19864_;
    /** fallDistance: how far the entity has fallen, the one fall distance the stand-in keeps */
    public float f_19789_;
    /** Only so the mod's Fx compiles: it resets the fall under this readable name, a field cannot have two names, nothing reads it */
    public float fallDistance;
    public int invulnerableTime;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level level() { return level; }
    public Level m_9236_() { return level(); }
    public void setLevel(Level level) { this.level = level; }

    public Vec3 position() { return position; }
    public Vec3 m_20182_() { return position(); }
    public double getX() { return position.x; }
    public double m_20185_() { return getX(); }
    public double getY() { return position.y; }
    public double m_20186_() { return getY(); }
    public double getZ() { return position.z; }
    public double m_20189_() { return getZ(); }
    public BlockPos blockPosition() { return BlockPos.containing(position); }
    public void setYRot(float r) { yRot = r; }

    public float getEyeHeight() { return getDimensions(getPose()).height() * 0.85F; }
    public float m_20192_() { return getEyeHeight(); }
    public double getEyeY() { return position.y + getEyeHeight(); }
    public double m_20188_() { return getEyeY(); }
    public Vec3 getEyePosition() { return new Vec3(position.x, getEyeY(), position.z); }

    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void m_6034_(double x, double y, double z) { setPos(x, y, z); }
    public void setPos(Vec3 v) { setPos(v.x, v.y, v.z); }
    public void moveTo(double x, double y, double z) { setPos(x, y, z); }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }

    public Vec3 getDeltaMovement() { return deltaMovement; }
    public Vec3 m_20184_() { return getDeltaMovement(); }
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    public void m_20256_(Vec3 v) { setDeltaMovement(v); }
    public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public void m_20334_(double x, double y, double z) { setDeltaMovement(x, y, z); }

    /** The unit vector the entity looks along, from its rotations in degrees. */
    public Vec3 getLookAngle() {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_20154_() { return getLookAngle(); }

    public UUID getUUID() { return uuid; }
    public UUID m_20148_() { return getUUID(); }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public boolean isAlive() { return !removed; }

    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public boolean m_6144_() { return isShiftKeyDown(); }
    public void setShiftKeyDown(boolean b) { shiftKeyDown = b; }

    /**
     * The pose here follows the shift key alone, unlike the game, where the pose is a stored value
     * the entity updates as it moves.
     */
    public Pose getPose() { return shiftKeyDown ? Pose.CROUCHING : Pose.STANDING; }
    public EntityDimensions getDimensions(Pose pose) { return type.getDimensions(); }
    public AABB getBoundingBox() { return getDimensions(getPose()).makeBoundingBox(position); }

    /**
     * Without a custom name this stub gives the type's short id as literal text, unlike the game,
     * which gives the type's translatable name.
     */
    public Component getName() { return Component.m_237113_(customName != null ? customName : type.toShortString()); }
    public void setCustomName(String name) { customName = name; }

    public DamageSources damageSources() { return level.damageSources(); }
    public DamageSources m_269291_() { return damageSources(); }

    /** Entities other than living ones take no damage here. */
    public boolean hurt(DamageSource source, float amount) { return false; }

    /** Hit by a lightning bolt. */
    public void thunderHit(net.minecraft.server.level.ServerLevel level, LightningBolt bolt) {
        // Deals only the 5 damage here, unlike the game's version, which also sets the entity on
        // fire.
        hurt(damageSources().lightningBolt(), 5.0F);
    }

    public void tick() {
        f_19797_++;
        if (invulnerableTime > 0) invulnerableTime--;
    }

    /** Saves the entity without its type id: position, motion, UUID, Forge data and the subclass's data. */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        // The position goes out as separate X, Y and Z doubles here, unlike the game, which writes
        // a Pos list along with motion, rotation and other entries.
        tag.putDouble("X", position.x);
        tag.putDouble("Y", position.y);
        tag.putDouble("Z", position.z);
        tag.putUUID("UUID", uuid);
        if (persistentData != null) tag.put("ForgeData", persistentData.copy());
        addAdditionalSaveData(tag);
        return tag;
    }

    protected void addAdditionalSaveData(CompoundTag tag) {}

    @Override public String toString() { return getClass().getSimpleName() + "[" + getName().getString() + " " + position + "]"; }
}
