/*
 * A base for passive NPC mobs that float, run when hurt, stroll and glance at players, and answer
 * a main-hand right-click with a translated chat line. registerGoals fixes the behaviour list.
 * mobInteract asks the subclass's getInteractMessage for a key and sends it from the server only.
 */
package com.minovel.aoaplus.entity.base;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Ambient NPC of the legacy port: wanders about and answers a right-click with a line of
 * dialogue.
 *
 * <p>Subclasses pick the line's translation key.
 */
public abstract class LegacyAmbientNpc extends PathfinderMob {

	protected LegacyAmbientNpc(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}

	@Override
	protected void registerGoals() {
		// Lower numbers win when goals compete: floating comes first, then panic at normal speed,
		// then half-speed strolling, watching players within 6 blocks, and idle looking.
		this.goalSelector.addGoal(0, new FloatGoal(this));
		this.goalSelector.addGoal(1, new PanicGoal(this, 1.0D));
		this.goalSelector.addGoal(5, new WaterAvoidingRandomStrollGoal(this, 0.5D));
		this.goalSelector.addGoal(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.goalSelector.addGoal(7, new RandomLookAroundGoal(this));
	}

	/** Translation key of the line said to a player holding {@code stack}, or null for none. */
	@Nullable
	protected abstract String getInteractMessage(ItemStack stack);

	@Override
	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		ItemStack held = player.getItemInHand(hand);
		// Name tags and off-hand clicks keep the default handling.
		if (hand != InteractionHand.MAIN_HAND || held.is(Items.NAME_TAG))
			return super.mobInteract(player, hand);

		// The key may depend on the held stack; null falls back to PathfinderMob's default
		// handling.
		String message = getInteractMessage(held);
		if (message == null)
			return super.mobInteract(player, hand);

		// The line is sent only from the server, so the player gets it once rather than once per
		// side.
		if (!level().isClientSide)
			player.sendSystemMessage(Component.translatable(message));
		// SUCCESS on the client swings the arm, CONSUME on the server.
		return InteractionResult.sidedSuccess(level().isClientSide);
	}
}
