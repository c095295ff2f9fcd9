// Stand-in for the host's net.minecraft.sounds.SoundEvents: the sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11852_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("minecraft", "entity.enderman.teleport"));
    /**
     * These seven sounds use their own field name as the id path, so their ids differ from
     * Minecraft's.
     */
    public static final SoundEvent f_12513_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("minecraft", "f_12513_"));
    public static final SoundEvent f_12512_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("minecraft", "f_12512_"));
    public static final SoundEvent f_11923_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("minecraft", "f_11923_"));
    public static final SoundEvent f_11896_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("minecraft", "f_11896_"));
    public static final SoundEvent f_11739_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("minecraft", "f_11739_"));
    public static final SoundEvent f_11736_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("minecraft", "f_11736_"));
    public static final SoundEvent f_11700_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("minecraft", "f_11700_"));
    public static final SoundEvent f_11679_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("minecraft", "item.armor.equip_netherite"));
    public static final SoundEvent ENDER_DRAGON_GROWL = SoundEvent.createVariableRangeEvent(new ResourceLocation("minecraft", "entity.ender_dragon.growl"));
}
