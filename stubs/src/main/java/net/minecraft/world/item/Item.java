// Stand-in for the host's net.minecraft.world.item.Item: an item type with its settings and the hooks the host calls.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.function.Consumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.jetbrains.annotations.Nullable;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final int maxDamage;
    @Nullable private final FoodProperties food;

    public Item(Properties p) {
        this.maxStackSize = p.maxStackSize;
        this.maxDamage = p.maxDamage;
        this.food = p.food;
    }

    @Override public Item asItem() { return this; }

    public int m_41459_() { return maxStackSize; }
    public int getMaxStackSize() { return m_41459_(); }
    public int m_41462_() { return maxDamage; }
    public int getMaxDamage() { return m_41462_(); }
    @Nullable public FoodProperties getFoodProperties() { return food; }

    /** Glint. */
    public boolean m_5812_(ItemStack stack) { return stack.isEnchanted(); }

    /** Right click: eats food, otherwise passes. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Creative invulnerability is not checked here, unlike the game's canEat, which lets such
        // players eat when not hungry.
        if (food != null && (food.canAlwaysEat() || player.m_36324_().needsFood())) {
            player.startUsingItem(hand);
            return InteractionResultHolder.consume(stack);
        }
        // Food that can't be eaten now passes here; the game returns fail for it.
        return InteractionResultHolder.m_19100_(stack);
    }

    /** Finishes using the item: food is eaten and one is used up. */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return food != null ? entity.eat(level, stack) : stack;
    }

    /** Called each tick for a stack in an entity's inventory. */
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}

    /** Called each tick for a worn armor piece. */
    public void onArmorTick(ItemStack stack, Level level, Player player) {}

    /** Called each tick while flying with this item as wings; false stops the flight. */
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) { return false; }

    public boolean canElytraFly(ItemStack stack, LivingEntity entity) { return false; }

    /** Attribute modifiers the item gives in the slot. */
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) { return m_7167_(slot); }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

    @Override
    public String toString() {
        // Gives the full namespaced id, or the class name if unregistered; the game's toString
        // gives only the id's path.
        ResourceLocation id = BuiltInRegistries.f_257033_.getKey(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        FoodProperties food;

        public Properties m_41487_(int size) {
            if (maxDamage > 0) throw new IllegalStateException("Unable to have damage AND stack.");
            maxStackSize = size;
            return this;
        }

        public Properties m_41503_(int damage) {
            maxDamage = damage;
            maxStackSize = 1;
            return this;
        }

        /**
         * Rarity and fire resistance are dropped here; the game keeps both on the item.
         */
        public Properties m_41497_(Rarity r) { return this; }
        public Properties m_41486_() { return this; }
        public Properties m_41489_(FoodProperties f) { food = f; return this; }
    }
}
