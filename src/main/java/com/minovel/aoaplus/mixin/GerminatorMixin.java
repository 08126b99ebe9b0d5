/*
 * Replaces the Germinator's projectile creation outright. Every call returns a new green-bullet
 * PhysicalWeaponProjectile built from the level and firing context it was given, and the original
 * body never runs.
 */
package com.minovel.aoaplus.mixin;

import net.minecraft.world.level.Level;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.content.entity.projectile.base.PhysicalWeaponProjectile;
import net.tslat.aoa3.content.entity.projectile.base.WeaponFiringContext;
import net.tslat.aoa3.content.entity.projectile.base.WeaponProjectile;
import net.tslat.aoa3.content.item.weapon.gun.Germinator;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Germinateur : la balle verte est créée directement à partir du contexte de
 * tir reçu.
 */
@Mixin(value = Germinator.class, remap = false)
public abstract class GerminatorMixin {

    /**
     * The context is passed on as received, so whatever it carries reaches the bullet's
     * constructor without being rebuilt or copied here.
     */
    @Inject(method = "createProjectileEntity", at = @At("HEAD"), cancellable = true)
    private void aoaplus$keepFiringContext(Level level, WeaponFiringContext context, CallbackInfoReturnable<WeaponProjectile> cir) {
        cir.setReturnValue(new PhysicalWeaponProjectile(AoAProjectiles.GREEN_BULLET.get(), level, context));
    }
}
