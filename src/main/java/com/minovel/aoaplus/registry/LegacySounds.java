/*
 * Gives the rest of the aoaplus code one static holder per sound event, and each holder comes from
 * one of two sources. Most fields reuse a holder that AoASounds already owns, so they add no
 * registry entry. The other fields call SOUNDS.register, which queues a new sound event under the
 * aoaplus namespace with a path equal to its register name. Loading the class initializes every
 * field in textual order, which also loads AoASounds. The queued suppliers run only after SOUNDS
 * is attached to the mod event bus and the sound-event registry fires, so callers read a holder's
 * value only after that phase.
 */
package com.minovel.aoaplus.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.AoASounds;

/**
 * The class has only static members and a private constructor, so it acts as a namespace of
 * constants that is fixed once class initialization ends. Attaching SOUNDS to the event bus
 * touches the class, which runs the whole static initializer first. Every register call below has
 * therefore queued its entry before the bus hookup. DeferredRegister rejects entries added after
 * its register event has fired, so none of these calls can be moved into lazily run code.
 */
public final class LegacySounds {
	/**
	 * Queues sound events for the aoaplus namespace, and each name passed to register becomes the
	 * path of its registry id: "entity.hag.shoot" turns into aoaplus:entity.hag.shoot. This field
	 * must stay above the first register call. Static fields initialize top to bottom, and using
	 * SOUNDS by simple name before its declaration is an illegal forward reference. Nothing exists
	 * in the registry until this register is attached to the mod event bus. Queuing a name that is
	 * already queued throws IllegalArgumentException.
	 */
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "aoaplus");

	/**
	 * Blocks instantiation; every member is static and is reached through the class name.
	 */
	private LegacySounds() {}

	/**
	 * Alias field: it stores the very holder object that AoASounds exposes, with no copy and no
	 * new registration. LegacySounds.BARON_BOMB_SPAWN == AoASounds.BARON_BOMB_SPAWN is therefore
	 * true, and both resolve to one SoundEvent with AoASounds' registry id. Which sound asset
	 * plays is decided by that id's namespace, not by aoaplus. If the AoASounds field held null at
	 * this point, this field would be null as well.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BARON_BOMB_SPAWN = AoASounds.BARON_BOMB_SPAWN;
	/**
	 * Every plain assignment from AoASounds in this class follows the same pattern. Reading the
	 * field forces AoASounds to initialize first. The holder's value appears only once AoASounds'
	 * own register has been bound by the registry event, so a get() before then fails instead of
	 * returning a sound.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_AIRHEAD_AMBIENT = AoASounds.ENTITY_AIRHEAD_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_AIRHEAD_DEATH = AoASounds.ENTITY_AIRHEAD_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_AIRHEAD_HURT = AoASounds.ENTITY_AIRHEAD_HURT;
	/**
	 * A DeferredHolder is also a Holder<SoundEvent>, so an alias like this can go straight to APIs
	 * that take a holder, such as Level.playSound overloads. Alternatively, get() yields the bare
	 * SoundEvent once the registry is populated.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ALARMO_AMBIENT = AoASounds.ENTITY_ALARMO_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ALARMO_DEATH = AoASounds.ENTITY_ALARMO_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ALARMO_HURT = AoASounds.ENTITY_ALARMO_HURT;
	/**
	 * Changing an alias into a local registration is not a like-for-like swap. SOUNDS.register
	 * would create a separate event with an aoaplus id, and that event needs its own sounds.json
	 * entry under the aoaplus namespace. Code comparing this holder by identity to the AoASounds
	 * one would then see two different objects.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_AMPHIBIOR_AMBIENT = AoASounds.ENTITY_AMPHIBIOR_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_AMPHIBIOR_DEATH = AoASounds.ENTITY_AMPHIBIOR_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_AMPHIBIOR_HURT = AoASounds.ENTITY_AMPHIBIOR_HURT;
	/**
	 * The constant names are hand-written and are not derived from any id. Renaming a field only
	 * touches Java references. The registry id of an alias stays whatever AoASounds assigned.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_AMPHIBIYTE_AMBIENT = AoASounds.ENTITY_AMPHIBIYTE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_AMPHIBIYTE_DEATH = AoASounds.ENTITY_AMPHIBIYTE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_AMPHIBIYTE_HURT = AoASounds.ENTITY_AMPHIBIYTE_HURT;
	/**
	 * Aliases like this hold no sound data of their own. Volume range, subtitles and the played
	 * file all come from the SoundEvent that AoASounds registered, so changes to those belong in
	 * that registration rather than here.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ANEMIA_AMBIENT = AoASounds.ENTITY_ANEMIA_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ANEMIA_DEATH = AoASounds.ENTITY_ANEMIA_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ANEMIA_HURT = AoASounds.ENTITY_ANEMIA_HURT;
	/**
	 * Ambient, death and hurt variants sit next to each other because the fields follow
	 * alphabetical order. That order has no effect for aliases, since they register nothing. It
	 * matters only for the SOUNDS.register calls, which are queued in the order their fields
	 * initialize.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ANGELICA_AMBIENT = AoASounds.ENTITY_ANGELICA_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ANGELICA_DEATH = AoASounds.ENTITY_ANGELICA_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ANGELICA_HURT = AoASounds.ENTITY_ANGELICA_HURT;
	/**
	 * As with the fields above, the holder is shared rather than wrapped. A lookup such as
	 * holder.is(key) or holder.getKey() reports the AoASounds key, not an aoaplus one.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ANGLER_AMBIENT = AoASounds.ENTITY_ANGLER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ANGLER_DEATH = AoASounds.ENTITY_ANGLER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ANGLER_HURT = AoASounds.ENTITY_ANGLER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_APPARITION_AMBIENT = AoASounds.ENTITY_APPARITION_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_APPARITION_DEATH = AoASounds.ENTITY_APPARITION_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_APPARITION_HURT = AoASounds.ENTITY_APPARITION_HURT;
	/**
	 * Alias of an existing AoASounds holder. Nothing in this block touches SOUNDS, so adding or
	 * removing lines here cannot clash with names queued in the aoaplus register.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARCBEAST_AMBIENT = AoASounds.ENTITY_ARCBEAST_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARCBEAST_DEATH = AoASounds.ENTITY_ARCBEAST_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARCBEAST_HURT = AoASounds.ENTITY_ARCBEAST_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARCHVINE_AMBIENT = AoASounds.ENTITY_ARCHVINE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARCHVINE_DEATH = AoASounds.ENTITY_ARCHVINE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARCHVINE_HURT = AoASounds.ENTITY_ARCHVINE_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARCWORM_AMBIENT = AoASounds.ENTITY_ARCWORM_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARCWORM_DEATH = AoASounds.ENTITY_ARCWORM_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARCWORM_HURT = AoASounds.ENTITY_ARCWORM_HURT;
	/**
	 * Underscores inside the mob part of a constant name, as in ARC_WIZARD, are a naming choice
	 * only. For aliases no string id appears in this class at all, so the id's exact spelling
	 * lives with AoASounds.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARC_WIZARD_AMBIENT = AoASounds.ENTITY_ARC_WIZARD_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARC_WIZARD_DEATH = AoASounds.ENTITY_ARC_WIZARD_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARC_WIZARD_HURT = AoASounds.ENTITY_ARC_WIZARD_HURT;
	/**
	 * A shoot variant, handled the same way as the ambient, death and hurt aliases: the same
	 * holder object, shared with AoASounds.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARC_WIZARD_SHOOT = AoASounds.ENTITY_ARC_WIZARD_SHOOT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARIEL_AMBIENT = AoASounds.ENTITY_ARIEL_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARIEL_DEATH = AoASounds.ENTITY_ARIEL_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARIEL_HURT = AoASounds.ENTITY_ARIEL_HURT;
	/**
	 * Alias field; the holder's lifetime and binding belong to AoASounds' register. This class
	 * never resets or reassigns it, since every field is static final.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARKZYNE_AMBIENT = AoASounds.ENTITY_ARKZYNE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARKZYNE_DEATH = AoASounds.ENTITY_ARKZYNE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ARKZYNE_HURT = AoASounds.ENTITY_ARKZYNE_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_AXIOLIGHT_AMBIENT = AoASounds.ENTITY_AXIOLIGHT_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_AXIOLIGHT_DEATH = AoASounds.ENTITY_AXIOLIGHT_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_AXIOLIGHT_HURT = AoASounds.ENTITY_AXIOLIGHT_HURT;
	/**
	 * Only ambient and death exist for this name in the class. Callers that pick a sound by suffix
	 * have no hurt holder to fall back on here and must supply one themselves.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BANE_AMBIENT = AoASounds.ENTITY_BANE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BANE_DEATH = AoASounds.ENTITY_BANE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BANSHEE_AMBIENT = AoASounds.ENTITY_BANSHEE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BANSHEE_DEATH = AoASounds.ENTITY_BANSHEE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BANSHEE_HURT = AoASounds.ENTITY_BANSHEE_HURT;
	/**
	 * A single shoot alias with no ambient, death or hurt companion under the same name in this
	 * class.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BARONESS_SHOOT = AoASounds.ENTITY_BARONESS_SHOOT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BASILISK_AMBIENT = AoASounds.ENTITY_BASILISK_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BASILISK_DEATH = AoASounds.ENTITY_BASILISK_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BASILISK_HURT = AoASounds.ENTITY_BASILISK_HURT;
	/**
	 * Jump and shoot aliases; like every alias, they are resolved through AoASounds' register, not
	 * through SOUNDS.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BAUMBA_JUMP = AoASounds.ENTITY_BAUMBA_JUMP;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BAUMBA_SHOOT = AoASounds.ENTITY_BAUMBA_SHOOT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BLOODSUCKER_AMBIENT = AoASounds.ENTITY_BLOODSUCKER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BLOODSUCKER_DEATH = AoASounds.ENTITY_BLOODSUCKER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BLOODSUCKER_HURT = AoASounds.ENTITY_BLOODSUCKER_HURT;
	/**
	 * Alias block; each field copies the reference at class initialization. Later reads always see
	 * that same object, because the fields are final.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BONEBACK_AMBIENT = AoASounds.ENTITY_BONEBACK_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BONEBACK_DEATH = AoASounds.ENTITY_BONEBACK_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BONEBACK_HURT = AoASounds.ENTITY_BONEBACK_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BOUNCER_AMBIENT = AoASounds.ENTITY_BOUNCER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BOUNCER_DEATH = AoASounds.ENTITY_BOUNCER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BOUNCER_HURT = AoASounds.ENTITY_BOUNCER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BUGEYE_AMBIENT = AoASounds.ENTITY_BUGEYE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BUGEYE_DEATH = AoASounds.ENTITY_BUGEYE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_BUGEYE_HURT = AoASounds.ENTITY_BUGEYE_HURT;
	/**
	 * Step sound alias. Step and action suffixes are treated no differently from ambient or hurt
	 * ones in this class.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CANDY_SNAIL_STEP = AoASounds.ENTITY_CANDY_SNAIL_STEP;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CARROTOP_AMBIENT = AoASounds.ENTITY_CARROTOP_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CARROTOP_DEATH = AoASounds.ENTITY_CARROTOP_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CARROTOP_HURT = AoASounds.ENTITY_CARROTOP_HURT;
	/**
	 * Multi-word mob parts such as CAVE_BUG keep their underscores; for aliases this affects only
	 * the Java name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CAVE_BUG_AMBIENT = AoASounds.ENTITY_CAVE_BUG_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CAVE_BUG_DEATH = AoASounds.ENTITY_CAVE_BUG_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CAVE_BUG_HURT = AoASounds.ENTITY_CAVE_BUG_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CAVE_CREEP_AMBIENT = AoASounds.ENTITY_CAVE_CREEP_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CAVE_CREEP_DEATH = AoASounds.ENTITY_CAVE_CREEP_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CAVE_CREEP_HURT = AoASounds.ENTITY_CAVE_CREEP_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CELEVE_CLOWN_AMBIENT = AoASounds.ENTITY_CELEVE_CLOWN_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CELEVE_CLOWN_DEATH = AoASounds.ENTITY_CELEVE_CLOWN_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CELEVE_CLOWN_HURT = AoASounds.ENTITY_CELEVE_CLOWN_HURT;
	/**
	 * A shoot-only alias; no other sound for this mob name is held here.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CENTINEL_SHOOT = AoASounds.ENTITY_CENTINEL_SHOOT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CHERRY_BLASTER_SHOOT = AoASounds.ENTITY_CHERRY_BLASTER_SHOOT;
	/**
	 * First local registration. The lambda is a supplier, so no SoundEvent is built here:
	 * DeferredRegister calls it during the registry event and binds the result to this holder. The
	 * ResourceLocation inside the supplier is built from the same "aoaplus" namespace and path as
	 * the register name, so the event's location equals its registry id. If the two strings
	 * differed, the registry key and the location the client looks up in sounds.json would no
	 * longer match. The same pairing holds for every register call in this class.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CHIMERA_AMBIENT = SOUNDS.register("entity.chimera.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.chimera.ambient")));
	/**
	 * createVariableRangeEvent leaves the event without a fixed range, so its hearing distance
	 * follows the volume it is played at. In vanilla, the range is 16 blocks at volume 1 or below,
	 * and 16 times the volume above that. A play at volume 2.5 is therefore audible up to 40
	 * blocks, while a play at volume 0.5 still reaches 16.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CHIMERA_DEATH = SOUNDS.register("entity.chimera.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.chimera.death")));
	/**
	 * The path may hold only lowercase letters, digits, underscores, hyphens, dots and slashes.
	 * ResourceLocation.fromNamespaceAndPath throws on anything else, and because that happens
	 * inside the supplier, a bad path surfaces during registration rather than at class load.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CHIMERA_HURT = SOUNDS.register("entity.chimera.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.chimera.hurt")));
	/**
	 * Back to aliases after the local chimera block: death and shoot only, both taken from
	 * AoASounds.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CLUNKHEAD_DEATH = AoASounds.ENTITY_CLUNKHEAD_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CLUNKHEAD_SHOOT = AoASounds.ENTITY_CLUNKHEAD_SHOOT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CORALLUS_AMBIENT = AoASounds.ENTITY_CORALLUS_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CORALLUS_DEATH = AoASounds.ENTITY_CORALLUS_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CORALLUS_HURT = AoASounds.ENTITY_CORALLUS_HURT;
	/**
	 * Taunt alias; as with other action suffixes, it shares the AoASounds holder.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CORALLUS_TAUNT = AoASounds.ENTITY_CORALLUS_TAUNT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CORATEE_AMBIENT = AoASounds.ENTITY_CORATEE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CORATEE_DEATH = AoASounds.ENTITY_CORATEE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CORATEE_HURT = AoASounds.ENTITY_CORATEE_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_COTTON_CANDOR_AMBIENT = AoASounds.ENTITY_COTTON_CANDOR_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_COTTON_CANDOR_DEATH = AoASounds.ENTITY_COTTON_CANDOR_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_COTTON_CANDOR_HURT = AoASounds.ENTITY_COTTON_CANDOR_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_COTTON_CANDOR_SHOOT = AoASounds.ENTITY_COTTON_CANDOR_SHOOT;
	/**
	 * A run of six aliases for one mob name, including charge, nuke and shoot variants, all shared
	 * with AoASounds.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CRAEXXEUS_AMBIENT = AoASounds.ENTITY_CRAEXXEUS_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CRAEXXEUS_CHARGE = AoASounds.ENTITY_CRAEXXEUS_CHARGE;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CRAEXXEUS_DEATH = AoASounds.ENTITY_CRAEXXEUS_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CRAEXXEUS_HURT = AoASounds.ENTITY_CRAEXXEUS_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CRAEXXEUS_NUKE = AoASounds.ENTITY_CRAEXXEUS_NUKE;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CRAEXXEUS_SHOOT = AoASounds.ENTITY_CRAEXXEUS_SHOOT;
	/**
	 * A teleport alias with no other sound under this name in the class.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CREEPERLOCK_TELEPORT = AoASounds.ENTITY_CREEPERLOCK_TELEPORT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CREEPIRD_AMBIENT = AoASounds.ENTITY_CREEPIRD_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CREEPIRD_DEATH = AoASounds.ENTITY_CREEPIRD_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CREEPIRD_HURT = AoASounds.ENTITY_CREEPIRD_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CREEPOID_AMBIENT = AoASounds.ENTITY_CREEPOID_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CREEPOID_DEATH = AoASounds.ENTITY_CREEPOID_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CREEPOID_HURT = AoASounds.ENTITY_CREEPOID_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CRUSILISK_AMBIENT = AoASounds.ENTITY_CRUSILISK_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CRUSILISK_DEATH = AoASounds.ENTITY_CRUSILISK_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CRUSILISK_HURT = AoASounds.ENTITY_CRUSILISK_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CRYPTID_AMBIENT = AoASounds.ENTITY_CRYPTID_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CRYPTID_DEATH = AoASounds.ENTITY_CRYPTID_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CRYPTID_HURT = AoASounds.ENTITY_CRYPTID_HURT;
	/**
	 * Alias block for a multi-word mob name; nothing here depends on the naming beyond Java
	 * references.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CRYSTAL_CONSTRUCT_AMBIENT = AoASounds.ENTITY_CRYSTAL_CONSTRUCT_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CRYSTAL_CONSTRUCT_DEATH = AoASounds.ENTITY_CRYSTAL_CONSTRUCT_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CRYSTAL_CONSTRUCT_HURT = AoASounds.ENTITY_CRYSTAL_CONSTRUCT_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CYCLOPS_AMBIENT = AoASounds.ENTITY_CYCLOPS_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CYCLOPS_DEATH = AoASounds.ENTITY_CYCLOPS_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_CYCLOPS_HURT = AoASounds.ENTITY_CYCLOPS_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DAWNLIGHT_AMBIENT = AoASounds.ENTITY_DAWNLIGHT_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DAWNLIGHT_DEATH = AoASounds.ENTITY_DAWNLIGHT_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DAWNLIGHT_HURT = AoASounds.ENTITY_DAWNLIGHT_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DESTRUCTOR_AMBIENT = AoASounds.ENTITY_DESTRUCTOR_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DESTRUCTOR_DEATH = AoASounds.ENTITY_DESTRUCTOR_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DESTRUCTOR_HURT = AoASounds.ENTITY_DESTRUCTOR_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DEVOURER_AMBIENT = AoASounds.ENTITY_DEVOURER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DEVOURER_DEATH = AoASounds.ENTITY_DEVOURER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DEVOURER_HURT = AoASounds.ENTITY_DEVOURER_HURT;
	/**
	 * Local block. The three register names are queued in this order right after the chimera
	 * entries, since the registration order in SOUNDS follows field initialization order. The
	 * alias fields in between take no part in that order.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DIOCUS_AMBIENT = SOUNDS.register("entity.diocus.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.diocus.ambient")));
	/**
	 * Death sound for the same local mob name; its id is aoaplus:entity.diocus.death, formed from
	 * the register name alone.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DIOCUS_DEATH = SOUNDS.register("entity.diocus.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.diocus.death")));
	/**
	 * Hurt sound, queued like the two entries above. Reusing any of these three names in another
	 * register call would throw when the duplicate is queued.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DIOCUS_HURT = SOUNDS.register("entity.diocus.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.diocus.hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DISTORTER_AMBIENT = AoASounds.ENTITY_DISTORTER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DISTORTER_DEATH = AoASounds.ENTITY_DISTORTER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DISTORTER_HURT = AoASounds.ENTITY_DISTORTER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DOUBLER_AMBIENT = AoASounds.ENTITY_DOUBLER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DOUBLER_DEATH = AoASounds.ENTITY_DOUBLER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DOUBLER_HURT = AoASounds.ENTITY_DOUBLER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DRACYON_AMBIENT = AoASounds.ENTITY_DRACYON_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DRACYON_DEATH = AoASounds.ENTITY_DRACYON_DEATH;
	/**
	 * Alias block for the ambient, death and hurt variants.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DUSTEIVA_AMBIENT = AoASounds.ENTITY_DUSTEIVA_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DUSTEIVA_DEATH = AoASounds.ENTITY_DUSTEIVA_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DUSTEIVA_HURT = AoASounds.ENTITY_DUSTEIVA_HURT;
	/**
	 * A lone hurt alias; this name has no ambient or death field in the class.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DUSTON_HURT = AoASounds.ENTITY_DUSTON_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DUST_STRIDER_AMBIENT = AoASounds.ENTITY_DUST_STRIDER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DUST_STRIDER_DEATH = AoASounds.ENTITY_DUST_STRIDER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DUST_STRIDER_HURT = AoASounds.ENTITY_DUST_STRIDER_HURT;
	/**
	 * Local block. Each id is the register name under aoaplus, so aoaplus:entity.dyrehorn.ambient
	 * is what a sounds.json key must match for the client to find a file.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DYREHORN_AMBIENT = SOUNDS.register("entity.dyrehorn.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.dyrehorn.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DYREHORN_DEATH = SOUNDS.register("entity.dyrehorn.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.dyrehorn.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_DYREHORN_HURT = SOUNDS.register("entity.dyrehorn.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.dyrehorn.hurt")));
	/**
	 * A further local block that directly follows dyrehorn. The two groups are independent
	 * entries, and keeping them apart depends only on their different register names.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ELKANYNE_AMBIENT = SOUNDS.register("entity.elkanyne.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.elkanyne.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ELKANYNE_DEATH = SOUNDS.register("entity.elkanyne.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.elkanyne.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ELKANYNE_HURT = SOUNDS.register("entity.elkanyne.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.elkanyne.hurt")));
	/**
	 * Aliases resume here.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ELUSIVE_AMBIENT = AoASounds.ENTITY_ELUSIVE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ELUSIVE_DEATH = AoASounds.ENTITY_ELUSIVE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ELUSIVE_HURT = AoASounds.ENTITY_ELUSIVE_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ENFORCER_AMBIENT = AoASounds.ENTITY_ENFORCER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ENFORCER_DEATH = AoASounds.ENTITY_ENFORCER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ENFORCER_HURT = AoASounds.ENTITY_ENFORCER_HURT;
	/**
	 * Only ambient and hurt are registered for this name, so the registry gains exactly two
	 * entries here and no death id exists under aoaplus for it.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_EVERBEAST_AMBIENT = SOUNDS.register("entity.everbeast.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.everbeast.ambient")));
	/**
	 * Hurt entry. Its supplier, like the others, builds a new SoundEvent instance each time it is
	 * called, and DeferredRegister calls it once during registration.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_EVERBEAST_HURT = SOUNDS.register("entity.everbeast.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.everbeast.hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_EXOHEAD_AMBIENT = AoASounds.ENTITY_EXOHEAD_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_EXOHEAD_DEATH = AoASounds.ENTITY_EXOHEAD_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_EXOHEAD_HURT = AoASounds.ENTITY_EXOHEAD_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_EXPLODOT_AMBIENT = AoASounds.ENTITY_EXPLODOT_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_EXPLODOT_DEATH = AoASounds.ENTITY_EXPLODOT_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_EXPLODOT_HURT = AoASounds.ENTITY_EXPLODOT_HURT;
	/**
	 * Alias block; identity is shared with AoASounds as described above.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FENIX_AMBIENT = AoASounds.ENTITY_FENIX_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FENIX_DEATH = AoASounds.ENTITY_FENIX_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FENIX_HURT = AoASounds.ENTITY_FENIX_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FIEND_AMBIENT = AoASounds.ENTITY_FIEND_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FIEND_DEATH = AoASounds.ENTITY_FIEND_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FIEND_HURT = AoASounds.ENTITY_FIEND_HURT;
	/**
	 * Local block for three sound ids under aoaplus; each holder becomes readable once SOUNDS has
	 * been bound.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FISHIX_AMBIENT = SOUNDS.register("entity.fishix.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.fishix.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FISHIX_DEATH = SOUNDS.register("entity.fishix.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.fishix.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FISHIX_HURT = SOUNDS.register("entity.fishix.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.fishix.hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FLESH_EATER_AMBIENT = AoASounds.ENTITY_FLESH_EATER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FLESH_EATER_DEATH = AoASounds.ENTITY_FLESH_EATER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FLESH_EATER_HURT = AoASounds.ENTITY_FLESH_EATER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FLYE_AMBIENT = AoASounds.ENTITY_FLYE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FLYE_DEATH = AoASounds.ENTITY_FLYE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FLYE_HURT = AoASounds.ENTITY_FLYE_HURT;
	/**
	 * A shoot alias listed before the ambient, death and hurt aliases of a shorter name, because
	 * the fields are sorted by spelling.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FUNGIK_SHOOT = AoASounds.ENTITY_FUNGIK_SHOOT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FUNGI_AMBIENT = AoASounds.ENTITY_FUNGI_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FUNGI_DEATH = AoASounds.ENTITY_FUNGI_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FUNGI_HURT = AoASounds.ENTITY_FUNGI_HURT;
	/**
	 * Local block. The supplier lambdas capture nothing, so they are safe to invoke whenever the
	 * registry event runs, independent of other fields.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FURLION_AMBIENT = SOUNDS.register("entity.furlion.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.furlion.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FURLION_DEATH = SOUNDS.register("entity.furlion.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.furlion.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_FURLION_HURT = SOUNDS.register("entity.furlion.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.furlion.hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GADGETOID_AMBIENT = AoASounds.ENTITY_GADGETOID_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GADGETOID_DEATH = AoASounds.ENTITY_GADGETOID_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GADGETOID_HURT = AoASounds.ENTITY_GADGETOID_HURT;
	/**
	 * These aliases carry no mob prefix in their names: candy, dino, heavy, plant, snail and
	 * very-heavy variants. Like all aliases, each resolves to whatever AoASounds registered under
	 * that field.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GENERIC_CANDY_HURT = AoASounds.ENTITY_GENERIC_CANDY_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GENERIC_DINO_STEP = AoASounds.ENTITY_GENERIC_DINO_STEP;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GENERIC_HEAVY_STEP = AoASounds.ENTITY_GENERIC_HEAVY_STEP;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GENERIC_PLANT_HURT = AoASounds.ENTITY_GENERIC_PLANT_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GENERIC_SNAIL_STEP = AoASounds.ENTITY_GENERIC_SNAIL_STEP;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GENERIC_VERY_HEAVY_STEP = AoASounds.ENTITY_GENERIC_VERY_HEAVY_STEP;
	/**
	 * Local block. The constant-to-id mapping is written out by hand: ENTITY_GHOST_AMBIENT pairs
	 * with "entity.ghost.ambient", and nothing checks that the two agree.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GHOST_AMBIENT = SOUNDS.register("entity.ghost.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.ghost.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GHOST_DEATH = SOUNDS.register("entity.ghost.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.ghost.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GHOST_HURT = SOUNDS.register("entity.ghost.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.ghost.hurt")));
	/**
	 * The id path keeps the underscore from the constant, so ENTITY_GIANT_SNAIL_HURT pairs with
	 * "entity.giant_snail.hurt". Only the dots separate segments.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GIANT_SNAIL_AMBIENT = SOUNDS.register("entity.giant_snail.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.giant_snail.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GIANT_SNAIL_DEATH = SOUNDS.register("entity.giant_snail.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.giant_snail.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GIANT_SNAIL_HURT = SOUNDS.register("entity.giant_snail.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.giant_snail.hurt")));
	/**
	 * Alias block.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GOALBY_AMBIENT = AoASounds.ENTITY_GOALBY_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GOALBY_DEATH = AoASounds.ENTITY_GOALBY_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GOALBY_HURT = AoASounds.ENTITY_GOALBY_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GOBLIN_AMBIENT = AoASounds.ENTITY_GOBLIN_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GOBLIN_DEATH = AoASounds.ENTITY_GOBLIN_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GOBLIN_HURT = AoASounds.ENTITY_GOBLIN_HURT;
	/**
	 * Golem step alias, shared with AoASounds.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GOLEM_STEP = AoASounds.ENTITY_GOLEM_STEP;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GRAW_AMBIENT = AoASounds.ENTITY_GRAW_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GRAW_DEATH = AoASounds.ENTITY_GRAW_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GRAW_HURT = AoASounds.ENTITY_GRAW_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GRILLFACE_AMBIENT = AoASounds.ENTITY_GRILLFACE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GRILLFACE_DEATH = AoASounds.ENTITY_GRILLFACE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GRILLFACE_HURT = AoASounds.ENTITY_GRILLFACE_HURT;
	/**
	 * A scare alias alongside the usual three for the same name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GRILLFACE_SCARE = AoASounds.ENTITY_GRILLFACE_SCARE;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GROBBLER_AMBIENT = AoASounds.ENTITY_GROBBLER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GROBBLER_DEATH = AoASounds.ENTITY_GROBBLER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GROBBLER_HURT = AoASounds.ENTITY_GROBBLER_HURT;
	/**
	 * Death, hurt and shoot aliases with no ambient variant under this name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GUARDIAN_DEATH = AoASounds.ENTITY_GUARDIAN_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GUARDIAN_HURT = AoASounds.ENTITY_GUARDIAN_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GUARDIAN_SHOOT = AoASounds.ENTITY_GUARDIAN_SHOOT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GYRO_AMBIENT = AoASounds.ENTITY_GYRO_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GYRO_DEATH = AoASounds.ENTITY_GYRO_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GYRO_HURT = AoASounds.ENTITY_GYRO_HURT;
	/**
	 * Local block with four entries, including a shoot sound. All four are queued in field order,
	 * and each holder binds independently.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_HAG_AMBIENT = SOUNDS.register("entity.hag.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.hag.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_HAG_DEATH = SOUNDS.register("entity.hag.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.hag.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_HAG_HURT = SOUNDS.register("entity.hag.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.hag.hurt")));
	/**
	 * The shoot entry follows the same pattern as the entries above: aoaplus namespace, path equal
	 * to its register name, variable range.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_HAG_SHOOT = SOUNDS.register("entity.hag.shoot", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.hag.shoot")));
	/**
	 * Aliases resume.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_HAPPY_SHOOT = AoASounds.ENTITY_HAPPY_SHOOT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_HIVE_KING_AMBIENT = AoASounds.ENTITY_HIVE_KING_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_HIVE_KING_DEATH = AoASounds.ENTITY_HIVE_KING_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_HOST_AMBIENT = AoASounds.ENTITY_HOST_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_HOST_DEATH = AoASounds.ENTITY_HOST_DEATH;
	/**
	 * A summon alias next to ambient and death ones; there is no hurt field for this name in the
	 * class.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_HOST_SUMMON = AoASounds.ENTITY_HOST_SUMMON;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_HUNTER_AMBIENT = AoASounds.ENTITY_HUNTER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_HUNTER_DEATH = AoASounds.ENTITY_HUNTER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_HUNTER_HURT = AoASounds.ENTITY_HUNTER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_IMMORTAL_AMBIENT = AoASounds.ENTITY_IMMORTAL_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_IMMORTAL_DEATH = AoASounds.ENTITY_IMMORTAL_DEATH;
	/**
	 * Local block for three ids; no alias under this name exists in the class, so all three sounds
	 * come from the aoaplus namespace.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_IOSAUR_AMBIENT = SOUNDS.register("entity.iosaur.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.iosaur.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_IOSAUR_DEATH = SOUNDS.register("entity.iosaur.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.iosaur.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_IOSAUR_HURT = SOUNDS.register("entity.iosaur.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.iosaur.hurt")));
	/**
	 * Alias block.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_JAWE_AMBIENT = AoASounds.ENTITY_JAWE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_JAWE_DEATH = AoASounds.ENTITY_JAWE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_JAWE_HURT = AoASounds.ENTITY_JAWE_HURT;
	/**
	 * A single ambient alias for this name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_JUMBO_AMBIENT = AoASounds.ENTITY_JUMBO_AMBIENT;
	/**
	 * Local block with a shoot entry; ITEM_KAIYU_STAFF_CAST further down is a separate id under
	 * the item prefix, not part of this group.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_KAIYU_AMBIENT = SOUNDS.register("entity.kaiyu.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.kaiyu.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_KAIYU_DEATH = SOUNDS.register("entity.kaiyu.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.kaiyu.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_KAIYU_HURT = SOUNDS.register("entity.kaiyu.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.kaiyu.hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_KAIYU_SHOOT = SOUNDS.register("entity.kaiyu.shoot", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.kaiyu.shoot")));
	/**
	 * Aliases, including a revive variant.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_KEELER_AMBIENT = AoASounds.ENTITY_KEELER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_KEELER_DEATH = AoASounds.ENTITY_KEELER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_KEELER_HURT = AoASounds.ENTITY_KEELER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_KEELER_REVIVE = AoASounds.ENTITY_KEELER_REVIVE;
	/**
	 * Death and heal aliases without an ambient one for this name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_KING_SHROOMUS_DEATH = AoASounds.ENTITY_KING_SHROOMUS_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_KING_SHROOMUS_HEAL = AoASounds.ENTITY_KING_SHROOMUS_HEAL;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_KROR_AMBIENT = AoASounds.ENTITY_KROR_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_KROR_DEATH = AoASounds.ENTITY_KROR_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LELYETIAN_AMBIENT = AoASounds.ENTITY_LELYETIAN_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LELYETIAN_DEATH = AoASounds.ENTITY_LELYETIAN_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LELYETIAN_HURT = AoASounds.ENTITY_LELYETIAN_HURT;
	/**
	 * A spawn alias; the name's other sounds are not held in this class.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LIVING_FUNGI_SPAWN = AoASounds.ENTITY_LIVING_FUNGI_SPAWN;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LOLLYPOPPER_DEATH = AoASounds.ENTITY_LOLLYPOPPER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LOST_SOUL_AMBIENT = AoASounds.ENTITY_LOST_SOUL_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LOST_SOUL_DEATH = AoASounds.ENTITY_LOST_SOUL_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LOST_SOUL_HURT = AoASounds.ENTITY_LOST_SOUL_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LUNARCHER_AMBIENT = AoASounds.ENTITY_LUNARCHER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LUNARCHER_DEATH = AoASounds.ENTITY_LUNARCHER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LUNARCHER_HURT = AoASounds.ENTITY_LUNARCHER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LURKER_AMBIENT = AoASounds.ENTITY_LURKER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LURKER_DEATH = AoASounds.ENTITY_LURKER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LURKER_HURT = AoASounds.ENTITY_LURKER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LUXOCRON_AMBIENT = AoASounds.ENTITY_LUXOCRON_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LUXOCRON_DEATH = AoASounds.ENTITY_LUXOCRON_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_LUXOCRON_HURT = AoASounds.ENTITY_LUXOCRON_HURT;
	/**
	 * Shoot-only alias.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MAGICAL_CREEPER_SHOOT = AoASounds.ENTITY_MAGICAL_CREEPER_SHOOT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MECHACHRON_AMBIENT = AoASounds.ENTITY_MECHACHRON_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MECHACHRON_DEATH = AoASounds.ENTITY_MECHACHRON_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MECHACHRON_HURT = AoASounds.ENTITY_MECHACHRON_HURT;
	/**
	 * Jump and shoot aliases for one name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MECHBOT_JUMP = AoASounds.ENTITY_MECHBOT_JUMP;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MECHBOT_SHOOT = AoASounds.ENTITY_MECHBOT_SHOOT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MECHYON_AMBIENT = AoASounds.ENTITY_MECHYON_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MECHYON_DEATH = AoASounds.ENTITY_MECHYON_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MECHYON_HURT = AoASounds.ENTITY_MECHYON_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MERKYRE_AMBIENT = AoASounds.ENTITY_MERKYRE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MERKYRE_DEATH = AoASounds.ENTITY_MERKYRE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MERKYRE_HURT = AoASounds.ENTITY_MERKYRE_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MERMAGE_AMBIENT = AoASounds.ENTITY_MERMAGE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MERMAGE_DEATH = AoASounds.ENTITY_MERMAGE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MERMAGE_HURT = AoASounds.ENTITY_MERMAGE_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MERMAGE_SHOOT = AoASounds.ENTITY_MERMAGE_SHOOT;
	/**
	 * Shoot and teleport aliases for one name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MIRAGE_SHOOT = AoASounds.ENTITY_MIRAGE_SHOOT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MIRAGE_TELEPORT = AoASounds.ENTITY_MIRAGE_TELEPORT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MODULO_AMBIENT = AoASounds.ENTITY_MODULO_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MODULO_DEATH = AoASounds.ENTITY_MODULO_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MODULO_HURT = AoASounds.ENTITY_MODULO_HURT;
	/**
	 * Local block. Its paths are prefixed with mother_void_walker, so they cannot collide with the
	 * void_walker entries registered later, even though one name contains the other.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MOTHER_VOID_WALKER_AMBIENT = SOUNDS.register("entity.mother_void_walker.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.mother_void_walker.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MOTHER_VOID_WALKER_DEATH = SOUNDS.register("entity.mother_void_walker.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.mother_void_walker.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MOTHER_VOID_WALKER_HURT = SOUNDS.register("entity.mother_void_walker.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.mother_void_walker.hurt")));
	/**
	 * Only ambient and hurt are registered here, just as for everbeast above.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MUCKOPEDE_AMBIENT = SOUNDS.register("entity.muckopede.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.muckopede.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MUCKOPEDE_HURT = SOUNDS.register("entity.muckopede.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.muckopede.hurt")));
	/**
	 * Alias block.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MUNCHER_AMBIENT = AoASounds.ENTITY_MUNCHER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MUNCHER_DEATH = AoASounds.ENTITY_MUNCHER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_MUNCHER_HURT = AoASounds.ENTITY_MUNCHER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NEPTUNO_AMBIENT = AoASounds.ENTITY_NEPTUNO_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NEPTUNO_DEATH = AoASounds.ENTITY_NEPTUNO_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NEPTUNO_HURT = AoASounds.ENTITY_NEPTUNO_HURT;
	/**
	 * Local block of three ids.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NIGHTFLY_AMBIENT = SOUNDS.register("entity.nightfly.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.nightfly.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NIGHTFLY_DEATH = SOUNDS.register("entity.nightfly.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.nightfly.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NIGHTFLY_HURT = SOUNDS.register("entity.nightfly.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.nightfly.hurt")));
	/**
	 * Alias block.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NIGHTMARE_SPIDER_AMBIENT = AoASounds.ENTITY_NIGHTMARE_SPIDER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NIGHTMARE_SPIDER_DEATH = AoASounds.ENTITY_NIGHTMARE_SPIDER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NIGHTMARE_SPIDER_HURT = AoASounds.ENTITY_NIGHTMARE_SPIDER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NIGHTWING_AMBIENT = AoASounds.ENTITY_NIGHTWING_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NIGHTWING_DEATH = AoASounds.ENTITY_NIGHTWING_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NIGHTWING_HURT = AoASounds.ENTITY_NIGHTWING_HURT;
	/**
	 * Ambient and hurt aliases only for this name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NIGHT_WATCHER_AMBIENT = AoASounds.ENTITY_NIGHT_WATCHER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NIGHT_WATCHER_HURT = AoASounds.ENTITY_NIGHT_WATCHER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NIPPER_AMBIENT = AoASounds.ENTITY_NIPPER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NIPPER_DEATH = AoASounds.ENTITY_NIPPER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_NIPPER_HURT = AoASounds.ENTITY_NIPPER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_OCCULENT_AMBIENT = AoASounds.ENTITY_OCCULENT_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_OCCULENT_DEATH = AoASounds.ENTITY_OCCULENT_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_OCCULENT_HURT = AoASounds.ENTITY_OCCULENT_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_OMNILIGHT_AMBIENT = AoASounds.ENTITY_OMNILIGHT_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_OMNILIGHT_DEATH = AoASounds.ENTITY_OMNILIGHT_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_OMNILIGHT_HURT = AoASounds.ENTITY_OMNILIGHT_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_PARASECT_AMBIENT = AoASounds.ENTITY_PARASECT_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_PARASECT_DEATH = AoASounds.ENTITY_PARASECT_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_PARASECT_HURT = AoASounds.ENTITY_PARASECT_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_PARAVITE_AMBIENT = AoASounds.ENTITY_PARAVITE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_PARAVITE_DEATH = AoASounds.ENTITY_PARAVITE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_PARAVITE_HURT = AoASounds.ENTITY_PARAVITE_HURT;
	/**
	 * Local block of three ids; pincher sounds come only from the aoaplus namespace.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_PINCHER_AMBIENT = SOUNDS.register("entity.pincher.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.pincher.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_PINCHER_DEATH = SOUNDS.register("entity.pincher.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.pincher.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_PINCHER_HURT = SOUNDS.register("entity.pincher.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.pincher.hurt")));
	/**
	 * Alias block.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_POD_PLANT_AMBIENT = AoASounds.ENTITY_POD_PLANT_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_POD_PLANT_DEATH = AoASounds.ENTITY_POD_PLANT_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_POD_PLANT_HURT = AoASounds.ENTITY_POD_PLANT_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_POLYTOM_AMBIENT = AoASounds.ENTITY_POLYTOM_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_POLYTOM_DEATH = AoASounds.ENTITY_POLYTOM_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_POLYTOM_HURT = AoASounds.ENTITY_POLYTOM_HURT;
	/**
	 * Ambient and death aliases only.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_PRIMORDIAL_AMBIENT = AoASounds.ENTITY_PRIMORDIAL_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_PRIMORDIAL_DEATH = AoASounds.ENTITY_PRIMORDIAL_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_RAINICORN_AMBIENT = AoASounds.ENTITY_RAINICORN_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_RAINICORN_DEATH = AoASounds.ENTITY_RAINICORN_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_RAINICORN_HURT = AoASounds.ENTITY_RAINICORN_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_RAMRADON_AMBIENT = AoASounds.ENTITY_RAMRADON_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_RAMRADON_DEATH = AoASounds.ENTITY_RAMRADON_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_RAMRADON_HURT = AoASounds.ENTITY_RAMRADON_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_RAWBONE_AMBIENT = AoASounds.ENTITY_RAWBONE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_RAWBONE_DEATH = AoASounds.ENTITY_RAWBONE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_RAWBONE_HURT = AoASounds.ENTITY_RAWBONE_HURT;
	/**
	 * Local block. The path is plain "reaper", distinct from the web_reaper aliases below, which
	 * come from AoASounds.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_REAPER_AMBIENT = SOUNDS.register("entity.reaper.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.reaper.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_REAPER_DEATH = SOUNDS.register("entity.reaper.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.reaper.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_REAPER_HURT = SOUNDS.register("entity.reaper.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.reaper.hurt")));
	/**
	 * Alias block.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_REFLUCT_AMBIENT = AoASounds.ENTITY_REFLUCT_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_REFLUCT_DEATH = AoASounds.ENTITY_REFLUCT_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_REFLUCT_HURT = AoASounds.ENTITY_REFLUCT_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ROCKBITER_AMBIENT = AoASounds.ENTITY_ROCKBITER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ROCKBITER_DEATH = AoASounds.ENTITY_ROCKBITER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ROCKBITER_HURT = AoASounds.ENTITY_ROCKBITER_HURT;
	/**
	 * Death, hurt and switch aliases.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ROCK_RIDER_DEATH = AoASounds.ENTITY_ROCK_RIDER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ROCK_RIDER_HURT = AoASounds.ENTITY_ROCK_RIDER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ROCK_RIDER_SWITCH = AoASounds.ENTITY_ROCK_RIDER_SWITCH;
	/**
	 * Charge and hurt aliases.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_RUNIC_GOLEM_CHARGE = AoASounds.ENTITY_RUNIC_GOLEM_CHARGE;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_RUNIC_GOLEM_HURT = AoASounds.ENTITY_RUNIC_GOLEM_HURT;
	/**
	 * Local block of three ids.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SABRETOOTH_AMBIENT = SOUNDS.register("entity.sabretooth.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.sabretooth.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SABRETOOTH_DEATH = SOUNDS.register("entity.sabretooth.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.sabretooth.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SABRETOOTH_HURT = SOUNDS.register("entity.sabretooth.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.sabretooth.hurt")));
	/**
	 * Only ambient and hurt are registered here.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SCRUBBY_AMBIENT = SOUNDS.register("entity.scrubby.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.scrubby.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SCRUBBY_HURT = SOUNDS.register("entity.scrubby.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.scrubby.hurt")));
	/**
	 * Aliases.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SEA_VIPER_AMBIENT = AoASounds.ENTITY_SEA_VIPER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SEA_VIPER_DEATH = AoASounds.ENTITY_SEA_VIPER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SEA_VIPER_HURT = AoASounds.ENTITY_SEA_VIPER_HURT;
	/**
	 * Local block. "shade" is a separate path from "shadow" and from the shadowlord aliases, so
	 * the three sets never share a sound.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SHADE_AMBIENT = SOUNDS.register("entity.shade.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.shade.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SHADE_DEATH = SOUNDS.register("entity.shade.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.shade.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SHADE_HURT = SOUNDS.register("entity.shade.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.shade.hurt")));
	/**
	 * Aliases; the shadowlord holders come from AoASounds, while the shadow fields just below are
	 * registered locally.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SHADOWLORD_AMBIENT = AoASounds.ENTITY_SHADOWLORD_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SHADOWLORD_DEATH = AoASounds.ENTITY_SHADOWLORD_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SHADOWLORD_HURT = AoASounds.ENTITY_SHADOWLORD_HURT;
	/**
	 * Local ambient and hurt only; no death id is created for this name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SHADOW_AMBIENT = SOUNDS.register("entity.shadow.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.shadow.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SHADOW_HURT = SOUNDS.register("entity.shadow.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.shadow.hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SHIFTER_AMBIENT = AoASounds.ENTITY_SHIFTER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SHIFTER_DEATH = AoASounds.ENTITY_SHIFTER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SHIFTER_HURT = AoASounds.ENTITY_SHIFTER_HURT;
	/**
	 * Death and hurt aliases.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SHIK_DEATH = AoASounds.ENTITY_SHIK_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SHIK_HURT = AoASounds.ENTITY_SHIK_HURT;
	/**
	 * A single local shoot entry. It registers on its own, so a caller needing other sounds for
	 * this name must look outside the class.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SKELEMAN_SHOOT = SOUNDS.register("entity.skeleman.shoot", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.skeleman.shoot")));
	/**
	 * Local ambient and hurt only.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SKELETAL_COWMAN_AMBIENT = SOUNDS.register("entity.skeletal_cowman.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.skeletal_cowman.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SKELETAL_COWMAN_HURT = SOUNDS.register("entity.skeletal_cowman.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.skeletal_cowman.hurt")));
	/**
	 * Alias block.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SKULL_CREATURE_AMBIENT = AoASounds.ENTITY_SKULL_CREATURE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SKULL_CREATURE_DEATH = AoASounds.ENTITY_SKULL_CREATURE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SKULL_CREATURE_HURT = AoASounds.ENTITY_SKULL_CREATURE_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SLIMER_AMBIENT = AoASounds.ENTITY_SLIMER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SLIMER_DEATH = AoASounds.ENTITY_SLIMER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SLIMER_HURT = AoASounds.ENTITY_SLIMER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SOULSCORNE_AMBIENT = AoASounds.ENTITY_SOULSCORNE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SOULSCORNE_DEATH = AoASounds.ENTITY_SOULSCORNE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SOULSCORNE_HURT = AoASounds.ENTITY_SOULSCORNE_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SOULVYRE_AMBIENT = AoASounds.ENTITY_SOULVYRE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SOULVYRE_DEATH = AoASounds.ENTITY_SOULVYRE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SOULVYRE_HURT = AoASounds.ENTITY_SOULVYRE_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SPECTRAL_WIZARD_AMBIENT = AoASounds.ENTITY_SPECTRAL_WIZARD_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SPECTRAL_WIZARD_DEATH = AoASounds.ENTITY_SPECTRAL_WIZARD_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SPECTRAL_WIZARD_HURT = AoASounds.ENTITY_SPECTRAL_WIZARD_HURT;
	/**
	 * Local block of three ids.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SPHINX_AMBIENT = SOUNDS.register("entity.sphinx.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.sphinx.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SPHINX_DEATH = SOUNDS.register("entity.sphinx.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.sphinx.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SPHINX_HURT = SOUNDS.register("entity.sphinx.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.sphinx.hurt")));
	/**
	 * Aliases, including a shoot-only one for a different name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SPIRIT_GUARDIAN_AMBIENT = AoASounds.ENTITY_SPIRIT_GUARDIAN_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SPIRIT_GUARDIAN_DEATH = AoASounds.ENTITY_SPIRIT_GUARDIAN_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SPIRIT_PROTECTOR_SHOOT = AoASounds.ENTITY_SPIRIT_PROTECTOR_SHOOT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_STALKER_AMBIENT = AoASounds.ENTITY_STALKER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_STALKER_DEATH = AoASounds.ENTITY_STALKER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_STALKER_HURT = AoASounds.ENTITY_STALKER_HURT;
	/**
	 * STIMULOSUS sorts before STIMULO here. Both are aliases and unrelated apart from the similar
	 * spelling.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_STIMULOSUS_AMBIENT = AoASounds.ENTITY_STIMULOSUS_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_STIMULO_AMBIENT = AoASounds.ENTITY_STIMULO_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_STIMULO_DEATH = AoASounds.ENTITY_STIMULO_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_STIMULO_HURT = AoASounds.ENTITY_STIMULO_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SUGARFACE_AMBIENT = AoASounds.ENTITY_SUGARFACE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SUGARFACE_DEATH = AoASounds.ENTITY_SUGARFACE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SUGARFACE_HURT = AoASounds.ENTITY_SUGARFACE_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SYSKER_AMBIENT = AoASounds.ENTITY_SYSKER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SYSKER_DEATH = AoASounds.ENTITY_SYSKER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_SYSKER_HURT = AoASounds.ENTITY_SYSKER_HURT;
	/**
	 * Local block of three ids.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TERRADON_AMBIENT = SOUNDS.register("entity.terradon.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.terradon.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TERRADON_DEATH = SOUNDS.register("entity.terradon.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.terradon.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TERRADON_HURT = SOUNDS.register("entity.terradon.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.terradon.hurt")));
	/**
	 * Aliases.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TERRESTRIAL_AMBIENT = AoASounds.ENTITY_TERRESTRIAL_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TERRESTRIAL_DEATH = AoASounds.ENTITY_TERRESTRIAL_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TERRESTRIAL_HURT = AoASounds.ENTITY_TERRESTRIAL_HURT;
	/**
	 * Local block of three ids.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TORTIONE_AMBIENT = SOUNDS.register("entity.tortione.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.tortione.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TORTIONE_DEATH = SOUNDS.register("entity.tortione.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.tortione.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TORTIONE_HURT = SOUNDS.register("entity.tortione.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.tortione.hurt")));
	/**
	 * Aliases.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TOXXULOUS_AMBIENT = AoASounds.ENTITY_TOXXULOUS_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TOXXULOUS_DEATH = AoASounds.ENTITY_TOXXULOUS_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TOXXULOUS_HURT = AoASounds.ENTITY_TOXXULOUS_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TRACKER_AMBIENT = AoASounds.ENTITY_TRACKER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TRACKER_DEATH = AoASounds.ENTITY_TRACKER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TRACKER_HURT = AoASounds.ENTITY_TRACKER_HURT;
	/**
	 * Local block; the underscore in tree_spirit carries into the id path, as with giant_snail.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TREE_SPIRIT_AMBIENT = SOUNDS.register("entity.tree_spirit.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.tree_spirit.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TREE_SPIRIT_DEATH = SOUNDS.register("entity.tree_spirit.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.tree_spirit.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TREE_SPIRIT_HURT = SOUNDS.register("entity.tree_spirit.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.tree_spirit.hurt")));
	/**
	 * Local entries whose third sound is "hide" rather than "death": aoaplus:entity.trickster.hide
	 * is the id the client looks for.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TRICKSTER_AMBIENT = SOUNDS.register("entity.trickster.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.trickster.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TRICKSTER_HIDE = SOUNDS.register("entity.trickster.hide", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.trickster.hide")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TRICKSTER_HURT = SOUNDS.register("entity.trickster.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.trickster.hurt")));
	/**
	 * Aliases resume.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TROTTER_AMBIENT = AoASounds.ENTITY_TROTTER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TROTTER_DEATH = AoASounds.ENTITY_TROTTER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_TROTTER_HURT = AoASounds.ENTITY_TROTTER_HURT;
	/**
	 * Shoot-only alias.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_UNDEAD_TROLL_SHOOT = AoASounds.ENTITY_UNDEAD_TROLL_SHOOT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_URKA_AMBIENT = AoASounds.ENTITY_URKA_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_URKA_DEATH = AoASounds.ENTITY_URKA_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_URKA_HURT = AoASounds.ENTITY_URKA_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VALKYRIE_AMBIENT = AoASounds.ENTITY_VALKYRIE_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VALKYRIE_DEATH = AoASounds.ENTITY_VALKYRIE_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VALKYRIE_HURT = AoASounds.ENTITY_VALKYRIE_HURT;
	/**
	 * Shoot-only alias.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VINE_WIZARD_SHOOT = AoASounds.ENTITY_VINE_WIZARD_SHOOT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VISULAR_AMBIENT = AoASounds.ENTITY_VISULAR_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VISULAR_DEATH = AoASounds.ENTITY_VISULAR_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VISULAR_HURT = AoASounds.ENTITY_VISULAR_HURT;
	/**
	 * A single ambient alias.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VISULON_AMBIENT = AoASounds.ENTITY_VISULON_AMBIENT;
	/**
	 * Ambient and death for this name are registered locally under aoaplus, while the hurt field
	 * just below is an AoASounds alias. The three void walker sounds therefore resolve through two
	 * different registers and two namespaces. Each holder binds only when its own register fires.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VOID_WALKER_AMBIENT = SOUNDS.register("entity.void_walker.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.void_walker.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VOID_WALKER_DEATH = SOUNDS.register("entity.void_walker.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.void_walker.death")));
	/**
	 * Alias taken from AoASounds, unlike the two void walker fields above it. Its registry key
	 * reports AoASounds' namespace, so a lookup by aoaplus:entity.void_walker.hurt finds nothing
	 * registered here.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VOID_WALKER_HURT = AoASounds.ENTITY_VOID_WALKER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VOLIANT_AMBIENT = AoASounds.ENTITY_VOLIANT_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VOLIANT_DEATH = AoASounds.ENTITY_VOLIANT_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VOLIANT_HURT = AoASounds.ENTITY_VOLIANT_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VOLTRON_AMBIENT = AoASounds.ENTITY_VOLTRON_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VOLTRON_DEATH = AoASounds.ENTITY_VOLTRON_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VOLTRON_HURT = AoASounds.ENTITY_VOLTRON_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VOXXULON_AMBIENT = AoASounds.ENTITY_VOXXULON_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VOXXULON_DEATH = AoASounds.ENTITY_VOXXULON_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_VOXXULON_HURT = AoASounds.ENTITY_VOXXULON_HURT;
	/**
	 * Alias block of four, including a shoot variant.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_WEB_REAPER_AMBIENT = AoASounds.ENTITY_WEB_REAPER_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_WEB_REAPER_DEATH = AoASounds.ENTITY_WEB_REAPER_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_WEB_REAPER_HURT = AoASounds.ENTITY_WEB_REAPER_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_WEB_REAPER_SHOOT = AoASounds.ENTITY_WEB_REAPER_SHOOT;
	/**
	 * Shoot-only alias without a mob prefix beyond the word itself.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_WIZARD_SHOOT = AoASounds.ENTITY_WIZARD_SHOOT;
	/**
	 * Aliases including a dash variant.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_XXEUS_AMBIENT = AoASounds.ENTITY_XXEUS_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_XXEUS_DASH = AoASounds.ENTITY_XXEUS_DASH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_XXEUS_DEATH = AoASounds.ENTITY_XXEUS_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_XXEUS_HURT = AoASounds.ENTITY_XXEUS_HURT;
	/**
	 * Aliases through the end of the entity block; the item entries below follow the same two
	 * patterns.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ZARG_AMBIENT = AoASounds.ENTITY_ZARG_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ZARG_DEATH = AoASounds.ENTITY_ZARG_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ZARG_HURT = AoASounds.ENTITY_ZARG_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ZHINX_AMBIENT = AoASounds.ENTITY_ZHINX_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ZHINX_DEATH = AoASounds.ENTITY_ZHINX_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ZHINX_HURT = AoASounds.ENTITY_ZHINX_HURT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ZORP_AMBIENT = AoASounds.ENTITY_ZORP_AMBIENT;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ZORP_DEATH = AoASounds.ENTITY_ZORP_DEATH;
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_ZORP_HURT = AoASounds.ENTITY_ZORP_HURT;

	/**
	 * Item sound aliases, shared with AoASounds in the same way as the entity aliases.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ITEM_GUN_RIFLE_HEAVY_FIRE_LONG = AoASounds.ITEM_GUN_RIFLE_HEAVY_FIRE_LONG;
	public static final DeferredHolder<SoundEvent, SoundEvent> ITEM_ILLUSION_SMG_FIRE = AoASounds.ITEM_ILLUSION_SMG_FIRE;
	/**
	 * A local item sound. Its path starts with "item." rather than "entity.", giving the id
	 * aoaplus:item.kaiyu_staff.cast. That prefix is only part of the string; the registry treats
	 * it like any other path.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ITEM_KAIYU_STAFF_CAST = SOUNDS.register("item.kaiyu_staff.cast", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "item.kaiyu_staff.cast")));

	/**
	 * The constant names in this group carry a RESTORED_ prefix, but the register name does not,
	 * so the id is aoaplus:entity.arkback.hurt. Searching the code by id will not turn up the
	 * prefixed name. These entries are queued after every earlier register call.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RESTORED_ARKBACK_HURT = SOUNDS.register(
			"entity.arkback.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.arkback.hurt")));
	/**
	 * Death entry for the same path segment as the hurt entry above; the two are separate ids.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RESTORED_ARKBACK_DEATH = SOUNDS.register(
			"entity.arkback.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.arkback.death")));
	/**
	 * The id is aoaplus:entity.bush_baby.ambient; the prefix on the constant name plays no part in
	 * it.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RESTORED_BUSH_BABY_AMBIENT = SOUNDS.register(
			"entity.bush_baby.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.bush_baby.ambient")));
	/**
	 * Death entry; its name differs from the ambient one above only in the last segment, which is
	 * enough to keep the two from clashing.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RESTORED_BUSH_BABY_DEATH = SOUNDS.register(
			"entity.bush_baby.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.bush_baby.death")));
	/**
	 * A single hurt entry for this path segment.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RESTORED_CHOMPER_HURT = SOUNDS.register(
			"entity.chomper.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.chomper.hurt")));
	/**
	 * A single ambient entry.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RESTORED_SMASH_AMBIENT = SOUNDS.register(
			"entity.smash.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.smash.ambient")));
	/**
	 * A single ambient entry; this id has no companion death or hurt registration in the class.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RESTORED_TYROSAUR_AMBIENT = SOUNDS.register(
			"entity.tyrosaur.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.tyrosaur.ambient")));
	/**
	 * A single death entry.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RESTORED_CHARGER_DEATH = SOUNDS.register(
			"entity.charger.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.charger.death")));
	/**
	 * A single ambient entry, the last of the RESTORED_ group in the queue.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RESTORED_AUTOMATON_AMBIENT = SOUNDS.register(
			"entity.automaton.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.automaton.ambient")));
	/**
	 * This group drops the ENTITY_ prefix from its constant names, while its paths still start
	 * with "entity.". The id is aoaplus:entity.crest_dweller.ambient.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CREST_DWELLER_AMBIENT = SOUNDS.register(
			"entity.crest_dweller.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.crest_dweller.ambient")));
	/**
	 * Hurt entry for the same name.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CREST_DWELLER_HURT = SOUNDS.register(
			"entity.crest_dweller.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.crest_dweller.hurt")));
	/**
	 * Death entry; together with the two above, it gives this name ambient, hurt and death ids.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CREST_DWELLER_DEATH = SOUNDS.register(
			"entity.crest_dweller.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.crest_dweller.death")));
	/**
	 * crest_warden and crest_dweller differ in their second segment, so the ids are distinct even
	 * though the names share a prefix.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CREST_WARDEN_AMBIENT = SOUNDS.register(
			"entity.crest_warden.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.crest_warden.ambient")));
	/**
	 * Hurt entry.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CREST_WARDEN_HURT = SOUNDS.register(
			"entity.crest_warden.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.crest_warden.hurt")));
	/**
	 * Death entry.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CREST_WARDEN_DEATH = SOUNDS.register(
			"entity.crest_warden.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.crest_warden.death")));
	/**
	 * Ambient entry. The amber_watcher and amber_warden groups mirror the crest groups in shape,
	 * but they are independent registrations with their own ids.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> AMBER_WATCHER_AMBIENT = SOUNDS.register(
			"entity.amber_watcher.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.amber_watcher.ambient")));
	/**
	 * Hurt entry.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> AMBER_WATCHER_HURT = SOUNDS.register(
			"entity.amber_watcher.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.amber_watcher.hurt")));
	/**
	 * Death entry.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> AMBER_WATCHER_DEATH = SOUNDS.register(
			"entity.amber_watcher.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.amber_watcher.death")));
	/**
	 * Ambient entry for a name that differs from amber_watcher only in its second segment.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> AMBER_WARDEN_AMBIENT = SOUNDS.register(
			"entity.amber_warden.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.amber_warden.ambient")));
	/**
	 * Hurt entry.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> AMBER_WARDEN_HURT = SOUNDS.register(
			"entity.amber_warden.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.amber_warden.hurt")));
	/**
	 * Last register call, so it is the final entry queued in SOUNDS. A new register call added
	 * after this line would be queued after it, as long as it still runs during static
	 * initialization.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> AMBER_WARDEN_DEATH = SOUNDS.register(
			"entity.amber_warden.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("aoaplus", "entity.amber_warden.death")));
}
