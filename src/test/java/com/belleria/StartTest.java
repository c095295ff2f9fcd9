// Start and config: the mod constructed as the host does, its registries fired, and its config specs read and changed.
package com.belleria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belleria.config.LAConfig;
import com.belleria.registry.ModBlockEntities;
import com.belleria.registry.ModBlocks;
import com.belleria.registry.ModItems;
import com.belleria.registry.ModTabs;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.StreamSupport;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void registersItemsBlockEntityTypeAndTab() {
        Boot.mod();
        // Counts the entries of f_257033_ whose m_135827_ is belleria; ModItems.ALL leaves out the
        // lucky chest item, so the expected count is its size plus one.
        long items = StreamSupport.stream(BuiltInRegistries.f_257033_.spliterator(), false)
                .filter(i -> BuiltInRegistries.f_257033_.getKey(i).m_135827_().equals("belleria")).count();
        assertEquals(ModItems.ALL.size() + 1, items);
        // The block and the block entity type share the id lucky_chest but live in different
        // registries, so each lookup must return its own object.
        assertEquals(ModBlocks.LUCKY_CHEST.get(), BuiltInRegistries.BLOCK.get(new ResourceLocation("belleria", "lucky_chest")));
        assertEquals(ModBlockEntities.LUCKY_CHEST.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(new ResourceLocation("belleria", "lucky_chest")));
        // The tab must show the lucky chest item first, then ModItems.ALL in list order; any
        // change to either order breaks the equality.
        List<Item> expected = new ArrayList<>(List.of(ModItems.LUCKY_CHEST.get()));
        ModItems.ALL.forEach(o -> expected.add(o.get()));
        assertEquals(expected, ModTabs.MAIN.get().getDisplayItems().stream().map(s -> s.getItem()).toList());
    }

    @Test
    void configSpecsHoldDefaultsAndChange() {
        Boot.mod();
        // One config for each registerConfig call in BelleRia: common and client.
        assertEquals(2, ModLoadingContext.get().configs().size());
        assertEquals(4, LAConfig.CHUNKS_SCANNED_PER_TICK.get());
        assertTrue(LAConfig.KEEP_VANILLA_LOOT.get());
        // Config values are static and shared by every later test in the run, so the changed value
        // is set back to its default of 4.
        LAConfig.CHUNKS_SCANNED_PER_TICK.set(9);
        assertEquals(9, LAConfig.CHUNKS_SCANNED_PER_TICK.get());
        LAConfig.CHUNKS_SCANNED_PER_TICK.set(4);
    }
}
