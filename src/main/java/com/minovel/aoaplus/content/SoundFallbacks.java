/*
 * Supplies replacement ambient, hurt and death sounds for specific mob types by entity-type id. A
 * static table maps each id string to three sound id strings. On the first call to pick, get
 * resolves the table against the entity-type and sound registries into a per-type array indexed by
 * slot, and forced resolves the forced ids into a set of types. pick keeps the mob's own sound
 * unless it is null or the type is forced, and then uses the fallback for that slot when one
 * exists. Both lookups are cached on first use, so the registries must already be filled when pick
 * is first called.
 */
package com.minovel.aoaplus.content;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Fallback ambient / hurt / death sounds for AoA 3 mobs, keyed by entity type id.
 *
 * <p>A fallback is only used when the mob's own sound is null, except for the forced
 * entries, which replace every non-null sound they define.
 */
public final class SoundFallbacks {
    private SoundFallbacks() {}

    /** (ambient, hurt, death) — null ⇒ no fallback for that slot. */
    private record Set3(String ambient, String hurt, String death) {}

    /**
     * Keyed by the entity-type id string; a repeated id in put replaces the earlier entry.
     */
    private static final Map<String, Set3> BY_ID = new HashMap<>();

    /**
     * Called only from the static initializer and from force.
     */
    private static void put(String id, String ambient, String hurt, String death) {
        BY_ID.put(id, new Set3(ambient, hurt, death));
    }

    /** Entity types whose fallback overrides existing (non-null) returns. */
    private static final Set<String> FORCED = new HashSet<>();

    static {
        // Shared prefix, so s + "ambient" gives "aoa3:entity.skeletron.ambient" for both skeletron
        // entries.
        String s = "aoa3:entity.skeletron.";
        put("aoa3:nospike",         "aoa3:entity.nospike.ambient",        "aoa3:entity.nospike.hurt",        "aoa3:entity.nospike.death");
        // A null slot leaves that sound to the mob, e.g. an arkback with a null ambient sound
        // stays silent.
        put("aoa3:arkback",         null,                                 "aoaplus:entity.arkback.hurt",     "aoaplus:entity.arkback.death");
        put("aoa3:bush_baby",       "aoaplus:entity.bush_baby.ambient",   null,                              "aoaplus:entity.bush_baby.death");
        // The death slot reuses the chomper hurt sound.
        put("aoa3:chomper",         "aoa3:entity.chomper.ambient",        "aoaplus:entity.chomper.hurt",     "aoaplus:entity.chomper.hurt");
        put("aoa3:echodar",         "aoa3:entity.echodar.ambient",        "aoa3:entity.echodar.hurt",        "aoa3:entity.echodar.death");
        put("aoa3:emperor_beast",   "aoa3:entity.emperor_beast.ambient",  "aoa3:entity.emperor_beast.hurt",  "aoa3:entity.emperor_beast.death");
        put("aoa3:ghost",           "aoaplus:entity.ghost.ambient",       "aoaplus:entity.ghost.hurt",       "aoaplus:entity.ghost.death");
        put("aoa3:king_charger",    null,                                 null,                              "aoaplus:entity.charger.death");
        put("aoa3:skeletron",       s + "ambient",                        s + "hurt",                        s + "death");
        put("aoa3:elite_skeletron", s + "ambient",                        s + "hurt",                        s + "death");
        put("aoa3:smash",           "aoaplus:entity.smash.ambient",       null,                              null);
        put("aoa3:elite_smash",     "aoaplus:entity.smash.ambient",       null,                              null);
        put("aoa3:tree_spirit",     "aoaplus:entity.tree_spirit.ambient", null,                              null);
        put("aoa3:tyrosaur",        "aoaplus:entity.tyrosaur.ambient",    null,                              null);
        put("aoa3:elite_tyrosaur",  "aoaplus:entity.tyrosaur.ambient",    null,                              null);
        put("aoa3:wounded_tyrosaur","aoaplus:entity.tyrosaur.ambient",    null,                              null);
        put("aoa3:void_walker",     "aoaplus:entity.void_walker.ambient", null,                              "aoaplus:entity.void_walker.death");
        put("aoa3:ancient_golem",   "aoaplus:entity.automaton.ambient",   null,                              null);
        put("aoa3:mechamaton",      "aoaplus:entity.automaton.ambient",   null,                              null);
        // Visage reuses the legacy penumbra voice from the aoaplus: namespace.
        put("aoa3:visage",          "aoaplus:legacy112.penumbra.living",  null,                              null);

        // ---- Plants — aoa3:entity.generic.plant_hurt + pod/carrotop ambient.
        final String PLANT_HURT = "aoa3:entity.generic.plant_hurt";
        final String CANDY_HURT = "aoa3:entity.generic.candy_hurt";
        // Each short name gets the namespace prefixed, e.g. "corny" becomes key "aoa3:corny", and
        // shares the carrotop ambient and plant hurt sound for hurt and death.
        for (String id : new String[]{"broccohead", "corny", "squasher", "cherry_blaster", "baumba"})
            put("aoa3:" + id, "aoa3:entity.carrotop.ambient", PLANT_HURT, PLANT_HURT);
        put("aoa3:flowerface",    "aoa3:entity.pod_plant.ambient", PLANT_HURT, PLANT_HURT);
        for (String id : new String[]{"blue_flower", "green_flower", "orange_flower", "purple_flower",
                "yellow_flower", "arc_flower", "daysee", "sunny"})
            put("aoa3:" + id, "aoa3:entity.pod_plant.ambient", PLANT_HURT, PLANT_HURT);

        // ---- Fungi / archvine — AoA sounds.
        put("aoa3:hiding_fungi", "aoa3:entity.fungi.ambient",    "aoa3:entity.fungi.hurt",    "aoa3:entity.fungi.death");
        put("aoa3:vine_wizard",  "aoa3:entity.archvine.ambient", "aoa3:entity.archvine.hurt", "aoa3:entity.archvine.death");

        // ---- Confectionary — candy_hurt, AoA and vanilla ambient approximations.
        put("aoa3:candy_corny",   "aoa3:entity.sugarface.ambient",      CANDY_HURT, CANDY_HURT);
        put("aoa3:gingerbread_man","aoa3:entity.sugarface.ambient",     CANDY_HURT, CANDY_HURT);
        put("aoa3:cane_bug",      "aoa3:entity.cave_bug.ambient",       CANDY_HURT, CANDY_HURT);
        put("aoa3:gingerbird",    "minecraft:entity.parrot.ambient",    CANDY_HURT, CANDY_HURT);
        put("aoa3:peppermint_snail","minecraft:entity.slime.squish_small", CANDY_HURT, CANDY_HURT);
        put("aoa3:spearmint_snail", "minecraft:entity.slime.squish_small", CANDY_HURT, CANDY_HURT);

        // ---- Temple / ruins constructs — reuse Spirit Guardian, Crystal Construct and Stimulo.
        for (String color : new String[]{"blue", "green", "red", "yellow"}) {
            // Four colours times three construct kinds give twelve entries, e.g.
            // "aoa3:red_guardian".
            put("aoa3:" + color + "_guardian",       "aoa3:entity.spirit_guardian.ambient",   null, null);
            put("aoa3:" + color + "_rune_templar",   "aoa3:entity.crystal_construct.ambient", null, null);
            put("aoa3:" + color + "_runic_lifeform", "aoa3:entity.stimulo.ambient",           null, null);
        }
        put("aoa3:runic_guardian", "aoa3:entity.spectral_wizard.ambient", "aoa3:entity.spectral_wizard.hurt", "aoa3:entity.spectral_wizard.death");
        // The death slot uses the runic golem hurt sound, and the hurt slot has no fallback.
        put("aoa3:runic_golem",    "aoa3:entity.crystal_construct.ambient", null, "aoa3:entity.runic_golem.hurt");
        put("aoa3:clunkhead",      "aoa3:entity.mechyon.ambient",         "aoa3:entity.mechyon.hurt", null);
        put("aoa3:spirit_protector","aoa3:entity.spirit_guardian.ambient", "minecraft:entity.vex.hurt", "aoa3:entity.spirit_guardian.death");

        // ---- Wizards and wither hurt borrows.
        put("aoa3:primordial_wizard", "aoa3:entity.spectral_wizard.ambient", null, null);
        for (String id : new String[]{"harkos", "kajaros", "miskel", "okazor", "raxxan"})
            put("aoa3:" + id, null, "minecraft:entity.wither.hurt", null);

        // ---- Bane clones — vex hurt.
        put("aoa3:bane_clone",     "aoa3:entity.bane.ambient", "minecraft:entity.vex.hurt", "aoa3:entity.bane.death");
        put("aoa3:big_bane_clone", "aoa3:entity.bane.ambient", "minecraft:entity.vex.hurt", "aoa3:entity.bane.death");

        // ---- Rock rider (rockbiter ambient), headless destroyer (slimer ambient).
        put("aoa3:rock_rider",         "aoa3:entity.rockbiter.ambient", null, null);
        put("aoa3:headless_destroyer", "aoa3:entity.slimer.ambient",    null, null);

        // ---- Dust strider, dweller (lurker pairing), cows.
        put("aoa3:duston",  "aoa3:entity.dust_strider.ambient", null,                      "aoa3:entity.dust_strider.death");
        put("aoa3:dweller", "aoa3:entity.lurker.ambient",       "minecraft:entity.ravager.hurt", "minecraft:entity.ravager.death");
        put("aoa3:halycon",  "minecraft:entity.cow.ambient",    "minecraft:entity.cow.hurt",   "minecraft:entity.cow.death");
        put("aoa3:creep_cow","minecraft:entity.cow.ambient",    "minecraft:entity.cow.hurt",   "minecraft:entity.cow.death");

        // ---- aoa3:centinel is forced to the toxxulous sounds in every slot.
        force("aoa3:centinel",        "aoa3:entity.toxxulous.ambient",  "aoa3:entity.toxxulous.hurt",  "aoa3:entity.toxxulous.death");
        // The remaining entries use put, so they apply only where the mob's own sound is null.
        put("aoa3:dunkleosteus",      null,                              "minecraft:entity.guardian.hurt", "minecraft:entity.guardian.death");
        put("aoa3:mason_beetle",      "minecraft:entity.silverfish.ambient", "minecraft:entity.silverfish.hurt", "minecraft:entity.silverfish.death");
        put("aoa3:skeletal_abomination", "minecraft:entity.skeleton_horse.ambient", "minecraft:entity.skeleton_horse.hurt", "minecraft:entity.skeleton_horse.death");
    }

    /**
     * Per-type resolved {@link SoundEvent}s, materialised on first use. Null entries mean "no
     * fallback".
     */
    private static Map<EntityType<?>, SoundEvent[]> resolved;

    /**
     * Returns null for a null id or for an id with no registered sound event, which pick treats as
     * no fallback for that slot.
     */
    private static SoundEvent ev(String id) {
        return id == null ? null : BuiltInRegistries.SOUND_EVENT.getOptional(ResourceLocation.parse(id)).orElse(null);
    }

    /**
     * Returns the three resolved sounds for the mob's type, or null if the type has no table
     * entry.
     */
    private static SoundEvent[] get(LivingEntity e) {
        // Built on the first call and reused afterwards, so later changes to BY_ID or the
        // registries are not picked up.
        if (resolved == null) {
            Map<EntityType<?>, SoundEvent[]> m = new HashMap<>();
            // Ids with no registered entity type are skipped, so their mobs get no fallback at
            // all.
            BY_ID.forEach((id, s) -> BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.parse(id))
                    .ifPresent(t -> m.put(t, new SoundEvent[]{ev(s.ambient), ev(s.hurt), ev(s.death)})));
            // The map is assigned only once it is complete.
            resolved = m;
        }
        return resolved.get(e.getType());
    }

    /** 0 = ambient, 1 = hurt, 2 = death. */
    @Nullable
    public static SoundEvent pick(LivingEntity e, @Nullable SoundEvent original, int slot) {
        // Fast path: a real sound from an unforced type is returned without building the cache.
        if (original != null && !forced(e)) return original;
        SoundEvent[] s = get(e);
        // The slot indexes the array directly: 0 ambient, 1 hurt, 2 death. Any other value throws
        // once the type has an entry.
        SoundEvent f = s == null ? null : s[slot];
        // For a forced type with no fallback in this slot, the original is kept. For an unforced
        // type whose slot is empty, the result stays null.
        return f != null ? f : original;
    }

    /**
     * Adds the entry to BY_ID as well, so forced types resolve through the same get path.
     */
    private static void force(String id, String ambient, String hurt, String death) {
        put(id, ambient, hurt, death);
        FORCED.add(id);
    }
    /**
     * Resolved lazily from FORCED in the same way resolved is built from BY_ID.
     */
    private static Set<EntityType<?>> forcedTypes;

    private static boolean forced(LivingEntity e) {
        // Returns early without touching the registries when no type is forced, though the static
        // initializer adds aoa3:centinel.
        if (FORCED.isEmpty()) return false;
        if (forcedTypes == null) {
            Set<EntityType<?>> t = new HashSet<>();
            for (String id : FORCED)
                BuiltInRegistries.ENTITY_TYPE.getOptional(ResourceLocation.parse(id)).ifPresent(t::add);
            forcedTypes = t;
        }
        // Example: a centinel with a non-null original hurt sound is forced, so pick returns the
        // toxxulous hurt sound if it is registered.
        return forcedTypes.contains(e.getType());
    }
}
