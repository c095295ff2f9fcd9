// Stand-in for the host's net.minecraft.world.food.FoodProperties: what eating an item gives.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Records what eating an item gives, set up step by step on the builder and fixed when the last
 * builder call copies the effect list; unlike Minecraft's builder, this one has no meat or
 * fast-eating option.
 */
public class FoodProperties {
    public record Effect(Supplier<MobEffectInstance> effect, float probability) {}

    private final int nutrition;
    private final float saturation;
    private final boolean alwaysEat;
    private final List<Effect> effects;

    private FoodProperties(int nutrition, float saturation, boolean alwaysEat, List<Effect> effects) {
        this.nutrition = nutrition;
        this.saturation = saturation;
        this.alwaysEat = alwaysEat;
        this.effects = List.copyOf(effects);
    }

    public int getNutrition() { return nutrition; }
    public float getSaturationModifier() { return saturation; }
    public boolean canAlwaysEat() { return alwaysEat; }
    public List<Effect> getEffects() { return effects; }

    public static class Builder {
        private int nutrition;
        private float saturation;
        private boolean alwaysEat;
        private final List<Effect> effects = new ArrayList<>();

        public Builder m_38760_(int n) { nutrition = n; return this; }
        public Builder m_38758_(float s) { saturation = s; return this; }
        public Builder m_38765_() { alwaysEat = true; return this; }
        public Builder effect(Supplier<MobEffectInstance> e, float probability) { effects.add(new Effect(e, probability)); return this; }
        public FoodProperties m_38767_() { return new FoodProperties(nutrition, saturation, alwaysEat, effects); }
    }
}
