// Stand-in for the host's net.minecraftforge.network.PacketDistributor (Minecraft/Forge are not served here): the ways a
// packet can be addressed; each gives a PacketTarget.
package net.minecraftforge.network;

import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(v -> "ALL");
    public static final PacketDistributor<ServerPlayer> PLAYER =
            new PacketDistributor<>(p -> "PLAYER " + p.getName().getString());

    private final Function<T, String> describe;

    private PacketDistributor(Function<T, String> describe) { this.describe = describe; }

    public PacketTarget noArg() { return new PacketTarget(describe.apply(null)); }

    public PacketTarget with(Supplier<T> arg) { return new PacketTarget(describe.apply(arg.get())); }

    /** Where a packet goes, kept as a readable description. */
    public record PacketTarget(String description) {
        @Override public String toString() { return description; }
    }
}
