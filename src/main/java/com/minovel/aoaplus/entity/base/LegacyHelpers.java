package com.minovel.aoaplus.entity.base;

import java.util.Collection;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.util.AdvancementUtil;
import net.tslat.tme.api.object.builder.EffectBuilder;

/**
 * Shared utilities for legacy mob content. Prefer direct vanilla idioms in
 * content code; reserve helpers for genuinely recurring patterns.
 */
public final class LegacyHelpers {

	// --- potions & base-stat modifiers ----------------------------------------

	/** {@code potion(target, effect, durationTicks)} at level 1. */
	public static void potion(Entity target, Holder<MobEffect> effect, int durationTicks) { potion(target, effect, durationTicks, 1); }
	/** Applies an effect at the given level (1 = amplifier 0) to a living target, server side only. */
	public static void potion(Entity target, Holder<MobEffect> effect, int durationTicks, int level) {
		// Level 1 maps to amplifier 0 and level 3 to amplifier 2. Level 0 or below is clamped to
		// amplifier 0. Non-living targets and client-side calls do nothing.
		if (target instanceof LivingEntity living && !target.level().isClientSide)
			living.addEffect(new MobEffectInstance(effect, durationTicks, Math.max(0, level - 1)));
	}

	/** Explosion at {@code at}'s position; breaks no blocks. */
	public static void explode(Entity source, Entity at, float strength) {
		// NONE still damages and pushes entities but leaves blocks intact. Client-side calls are
		// ignored.
		if (!source.level().isClientSide)
			source.level().explode(source, at.getX(), at.getY(), at.getZ(), strength, Level.ExplosionInteraction.NONE);
	}

	public static void explodeAt(Entity source, double x, double y, double z, float strength) {
		if (!source.level().isClientSide)
			source.level().explode(source, x, y, z, strength, Level.ExplosionInteraction.NONE);
	}

	public static void explode(Entity source, float strength) {
		if (!source.level().isClientSide)
			source.level().explode(source, source.getX(), source.getY(), source.getZ(), strength, Level.ExplosionInteraction.NONE);
	}

	/** Knockback: direction from attacker to target scaled by x/y/z. */
	public static void knockback(LivingEntity target, Entity attacker, float x, float y, float z) {
		// If both stand on the same spot the direction is zero, leaving only the vertical push.
		Vec3 dir = target.position().subtract(attacker.position()).normalize();
		// The 0.1 scale turns x = 5 into a horizontal push of 0.5 along the direction.
		target.push(dir.x * x * 0.1, y * 0.1, dir.z * z * 0.1);
		// Marks the velocity change so the server sends it to the client.
		target.hurtMarked = true;
	}

	/** Current health fraction (0.0-1.0). */
	public static float healthPercent(LivingEntity e) { return e.getHealth() / Math.max(1, e.getMaxHealth()); }

	/** True with 1-in-n chance. */
	public static boolean oneIn(Entity e, int n) { return n <= 1 || e.getRandom().nextInt(n) == 0; }
	/**
	 * An n of 1 or less always returns true and never reaches nextInt(0), which would throw.
	 */
	public static boolean oneIn(int n) { return n <= 1 || ThreadLocalRandom.current().nextInt(n) == 0; }
	/** Random int from 0 through max inclusive. */
	public static int randomUpTo(int max) { return max <= 0 ? 0 : ThreadLocalRandom.current().nextInt(max + 1); }

	/** Gives the stack to the player, dropping it if the inventory is full. */
	public static void giveOrDrop(Player player, ItemStack stack) {
		if (!player.getInventory().add(stack)) player.drop(stack, false);
	}

	/** Does the player hold {@code amount} of {@code stack}? When {@code takeItem}
	 *  is true (and the player is non-creative) the required amount is also consumed. */
	public static boolean findInventoryItem(Player player, ItemStack stack, boolean takeItem, int amount) {
		var inv = player.getInventory();
		int found = 0;
		// Counts every container slot before taking anything, so nothing is consumed unless the
		// whole amount exists. Only the item is compared, not components. An amount of 0 or less
		// always succeeds.
		for (int i = 0; i < inv.getContainerSize(); i++) {
			ItemStack s = inv.getItem(i);
			if (ItemStack.isSameItem(s, stack)) found += s.getCount();
		}
		if (found < amount) return false;
		if (takeItem && !player.isCreative()) {
			int left = amount;
			for (int i = 0; i < inv.getContainerSize() && left > 0; i++) {
				ItemStack s = inv.getItem(i);
				if (ItemStack.isSameItem(s, stack)) {
					int take = Math.min(left, s.getCount());
					s.shrink(take);
					left -= take;
				}
			}
		}
		return true;
	}

	public static void lightning(Level level, double x, double y, double z) {
		if (level instanceof ServerLevel server) {
			final LightningBolt bolt = EntityType.LIGHTNING_BOLT.create(server);
			if (bolt != null) {
				bolt.moveTo(x, y, z);
				server.addFreshEntity(bolt);
			}
		}
	}

	/** Indirect magic damage from a projectile; {@code ignoreInvuln} is not used. */
	public static boolean projectileDamage(LivingEntity attacker, Entity target, Entity projectile, float damage, boolean ignoreInvuln) {
		// The projectile is the direct source and the attacker the credited cause.
		return target.hurt(attacker.damageSources().indirectMagic(projectile, attacker), damage);
	}

	// --- control flow ---------------------------------------------------------

	/** Runs exactly one uniformly-random option. */
	@SafeVarargs
	public static void oneOf(Runnable... options) { options[ThreadLocalRandom.current().nextInt(options.length)].run(); }

	/** Adds max health under a stable, non-duplicating modifier. */
	public static void addMaxHealth(LivingEntity entity, double amount) {
		// The fixed modifier id means only the first call takes effect; a later call with a
		// different amount changes nothing.
		final AttributeInstance attr =
				entity.getAttribute(Attributes.MAX_HEALTH);
		final ResourceLocation id = ResourceLocation.fromNamespaceAndPath("aoaplus", "candied_water_buff");
		if (attr != null && !attr.hasModifier(id))
			attr.addPermanentModifier(new AttributeModifier(id, amount,
					AttributeModifier.Operation.ADD_VALUE));
	}

	// --- registry & geometry lookups -----------------------------------------

	public static BlockPos pos(double x, double y, double z) { return BlockPos.containing(x, y, z); }
	public static BlockPos pos(int x, int y, int z) { return new BlockPos(x, y, z); }
	public static BlockPos pos(Vec3i v) { return new BlockPos(v); }
	/**
	 * containing floors each coordinate, e.g. (-0.5, 64.9, 2.1) gives (-1, 64, 2).
	 */
	public static BlockPos pos(Vec3 v) { return BlockPos.containing(v); }
	/** False for our bosses and for anything tagged {@code c:bosses}. */
	public static boolean canChangeDimensions(Entity e) {
		return !LegacyBossBar.BOSSES.contains(e.getType())
				&& !e.getType().is(TagKey.create(Registries.ENTITY_TYPE,
						ResourceLocation.fromNamespaceAndPath("c", "bosses")));
	}
	/** Applies an effect to every entity in a collection. */
	public static void potion(Collection<? extends Entity> targets, Holder<MobEffect> effect, int durationTicks, int level) {
		for (Entity e : targets) potion(e, effect, durationTicks, level);
	}
	/** Completes an advancement by id; the criterion args are ignored. */
	public static void advancement(ServerPlayer player, ResourceLocation advancement, String... crits) {
		AdvancementUtil.completeAdvancement(player, advancement);
	}

	/** Creates an entity at the source's position and yaw (not added to the level). */
	public static <E extends Entity> E create(EntityType<E> type, Entity source) {
		final E e = type.create(source.level());
		// Pitch is reset to 0; if create returns null, null is passed back to the caller.
		if (e != null) e.moveTo(source.getX(), source.getY(), source.getZ(), source.getYRot(), 0);
		return e;
	}

	/** Looks up an {@code aoa3} block by path. */
	public static Block block(String id) {
		// The block registry falls back to air for an unknown path instead of returning null.
		return BuiltInRegistries.BLOCK.get(ResourceLocation.fromNamespaceAndPath("aoa3", id));
	}

	/** Looks up an {@code aoa3} item by path. */
	public static Item item(String id) {
		// Unknown paths likewise yield the default air item, not null.
		return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("aoa3", id));
	}

	/** Raises an effect's amplifier in place via {@code MobEffectInstance#update}. */
	public static boolean amplifyEffect(MobEffectInstance effect, int amount) {
		// Duration and flags are copied so only the amplifier differs; update decides whether the
		// instance changes and reports that.
		return effect.update(new MobEffectInstance(effect.getEffect(), effect.getDuration(), effect.getAmplifier() + amount, effect.isAmbient(), effect.isVisible(), effect.showIcon()));
	}

	/** Registry key of the entity's type. */
	public static ResourceLocation typeKey(Entity entity) {
		return BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
	}

	public static void setPotion(AreaEffectCloud cloud, Holder<Potion> potion) {
		cloud.setPotionContents(new PotionContents(potion));
	}

	/** Picks one option uniformly at random. */
	@SafeVarargs
	public static <T> T randomOf(T... options) {
		// An empty options array throws from nextInt(0).
		return options[ThreadLocalRandom.current().nextInt(options.length)];
	}

	/** Applies the built effects to a living, alive target. */
	public static void applyPotions(Entity target, EffectBuilder... effects) {
		if (target instanceof LivingEntity living && living.isAlive())
			for (EffectBuilder effect : effects)
				living.addEffect(effect.build());
	}

	/** Applies the built effects to every entity in a collection. */
	public static void applyPotions(Collection<? extends Entity> targets, EffectBuilder... effects) {
		for (Entity target : targets) applyPotions(target, effects);
	}

	/** True for a player in neither creative nor spectator mode. */
	public static boolean survivalPlayer(Entity entity) {
		// Adventure mode counts as survival here.
		return entity instanceof Player player && !player.isCreative() && !player.isSpectator();
	}

	// --- progression-stage attribute modifiers -------------------------------

	/** Apply a per-stage percentage (ADD_MULTIPLIED_TOTAL) to an attribute under a
	 *  single stable modifier id, removing any prior one so re-application is
	 *  idempotent. {@code amount == 0} just removes. */
	public static void stageModifier(LivingEntity entity, Holder<Attribute> attribute, String idPath, double amount) {
		final AttributeInstance inst = entity.getAttribute(attribute);
		if (inst == null) return;
		final ResourceLocation id = ResourceLocation.fromNamespaceAndPath("aoaplus", idPath);
		// Removing first keeps a single modifier under this id, so a new stage amount replaces the
		// old one.
		inst.removeModifier(id);
		// ADD_MULTIPLIED_TOTAL scales the final value: 0.25 turns 40 into 50.
		if (amount != 0)
			inst.addPermanentModifier(new AttributeModifier(id, amount, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
	}

	/** Set the {@code generic.scale} size multiplier (1.0 = normal) as the base value. */
	public static void setScale(LivingEntity entity, double scale) {
		final AttributeInstance inst = entity.getAttribute(Attributes.SCALE);
		// Replaces the base value; modifiers on scale still apply on top.
		if (inst != null) inst.setBaseValue(scale);
	}

	private LegacyHelpers() {}
}
