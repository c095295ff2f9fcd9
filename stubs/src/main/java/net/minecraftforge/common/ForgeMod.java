// Stand-in for Forge's net.minecraftforge.common.ForgeMod: the attributes Forge adds.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class ForgeMod {
    private static final Attribute STEP_HEIGHT = new Attribute("forge.step_height", 0.0);

    public static final Supplier<Attribute> STEP_HEIGHT_ADDITION = () -> STEP_HEIGHT;
}
