/*
 * Registers one creative tab whose title, icon and contents are all supplied lazily, listing the
 * Lucky Chest item first and then every entry of ModItems.ALL in its registration order.
 */
package com.belleria.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModTabs {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "belleria");

    public static final RegistryObject<CreativeModeTab> MAIN = TABS.register("main", () ->
            CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.belleria"))
                    .m_257737_(() -> new ItemStack(ModItems.GOD_SWORD.get()))
                    .m_257501_((params, out) -> {
                        // The chest item is added on its own because ModItems keeps it out of ALL;
                        // without this line it would not appear in the tab.
                        out.m_246326_(ModItems.LUCKY_CHEST.get());
                        ModItems.ALL.forEach(o -> out.m_246326_(o.get()));
                    })
                    .m_257652_());

    private ModTabs() {}
}
