// Stand-in for the host's net.minecraft.world.item.ItemStack: an item, a count, damage and an optional tag.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import org.jetbrains.annotations.Nullable;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    /** EMPTY */
    public static final ItemStack f_41583_ = EMPTY;

    @Nullable private final Item item;
    private int count;
    @Nullable private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    /** Reads a stack saved by save / m_41739_. */
    public static ItemStack of(CompoundTag t) {
        Item it = BuiltInRegistries.f_257033_.get(ResourceLocation.tryParse(t.getString("id")));
        if (it == null) return EMPTY;
        ItemStack s = new ItemStack(it, t.getByte("Count"));
        if (t.contains("tag", Tag.TAG_COMPOUND)) s.tag = t.getCompound("tag").copy();
        return s;
    }

    public CompoundTag save(CompoundTag t) {
        ResourceLocation id = BuiltInRegistries.f_257033_.getKey(getItem());
        t.putString("id", id == null ? "minecraft:air" : id.toString());
        t.putByte("Count", (byte) count);
        if (tag != null) t.put("tag", tag.copy());
        return t;
    }

    public CompoundTag m_41739_(CompoundTag t) { return save(t); }

    public boolean isEmpty() { return item == null || count <= 0; }
    public boolean m_41619_() { return isEmpty(); }

    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public Item m_41720_() { return getItem(); }
    public boolean is(Item i) { return getItem() == i; }
    public boolean m_150930_(Item i) { return is(i); }

    public int getCount() { return isEmpty() ? 0 : count; }
    public void setCount(int n) { count = n; }
    public void grow(int n) { count += n; }
    public void shrink(int n) { count -= n; }
    public void m_41774_(int n) { shrink(n); }

    public ItemStack copy() {
        if (isEmpty()) return EMPTY;
        ItemStack s = new ItemStack(item, count);
        if (tag != null) s.tag = tag.copy();
        return s;
    }

    public boolean hasTag() { return tag != null; }
    public boolean m_41782_() { return hasTag(); }
    @Nullable public CompoundTag getTag() { return tag; }
    @Nullable public CompoundTag m_41783_() { return getTag(); }

    public CompoundTag getOrCreateTag() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public CompoundTag m_41784_() { return getOrCreateTag(); }

    public CompoundTag getOrCreateTagElement(String key) {
        CompoundTag t = getOrCreateTag();
        if (!t.contains(key, Tag.TAG_COMPOUND)) t.put(key, new CompoundTag());
        return t.getCompound(key);
    }

    public CompoundTag m_41698_(String key) { return getOrCreateTagElement(key); }

    public void addTagElement(String key, Tag value) { getOrCreateTag().put(key, value); }
    public void m_41700_(String key, Tag value) { addTagElement(key, value); }

    public int getMaxDamage() { return getItem().getMaxDamage(); }
    public boolean isDamageableItem() { return getMaxDamage() > 0 && (tag == null || !tag.getBoolean("Unbreakable")); }
    public int getDamageValue() { return tag == null ? 0 : tag.getInt("Damage"); }
    public void setDamageValue(int d) { getOrCreateTag().putInt("Damage", Math.max(0, d)); }

    /** Damages the stack; when it breaks it is used up and onBroken runs. Creative players take no damage. */
    public <T extends LivingEntity> void hurtAndBreak(int amount, T entity, Consumer<T> onBroken) {
        if (!isDamageableItem() || (entity instanceof Player p && p.m_150110_().f_35937_)) return;
        // Damage is applied in full, with no Unbreaking roll and no client-side skip, both of
        // which the game's hurtAndBreak has.
        setDamageValue(getDamageValue() + amount);
        if (getDamageValue() >= getMaxDamage()) {
            onBroken.accept(entity);
            shrink(1);
            setDamageValue(0);
        }
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) { hurtAndBreak(amount, entity, onBroken); }

    /** Adds an enchantment to the stack's Enchantments list. */
    public void enchant(Enchantment e, int level) {
        ListTag list = getOrCreateTag().getList("Enchantments", Tag.TAG_COMPOUND);
        CompoundTag entry = new CompoundTag();
        entry.putString("id", String.valueOf(BuiltInRegistries.ENCHANTMENT.getKey(e)));
        entry.putShort("lvl", (short) level);
        list.add(entry);
        getOrCreateTag().put("Enchantments", list);
    }

    public void m_41663_(Enchantment e, int level) { enchant(e, level); }

    /** The enchantment's level in the Enchantments list, 0 without it. */
    public int getEnchantmentLevel(Enchantment e) {
        // The stored level is returned unclamped; the game clamps it to the range 0 to 255.
        for (Tag t : tag == null ? new ListTag() : tag.getList("Enchantments", Tag.TAG_COMPOUND))
            if (((CompoundTag) t).getString("id").equals(String.valueOf(BuiltInRegistries.ENCHANTMENT.getKey(e)))) return ((CompoundTag) t).getInt("lvl");
        return 0;
    }

    public boolean isEnchanted() { return tag != null && !tag.getList("Enchantments", Tag.TAG_COMPOUND).isEmpty(); }

    public ItemStack setHoverName(@Nullable Component name) {
        if (name == null) getOrCreateTagElement("display").remove("Name");
        else getOrCreateTagElement("display").putString("Name", Component.Serializer.m_130703_(name));
        return this;
    }

    public ItemStack m_41714_(@Nullable Component name) { return setHoverName(name); }

    /**
     * Appends the tag when there is one; the game's toString prints only the count and the item.
     */
    @Override public String toString() { return getCount() + " " + getItem() + (tag == null ? "" : " " + tag); }
}
