// Stand-in for the host's net.minecraft.core.registries.BuiltInRegistries: the game's registries.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
    /** Every registry by its key, for DeferredRegister. */
    public static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();

    public static final Registry.Mapped<Block> BLOCK = create("block");
    /** item */
    public static final Registry.Mapped<Item> f_257033_ = create("item");
    public static final Registry.Mapped<Item> ITEM = f_257033_;
    public static final Registry.Mapped<BlockEntityType<?>> BLOCK_ENTITY_TYPE = create("block_entity_type");
    public static final Registry.Mapped<EntityType<?>> ENTITY_TYPE = create("entity_type");
    public static final Registry.Mapped<Enchantment> ENCHANTMENT = create("enchantment");
    public static final Registry.Mapped<CreativeModeTab> CREATIVE_MODE_TAB = create("creative_mode_tab");

    /**
     * Each registry here starts empty, whereas the game's built-in registries hold the vanilla
     * entries, so a vanilla id looks up as null.
     */
    private static <T> Registry.Mapped<T> create(String name) {
        Registry.Mapped<T> r = new Registry.Mapped<>(Registries.key(name));
        ALL.put(r.key(), r);
        return r;
    }
}
