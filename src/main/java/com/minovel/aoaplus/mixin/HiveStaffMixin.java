/*
 * Adds hive soldier summoning to the Hive Staff: every cast first calls
 * LegacySources.summonHiveSoldiers around the caster.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.content.LegacySources;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.tslat.aoa3.content.item.weapon.staff.HiveStaff;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Bâton de la Ruche : chaque lancer invoque aussi des soldats de la ruche
 * autour du lanceur.
 */
@Mixin(value = HiveStaff.class, remap = false)
public abstract class HiveStaffMixin {

    /**
     * Not cancellable, so AoA's cast still runs in full right after the soldiers are summoned,
     * whatever that cast goes on to do.
     */
    @Inject(method = "cast", at = @At("HEAD"))
    private void aoaplus$cast(ServerLevel level, LivingEntity caster, ItemStack staff, InteractionHand hand, Object castingItem, CallbackInfo ci) {
        LegacySources.summonHiveSoldiers(level, caster);
    }
}
