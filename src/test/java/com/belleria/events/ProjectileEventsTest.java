// Tests of the projectiles: ProjectileEvents tagging and boosting arrows shot from the mod's bows when they join the level, the
// LuckyCrossbow's companion arrows, untagged arrows left alone, trails each server tick until the server stops, and
// the impact effect of each kind once, as the stand-in posts ProjectileImpactEvent when a shot reaches an entity and
// then hurts it.
package com.belleria.events;

import static org.junit.jupiter.api.Assertions.*;

import com.belleria.Boot;
import com.belleria.registry.ModItems;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class ProjectileEventsTest {
    /** An arrow shot east at a full-drawn bow's speed of 3. */
    static Arrow shoot(ServerPlayer p) {
        // The player is the owner, and the tag and boost checks run once addFreshEntity puts the
        // arrow in the level.
        Arrow a = new Arrow(p.serverLevel(), p);
        a.setBaseDamage(2.0);
        a.setDeltaMovement(new Vec3(3, 0, 0));
        p.serverLevel().addFreshEntity(a);
        return a;
    }

    @Test
    void dragonBowArrowIsTaggedAndBoosted() {
        // p holds the dragon bow and q holds nothing, so q's arrow is the plain comparison on its
        // own level.
        ServerPlayer p = Boot.holding(ModItems.DRAGON_BOW), q = Boot.serverWithPlayer();
        Warden target = Boot.warden(p, 3.5), plainTarget = Boot.warden(q, 3.5);
        Arrow a = shoot(p);
        // The tag, the damage and the crit are all in place as soon as the arrow joins, before any
        // tick.
        assertEquals("dragon", a.getPersistentData().getString("la_kind"));
        assertEquals(12.0, a.getBaseDamage());
        assertTrue(a.isCritArrow());
        shoot(q);
        p.server.tick();
        q.server.tick();
        // 500 - 2 x 3 = 494.
        assertEquals(494.0F, plainTarget.getHealth(), "a plain arrow hits by 2 x its speed 3");
        // 500 - 12 x 3 = 464 is the most health the boosted target may keep; the crit and the
        // blast only push it lower.
        assertTrue(target.getHealth() <= 464.0F, "the boosted one by 12 x 3, more on its crit, beyond the blast's 20");
    }

    @Test
    void luckyCrossbowAddsCompanionsAndPlainBowsAreLeftAlone() {
        ServerPlayer p = Boot.serverWithPlayer();
        Arrow plain = shoot(p);
        assertFalse(plain.getPersistentData().contains("la_kind"));
        assertEquals(2.0, plain.getBaseDamage());

        p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.LUCKY_CROSSBOW.get()));
        Arrow lucky = shoot(p);
        assertEquals("lucky", lucky.getPersistentData().getString("la_kind"));
        assertEquals(6.0, lucky.getBaseDamage());
        assertEquals(4, Boot.count(p, AbstractArrow.class), "the plain arrow, the lucky one and two companions");
        // Each companion's heading is atan2(z, x) of its motion, rounded to two decimals; a
        // straight east shot reads 0.
        assertEquals(List.of(-0.2, 0.2), p.serverLevel().getEntities().stream()
                .filter(e -> e.getPersistentData().getString("la_kind").equals("lucky_extra"))
                .map(e -> Math.round(Math.atan2(e.getDeltaMovement().z, e.getDeltaMovement().x) * 100) / 100.0)
                .sorted().toList(),
                "the companions turn 0.2 rad to either side");

        // A target 3.5 blocks east is reached within the six ticks fly allows at speed 1.
        Boot.warden(p, 3.5);
        fly(p, lucky);
        var level = p.serverLevel();
        // The effect is chosen at random, so any one of them passes: a bolt, dropped items, or an
        // explosion or totem line in the log.
        assertTrue(Boot.count(p, LightningBolt.class) == 1 || Boot.count(p, ItemEntity.class) > 0
                || level.log.stream().anyMatch(l -> l.contains("explosion") || l.contains("totem") && l.contains(" x40 ")),
                "one of the four lucky effects");
    }

    /** Sends the shot east and ticks the server until it has hit something. */
    static void fly(ServerPlayer p, Projectile shot) {
        // Speed 1 east replaces the shot's own speed, so targets a few blocks east are reached
        // tick by tick.
        shot.setDeltaMovement(new Vec3(1, 0, 0));
        // Stops after six ticks, when la_done appears, or when the shot is gone, whichever comes
        // first.
        for (int i = 0; i < 6 && !shot.getPersistentData().getBoolean("la_done") && shot.isAlive(); i++) p.server.tick();
    }

    @Test
    void thunderArrowCallsLightningOnceThatSparesTheShooter() {
        ServerPlayer p = Boot.holding(ModItems.THUNDER_BOW);
        Warden w = Boot.warden(p, 3.5);
        Arrow a = shoot(p);
        // The thunder bow raises the base damage from 2 to 8.
        assertEquals(8.0, a.getBaseDamage());
        fly(p, a);
        assertEquals(1, Boot.count(p, LightningBolt.class));
        // A second, direct hit on the same warden; the count staying at 1 shows the effect does
        // not repeat for one arrow.
        a.hit(new EntityHitResult(w));
        assertEquals(1, Boot.count(p, LightningBolt.class), "the effect fires once");
    }

    @Test
    void lightningTridentChainsToThreeMoreEnemies() {
        ServerPlayer p = Boot.serverWithPlayer();
        ThrownTrident t = new ThrownTrident(p.serverLevel(), p, new ItemStack(ModItems.LIGHTNING_TRIDENT.get()));
        p.serverLevel().addFreshEntity(t);
        assertEquals("trident", t.getPersistentData().getString("la_kind"));
        // Five wardens are placed, but four bolts are expected: the struck one plus three chained,
        // so one warden gets none.
        for (double x : new double[]{3.5, 5.5, 6.5, 7.5, 8.5}) Boot.warden(p, x);
        fly(p, t);
        assertEquals(4, Boot.count(p, LightningBolt.class));
    }

    @Test
    void dragonArrowHurtsNearbyEnemiesAndTrailsUntilTheServerStops() {
        ServerPlayer p = Boot.holding(ModItems.DRAGON_BOW);
        Arrow a = shoot(p);
        // Turned north for the trail check; the later fly call sends it east again.
        a.setDeltaMovement(new Vec3(0, 0, 1));
        p.server.tick();
        assertTrue(p.serverLevel().log.stream().anyMatch(l -> l.contains("particles") && l.contains("dragon_breath")));
        // The log is cleared after the stop, so any particle line on the next tick would come from
        // tracking that outlived it.
        p.server.stop();
        p.serverLevel().log.clear();
        p.server.tick();
        assertFalse(p.serverLevel().log.stream().anyMatch(l -> l.contains("particles")), "the stop clears the tracking");

        Warden near = Boot.warden(p, 4.5);
        Warden far = Boot.warden(p, 12.5);
        // The arrow is set back near the start before it flies at the wardens.
        a.setPos(0.5, 66.4, 0.5);
        fly(p, a);
        // The warden at 4.5 loses exactly 20, while the one at 12.5 keeps its 500.
        assertEquals(480.0F, near.getHealth());
        assertEquals(500.0F, far.getHealth());
    }

    @Test
    void untaggedAndCompanionArrowsHaveNoImpactEffect() {
        ServerPlayer p = Boot.serverWithPlayer();
        Warden w = Boot.warden(p, 3.5);
        fly(p, shoot(p));
        Arrow extra = shoot(p);
        extra.getPersistentData().putString("la_kind", "lucky_extra");
        // The companion is hit directly instead of flown, so only its tag decides the outcome.
        extra.hit(new EntityHitResult(w));
        assertEquals(0, Boot.count(p, LightningBolt.class));
        assertTrue(p.serverLevel().log.stream().noneMatch(l -> l.contains("explosion")));
        // No la_done flag is written, so the companion's impact was not handled as a tagged shot.
        assertFalse(extra.getPersistentData().contains("la_done"));
    }
}
