package com.minovel.aoaplus.registry;

import com.google.gson.JsonObject;

import net.minecraft.nbt.CompoundTag;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.AoARegistries;
import net.tslat.aoa3.player.ServerPlayerDataManager;
import net.tslat.aoa3.player.skill.AoASkill;

/** Legacy skills registered in the aoa3 namespace. */
@SuppressWarnings("null")
public final class LegacySkills {

	/**
	 * Skills are registered into aoa3's skill registry under the aoa3 namespace.
	 */
	public static final DeferredRegister<AoASkill> SKILLS = DeferredRegister.create(AoARegistries.SKILLS_REGISTRY_KEY, "aoa3");

	/**
	 * There are two ways to create an instance: fresh from feat JSON, or restored from saved NBT.
	 */
	public static class Instance extends AoASkill.Instance {

		public Instance(AoASkill skill, ServerPlayerDataManager dataManager, JsonObject feats) {
			super(skill, dataManager, feats);
		}

		public Instance(AoASkill skill, CompoundTag nbt) {
			super(skill, nbt);
		}
	}

	private static DeferredHolder<AoASkill, AoASkill> reg(String id) {
		// The factories need the holder that register() returns, but a lambda can only capture
		// effectively final locals. A one-slot array bridges that gap. holder[0] is read only when
		// an instance is created, after it has been assigned.
		final DeferredHolder<AoASkill, AoASkill>[] holder = new DeferredHolder[1]; // lets the instance factories reach the holder being registered
		holder[0] = SKILLS.register(id, () -> new AoASkill((dataManager, feats) -> new Instance(holder[0].get(), dataManager, feats), nbt -> new Instance(holder[0].get(), nbt)));
		return holder[0];
	}

	public static final DeferredHolder<AoASkill, AoASkill> ANIMA = reg("anima");
	public static final DeferredHolder<AoASkill, AoASkill> AUGURY = reg("augury");
	public static final DeferredHolder<AoASkill, AoASkill> BUTCHERY = reg("butchery");
	public static final DeferredHolder<AoASkill, AoASkill> ENGINEERING = reg("engineering");
	public static final DeferredHolder<AoASkill, AoASkill> EXPEDITION = reg("expedition");
	public static final DeferredHolder<AoASkill, AoASkill> FORAGING = reg("foraging");
	public static final DeferredHolder<AoASkill, AoASkill> HUNTER = reg("hunter");
	public static final DeferredHolder<AoASkill, AoASkill> INFUSION = reg("infusion");
	public static final DeferredHolder<AoASkill, AoASkill> LOGGING = reg("logging");
	public static final DeferredHolder<AoASkill, AoASkill> RUNATION = reg("runation");

	public static void init(IEventBus modEventBus) {
		SKILLS.register(modEventBus);
	}

	private LegacySkills() {}
}
