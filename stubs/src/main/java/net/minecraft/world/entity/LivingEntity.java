// Stand-in for the host's net.minecraft.world.entity.LivingEntity: health, equipment, effects, and the hurt, fall and death
// paths that post Forge's living events.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;

public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    private float maxHealth = 20.0F;
    private float lastHurt;
    private ItemStack useItem = ItemStack.EMPTY;
    private boolean fallFlying;
    private int fallFlyTicks;
    /** What the stand-in saw happen to this entity, for a run to read back (events it chose, knockbacks, drops). */
    public final List<String> log = new ArrayList<>();

    protected LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        health = maxHealth;
    }

    public float getHealth() { return health; }
    public float m_21223_() { return getHealth(); }
    public void setHealth(float h) { health = Math.max(0, Math.min(h, maxHealth)); }
    public void m_21153_(float h) { setHealth(h); }
    public float getMaxHealth() { return maxHealth; }
    public float m_21233_() { return getMaxHealth(); }
    public void setMaxHealth(float h) { maxHealth = h; health = Math.min(health, h); }
    public void heal(float amount) { if (health > 0) setHealth(health + amount); }
    public void m_5634_(float amount) { heal(amount); }
    public boolean isDeadOrDying() { return health <= 0; }
    @Override public boolean isAlive() { return !isRemoved() && health > 0; }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public ItemStack m_6844_(EquipmentSlot slot) { return getItemBySlot(slot); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack m_21205_() { return getMainHandItem(); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    public ItemStack m_21206_() { return getOffhandItem(); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public ItemStack m_21120_(InteractionHand hand) { return getItemInHand(hand); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

    /** Called when the item in the hand breaks. */
    public void broadcastBreakEvent(InteractionHand hand) { log.add("broke " + getItemInHand(hand).getItem()); }
    public void m_21190_(InteractionHand hand) { broadcastBreakEvent(hand); }

    public void startUsingItem(InteractionHand hand) { useItem = getItemInHand(hand); }
    public void stopUsingItem() { useItem = ItemStack.EMPTY; }
    public ItemStack getUseItem() { return useItem; }
    public ItemStack m_21211_() { return getUseItem(); }
    public boolean isBlocking() { return useItem.getItem() instanceof ShieldItem; }

    /** Finishes using the held item (eating, drinking): the item's m_5922_ gives the stack left in the hand. */
    public void completeUsingItem() {
        if (useItem.isEmpty()) return;
        InteractionHand hand = useItem == getMainHandItem() ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
        setItemInHand(hand, useItem.getItem().m_5922_(useItem, level, this));
        stopUsingItem();
    }

    /** Eats a food stack: its effects apply by chance and one item is used up. */
    public ItemStack eat(Level level, ItemStack stack) {
        FoodProperties food = stack.getItem().getFoodProperties();
        if (food != null && !level.isClientSide) {
            for (FoodProperties.Effect e : food.getEffects())
                if (level.random.nextFloat() < e.probability()) addEffect(e.effect().get());
        }
        if (!(this instanceof Player p && p.m_150110_().f_35937_)) stack.shrink(1);
        return stack;
    }

    /** Adding an effect replaces the one running; a health boost's old level comes off before the new one goes on. */
    public boolean addEffect(MobEffectInstance e) {
        MobEffectInstance old = effects.put(e.m_19544_(), e);
        if (old != null) boost(old, -1);
        boost(e, 1);
        return true;
    }

    /** A health boost raises the maximum by four per level; taking it off clamps health to the lower maximum. */
    private void boost(MobEffectInstance e, int sign) {
        if (e.m_19544_() == MobEffects.f_19616_) setMaxHealth(maxHealth + sign * 4 * (e.m_19564_() + 1));
    }

    public boolean m_7292_(MobEffectInstance e) { return addEffect(e); }
    public boolean hasEffect(MobEffect e) { return effects.containsKey(e); }

    public boolean removeAllEffects() {
        boolean any = !effects.isEmpty();
        effects.values().forEach(e -> boost(e, -1));
        effects.clear();
        return any;
    }

    public boolean m_21219_() { return removeAllEffects(); }

    public boolean isFallFlying() { return fallFlying; }
    public boolean m_21255_() { return isFallFlying(); }
    public void setFallFlying(boolean b) { fallFlying = b; fallFlyTicks = 0; }

    /** The attribute's base value with the modifiers of everything worn or held, each in its own slot. */
    public double getAttributeValue(Attribute a) {
        double base = a.getDefaultValue(), add = 0, mulBase = 0, mulTotal = 1;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack s = getItemBySlot(slot);
            if (s.isEmpty()) continue;
            for (AttributeModifier m : s.getItem().getAttributeModifiers(slot, s).get(a)) {
                switch (m.operation()) {
                    case ADDITION -> add += m.amount();
                    case MULTIPLY_BASE -> mulBase += m.amount();
                    case MULTIPLY_TOTAL -> mulTotal *= 1 + m.amount();
                }
            }
        }
        double v = base + add;
        return (v + v * mulBase) * mulTotal;
    }

    public void knockback(double strength, double x, double z) {
        log.add("knockback " + strength);
        setDeltaMovement(getDeltaMovement().add(-x * strength, strength * 0.5, -z * strength));
    }

    public void m_147240_(double strength, double x, double z) { knockback(strength, x, z); }

    /**
     * A hit: LivingAttackEvent first (cancel stops it), a raised shield posts ShieldBlockEvent and takes the blow,
     * then LivingHurtEvent (cancel stops it, its amount is used), health drops, and at zero the death path runs. Within
     * the invulnerable time after a blow, only a bigger blow lands, by what it exceeds the last one.
     */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (level.isClientSide || isRemoved() || isDeadOrDying()) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        boolean again = invulnerableTime > 10 && !source.m_269533_(DamageTypeTags.f_268738_);
        if (again && amount <= lastHurt) return false;
        if (amount > 0 && isBlocking() && source.getEntity() != null && !source.m_269533_(DamageTypeTags.f_268738_)) {
            ShieldBlockEvent block = new ShieldBlockEvent(this, source, amount);
            if (!MinecraftForge.EVENT_BUS.post(block)) {
                if (block.shieldTakesDamage())
                    useItem.hurtAndBreak((int) Math.ceil(block.getBlockedDamage()), this, e -> {});
                amount -= block.getBlockedDamage();
                if (amount <= 0) return false;
            }
        }
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, again ? amount - lastHurt : amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
        if (hurt.getAmount() <= 0) return false;
        if (!again) invulnerableTime = 20;
        lastHurt = amount;
        setHealth(health - hurt.getAmount());
        if (isDeadOrDying()) die(source);
        return true;
    }

    /**
     * Death: LivingDeathEvent (cancel keeps it alive with the health the listener set), then LootingLevelEvent for the
     * drops, carrying the Looting level of the weapon in the killer's main hand.
     */
    public void die(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        LootingLevelEvent looting = new LootingLevelEvent(this, source,
                source.getEntity() instanceof LivingEntity killer ? killer.getMainHandItem().getEnchantmentLevel(Enchantments.f_44982_) : 0);
        MinecraftForge.EVENT_BUS.post(looting);
        log.add("died, looting " + looting.getLootingLevel());
        discard();
    }

    /** Landing after a fall: LivingFallEvent (cancel skips it), then one damage per block beyond three. */
    public boolean causeFallDamage(float distance, float multiplier) {
        LivingFallEvent ev = new LivingFallEvent(this, distance, multiplier);
        if (MinecraftForge.EVENT_BUS.post(ev)) return false;
        int damage = (int) Math.ceil((ev.getDistance() - 3.0F) * ev.getDamageMultiplier());
        return damage > 0 && hurt(damageSources().fall(), damage);
    }

    @Override
    public void tick() {
        super.tick();
        effects.values().removeIf(e -> {
            if (e.tickDown()) return false;
            boost(e, -1);
            return true;
        });
        if (fallFlying) {
            ItemStack chest = getItemBySlot(EquipmentSlot.CHEST);
            if (!chest.getItem().canElytraFly(chest, this) || !chest.getItem().elytraFlightTick(chest, this, ++fallFlyTicks)) fallFlying = false;
        }
    }
}
