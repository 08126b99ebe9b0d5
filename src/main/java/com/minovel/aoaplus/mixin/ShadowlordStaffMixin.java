/*
 * Each time the Shadowlord staff casts, a Shadow Stalker built from the level and the caster is
 * added to the level.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.entity.legacy.minion.ShadowStalkerEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.tslat.aoa3.content.item.weapon.staff.ShadowlordStaff;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Casting the Shadowlord staff also summons a Shadow Stalker for the caster.
 */
@Mixin(value = ShadowlordStaff.class, remap = false)
public abstract class ShadowlordStaffMixin {
    @Inject(method = "cast", at = @At("HEAD"))
    private void aoaplus$cast(ServerLevel level, LivingEntity caster,
            ItemStack staff, InteractionHand hand, Object spellcastConfig, CallbackInfo ci) {
        // Because this is injected at HEAD, the stalker is added before the staff's own cast logic
        // runs, whatever that logic then does. Nothing here limits how many stalkers one caster
        // can build up.
        level.addFreshEntity(new ShadowStalkerEntity(level, caster));
    }
}
