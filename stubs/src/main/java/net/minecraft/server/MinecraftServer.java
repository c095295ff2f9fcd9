// Stand-in for the host's net.minecraft.server.MinecraftServer: holds the overworld and nether, the player list and loot
// tables; start, tick and stop post Forge's server events. The world's saved data lives in a map given by the caller, so a
// new server over the same map is a restart.
package net.minecraft.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import org.jetbrains.annotations.Nullable;

public class MinecraftServer {
    private static MinecraftServer current;

    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final Map<ResourceLocation, LootTable> lootTables = new HashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private Difficulty difficulty = Difficulty.NORMAL;

    /** A server over the world save: dimension id -> saved data name -> tag. */
    public MinecraftServer(Map<String, Map<String, CompoundTag>> worldSave) {
        for (ResourceKey<Level> key : new ResourceKey[]{Level.OVERWORLD, Level.NETHER}) {
            Map<String, CompoundTag> data = worldSave.computeIfAbsent(key.location().toString(), k -> new HashMap<>());
            levels.put(key, new ServerLevel(this, key, new DimensionDataStorage(data)));
        }
        levels.get(Level.NETHER).setDimensionType(DimensionType.NETHER);
    }

    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    @Nullable public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public PlayerList getPlayerList() { return playerList; }
    public Difficulty getWorldDifficulty() { return difficulty; }
    public void setDifficulty(Difficulty d) { difficulty = d; }

    public void registerLootTable(ResourceLocation id, LootTable table) { lootTables.put(id, table); }
    /** The loot table by id; unknown ids give the empty table. */
    public LootTable getLootTable(ResourceLocation id) { return lootTables.getOrDefault(id, LootTable.EMPTY); }

    /** Server start: becomes the current server and posts ServerStartedEvent. */
    public void start() {
        current = this;
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(this));
    }

    /** One server tick: ServerTickEvent START, each level ticks, ServerTickEvent END. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        for (ServerLevel l : levels.values()) l.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }

    /** Saves every level's data, then posts ServerStoppedEvent. */
    public void stop() {
        for (ServerLevel l : levels.values()) l.getDataStorage().save();
        MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent());
        if (current == this) current = null;
    }
}
