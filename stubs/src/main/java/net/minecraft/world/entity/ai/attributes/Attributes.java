// Stand-in for the host's net.minecraft.world.entity.ai.attributes.Attributes: the attributes the mod and the stand-in name.
package net.minecraft.world.entity.ai.attributes;

/**
 * Defines plain attributes that have only a name and a default, with no lower or upper bound,
 * unlike Minecraft, where these are registered ranged attributes.
 */
public class Attributes {
    /** movement speed */
    public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed", 0.1);
    /** luck */
    public static final Attribute f_22286_ = new Attribute("attribute.name.generic.luck", 0.0);
    public static final Attribute ARMOR = new Attribute("attribute.name.generic.armor", 0.0);
    public static final Attribute ARMOR_TOUGHNESS = new Attribute("attribute.name.generic.armor_toughness", 0.0);
    public static final Attribute KNOCKBACK_RESISTANCE = new Attribute("attribute.name.generic.knockback_resistance", 0.0);
    public static final Attribute ATTACK_DAMAGE = new Attribute("attribute.name.generic.attack_damage", 1.0);
    public static final Attribute ATTACK_SPEED = new Attribute("attribute.name.generic.attack_speed", 4.0);
}
