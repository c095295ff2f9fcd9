// Stand-in for the host's net.minecraft.world.level.block.entity.ChestBlockEntity: 27 slots that may hold a loot table
// (with seed) still to be rolled; reading a slot or opening the chest unpacks it first. Saved as LootTable/LootTableSeed
// while unrolled, else as Items.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;

public class ChestBlockEntity extends BlockEntity implements Container {
    private NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.EMPTY);
    /** lootTable */
    @Nullable protected ResourceLocation f_59605_;
    /** lootTableSeed */
    protected long f_59606_;

    public ChestBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    public ChestBlockEntity(BlockPos pos, BlockState state) { this(BlockEntityType.CHEST, pos, state); }

    public void setLootTable(@Nullable ResourceLocation table, long seed) {
        f_59605_ = table;
        f_59606_ = seed;
    }

    @Nullable public ResourceLocation getLootTable() { return f_59605_; }

    /** Rolls the loot table into the slots once, on a server level (a zero seed takes the level's random). */
    public void m_59640_(@Nullable Player player) {
        // The player is ignored here, while Minecraft passes them to the loot table for luck and
        // fires the loot advancement trigger.
        if (f_59605_ == null || !(f_58857_ instanceof ServerLevel sl) || sl.getServer() == null) return;
        ResourceLocation table = f_59605_;
        f_59605_ = null;
        RandomSource r = f_59606_ == 0L ? sl.random : RandomSource.create(f_59606_);
        sl.getServer().getLootTable(table).fill(this, r);
        m_6596_();
    }

    protected void m_6520_(NonNullList<ItemStack> list) { items = list; }

    @Override public int m_6643_() { return 27; }

    @Override
    public ItemStack m_8020_(int slot) {
        m_59640_(null);
        return items.get(slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        m_59640_(null);
        // Unlike Minecraft, an oversized stack is not cut down to the slot's maximum size.
        items.set(slot, stack);
        m_6596_();
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        items = NonNullList.m_122780_(m_6643_(), ItemStack.EMPTY);
        if (tag.contains("LootTable", Tag.TAG_STRING)) {
            f_59605_ = ResourceLocation.tryParse(tag.getString("LootTable"));
            f_59606_ = tag.getLong("LootTableSeed");
        } else {
            ListTag list = tag.getList("Items", Tag.TAG_COMPOUND);
            for (int i = 0; i < list.size(); i++) {
                CompoundTag e = list.getCompound(i);
                int slot = e.getByte("Slot") & 255;
                if (slot < items.size()) items.set(slot, ItemStack.of(e));
            }
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (f_59605_ != null) {
            tag.putString("LootTable", f_59605_.toString());
            if (f_59606_ != 0L) tag.putLong("LootTableSeed", f_59606_);
            return;
        }
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) continue;
            CompoundTag e = items.get(i).save(new CompoundTag());
            e.putByte("Slot", (byte) i);
            list.add(e);
        }
        tag.put("Items", list);
    }
}
