package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.content.SkillXp;
import com.minovel.aoaplus.entity.legacy.misc.BaronBombEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.tslat.aoa3.content.item.weapon.staff.AoAStaff;
import net.tslat.aoa3.content.item.weapon.staff.GhoulStaff;
import net.tslat.aoa3.content.item.weapon.staff.PhantomStaff;
import net.tslat.aoa3.content.item.weapon.staff.WarlockStaff;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Replaces the cast call in AoAStaff.activate. Ghoul and Phantom staffs are
 * cast directly with no arguments, the Warlock staff spawns a Baron bomb
 * itself, and every other staff casts as usual. Each cast then awards skill
 * xp by the staff's total rune cost.
 */
@Mixin(value = AoAStaff.class, remap = false)
public abstract class AoAStaffMixin {

	/**
	 * Replaces only this one cast call; the rest of activate still runs. The descriptor must match
	 * exactly or the redirect fails to apply.
	 */
	@Redirect(method = "activate", at = @At(value = "INVOKE", target = "Lnet/tslat/aoa3/content/item/weapon/staff/AoAStaff;cast(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/InteractionHand;Ljava/lang/Object;)V"))
	private void aoaplus$safeCast(AoAStaff self, ServerLevel level, LivingEntity caster, ItemStack staff, InteractionHand hand, Object args) {
		// Ghoul and Phantom staffs get null instead of the args activate prepared.
		if (self instanceof GhoulStaff g)
			g.cast(level, caster, staff, hand, null);
		else if (self instanceof PhantomStaff ph)
			ph.cast(level, caster, staff, hand, null);
		else if (self instanceof WarlockStaff) {
			// Spawn the bomb directly instead of the staff's own cast.
			level.addFreshEntity(new BaronBombEntity(caster));
			// The Warlock staff's own cast never runs. A null player sends the sound to everyone
			// nearby, including the caster.
			level.playSound(null, caster.getX(), caster.getY(), caster.getZ(),
					BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("aoa3:entity.baron_bomb.spawn")),
					SoundSource.PLAYERS, 1F, 1F);
		}
		else
			self.cast(level, caster, staff, hand, args);

		// Award skill xp by the total rune cost of the cast.
		try {
			// Sums counts over every rune type, e.g. 2 of one and 1 of another gives 3. Xp is
			// awarded for the Warlock branch too.
			int runes = 0;
			for (int n : self.getRuneCost(staff).values())
				runes += n;
			// Runs after the cast has happened, so a failure here cannot undo the cast.
			SkillXp.onStaffCast(caster, runes);
		}
		catch (Exception ignored) {
			// xp must never cost anyone their spell
		}
	}
}
