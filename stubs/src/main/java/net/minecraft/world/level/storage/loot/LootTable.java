// Stand-in for the host's net.minecraft.world.level.storage.loot.LootTable: weighted entries rolled into random empty slots.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * One flat weighted list with a uniform roll count; the game's tables have several pools,
 * conditions and item functions, none of which exist here.
 */
public class LootTable {
    public static final LootTable EMPTY = new LootTable(0, 0);

    public record Entry(Item item, int weight, int min, int max) {}

    private final int minRolls, maxRolls;
    private final List<Entry> entries = new ArrayList<>();

    public LootTable(int minRolls, int maxRolls) {
        this.minRolls = minRolls;
        this.maxRolls = maxRolls;
    }

    public LootTable add(Item item, int weight, int min, int max) {
        entries.add(new Entry(item, weight, min, max));
        return this;
    }

    /** Rolls the table and puts each stack into a random empty slot of the container. */
    public void fill(Container c, RandomSource r) {
        int total = entries.stream().mapToInt(Entry::weight).sum();
        if (total <= 0) return;
        int rolls = minRolls + r.nextInt(maxRolls - minRolls + 1);
        for (int i = 0; i < rolls; i++) {
            int t = r.nextInt(total);
            Entry pick = entries.get(0);
            for (Entry e : entries) {
                if ((t -= e.weight) < 0) { pick = e; break; }
            }
            List<Integer> empty = new ArrayList<>();
            for (int s = 0; s < c.m_6643_(); s++) if (c.m_8020_(s).isEmpty()) empty.add(s);
            if (empty.isEmpty()) return;
            c.m_6836_(empty.get(r.nextInt(empty.size())), new ItemStack(pick.item, pick.min + r.nextInt(pick.max - pick.min + 1)));
        }
    }
}
