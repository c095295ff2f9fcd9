// Stand-in for the host's net.minecraft.world.food.FoodData: a player's hunger and saturation.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturation = 5.0F;

    public int getFoodLevel() { return foodLevel; }
    public boolean needsFood() { return foodLevel < 20; }

    public void m_38705_(int food) { foodLevel = food; }
    public void setFoodLevel(int food) { m_38705_(food); }
    public void m_38717_(float s) { saturation = s; }

    /** Eating: nutrition adds food, saturation grows by nutrition x modifier x 2, capped at the food level. */
    public void eat(int nutrition, float modifier) {
        foodLevel = Math.min(20, foodLevel + nutrition);
        saturation = Math.min(foodLevel, saturation + nutrition * modifier * 2.0F);
    }
}
