// Stand-in for the host's net.minecraft.world.item.DiggerItem: a tiered tool with attack damage, speed and mining speed.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Keeps no mining speed or minable-block tag, unlike the game's tool, so here it mines no faster
 * than any other item.
 */
public class DiggerItem extends TieredItem {
    static final UUID DAMAGE_ID = UUID.nameUUIDFromBytes("attack_damage".getBytes());
    static final UUID SPEED_ID = UUID.nameUUIDFromBytes("attack_speed".getBytes());

    private final float attackDamage;
    private final float attackSpeed;

    public DiggerItem(float damage, float speed, Tier tier, Properties properties) {
        super(tier, properties);
        this.attackDamage = damage + tier.m_6631_();
        this.attackSpeed = speed;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return handModifiers(slot, attackDamage, attackSpeed); }

    static Multimap<Attribute, AttributeModifier> handModifiers(EquipmentSlot slot, float damage, float speed) {
        if (slot != EquipmentSlot.MAINHAND) return ImmutableMultimap.of();
        return ImmutableMultimap.of(
                Attributes.ATTACK_DAMAGE, new AttributeModifier(DAMAGE_ID, "Weapon modifier", damage, AttributeModifier.Operation.ADDITION),
                Attributes.ATTACK_SPEED, new AttributeModifier(SPEED_ID, "Weapon modifier", speed, AttributeModifier.Operation.ADDITION));
    }
}
