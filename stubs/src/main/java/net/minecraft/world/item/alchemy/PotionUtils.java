// Stand-in for the host's net.minecraft.world.item.alchemy.PotionUtils: writes custom potion effects onto a stack.
package net.minecraft.world.item.alchemy;

import java.util.Collection;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    /** Appends the effects to the stack's CustomPotionEffects list. */
    public static ItemStack m_43552_(ItemStack stack, Collection<MobEffectInstance> effects) {
        if (effects.isEmpty()) return stack;
        CompoundTag tag = stack.getOrCreateTag();
        ListTag list = tag.getList("CustomPotionEffects", Tag.TAG_COMPOUND);
        for (MobEffectInstance e : effects) {
            CompoundTag entry = new CompoundTag();
            // The Id is written as the effect object's text and ShowIcon is omitted; the game
            // saves a numeric effect id and ShowIcon.
            entry.putString("Id", String.valueOf(e.m_19544_()));
            entry.putByte("Amplifier", (byte) e.m_19564_());
            entry.putInt("Duration", e.m_19557_());
            entry.putBoolean("Ambient", e.isAmbient());
            entry.putBoolean("ShowParticles", e.isVisible());
            list.add(entry);
        }
        tag.put("CustomPotionEffects", list);
        return stack;
    }
}
