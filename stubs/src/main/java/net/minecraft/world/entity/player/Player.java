// Stand-in for the host's net.minecraft.world.entity.player.Player: inventory-backed equipment, food, cooldowns, and the
// per-tick item and armor hooks the host calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    /** Messages shown to this player (action bar and chat), for a run to read back. */
    public final List<String> messages = new ArrayList<>();
    private boolean spectator;

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        setCustomName(name);
    }

    public Inventory getInventory() { return inventory; }
    public Inventory m_150109_() { return getInventory(); }
    public Abilities getAbilities() { return abilities; }
    public Abilities m_150110_() { return getAbilities(); }
    public FoodData getFoodData() { return foodData; }
    public FoodData m_36324_() { return getFoodData(); }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public ItemCooldowns m_36335_() { return getCooldowns(); }
    public boolean isSpectator() { return spectator; }
    public void setSpectator(boolean spectator) { this.spectator = spectator; }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelected();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.ordinal() - 2);
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.selected, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.ordinal() - 2, stack);
        }
    }

    @Override
    public ItemStack eat(Level level, ItemStack stack) {
        FoodProperties food = stack.getItem().getFoodProperties();
        if (food != null) foodData.eat(food.getNutrition(), food.getSaturationModifier());
        return super.eat(level, stack);
    }

    /** Drops the stack as an item entity at the player. */
    @Nullable
    public ItemEntity drop(ItemStack stack, boolean randomly) {
        if (stack.isEmpty()) return null;
        ItemEntity e = new ItemEntity(level, getX(), getEyeY() - 0.3, getZ(), stack);
        level.addFreshEntity(e);
        return e;
    }

    @Nullable public ItemEntity m_36176_(ItemStack stack, boolean randomly) { return drop(stack, randomly); }

    /** The block the player looks at within range, or a miss at the end of the ray. */
    public HitResult pick(double range, float partialTick, boolean fluids) {
        Vec3 eye = getEyePosition();
        return level.clip(new ClipContext(eye, eye.add(getLookAngle().scale(range)), ClipContext.Block.OUTLINE,
                fluids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, this));
    }

    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message.getString()); }
    public void m_5661_(Component message, boolean actionBar) { displayClientMessage(message, actionBar); }
    public void sendSystemMessage(Component message) { messages.add(message.getString()); }

    /** Each tick: cooldowns count down, every carried stack (main, armor, off hand) gets m_6883_ with its index in its
     *  own list, selected only for the selected main slot; each worn armor piece gets onArmorTick. */
    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
        for (List<ItemStack> list : List.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack s = list.get(i);
                if (!s.isEmpty()) s.getItem().m_6883_(s, level, this, i, list == inventory.f_35974_ && i == inventory.selected);
            }
        }
        for (ItemStack s : inventory.f_35975_) if (!s.isEmpty()) s.getItem().onArmorTick(s, level, this);
    }
}
