/*
 * After a runic bomb explodes, this finds the shielded runic golems around the blast on the
 * server. Each one found gets a short, very strong slowness and loses its shield.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.entity.legacy.mysterium.RunicGolemEntity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.content.entity.projectile.thrown.RunicBombEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * A runic bomb explosion breaks the shield of nearby shielded runic golems
 * and briefly slows them.
 */
@Mixin(value = RunicBombEntity.class, remap = false)
public abstract class RunicBombMixin {
    @Inject(method = "explode", at = @At("TAIL"))
    private void aoaplus$breakGolemShield(Vec3 position, CallbackInfo ci) {
        Projectile self = (Projectile) (Object) this;
        // Golems are changed only on the server, so the client-side copy of the bomb leaves them
        // untouched.
        if (self.level().isClientSide) return;

        // Joins the bomb's own box with a point-sized box at the blast position, then grows the
        // result by 3 blocks on every side.
        AABB area = self.getBoundingBox().minmax(new AABB(position, position)).inflate(3.0);
        for (RunicGolemEntity golem : self.level().getEntitiesOfClass(
                RunicGolemEntity.class, area, RunicGolemEntity::isShielded)) {
            // 30 ticks is 1.5 seconds, and amplifier 99 is slowness level 100.
            golem.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 30, 99));
            golem.deactivateShield();
        }
    }
}
