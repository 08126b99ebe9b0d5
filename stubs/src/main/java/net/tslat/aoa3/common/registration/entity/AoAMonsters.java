// Stand-in for the host mod: net.tslat.aoa3.common.registration.entity.AoAMonsters, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.entity;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.content.entity.base.AoAMeleeMob;

// The host's monsters that the mod names by id only, aoa3:<id>, as plain melee monsters with no sound of their own
// (the host brain: walk at the target, hit it in reach).
public final class AoAMonsters {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");

    // Named by the sound fallbacks (SoundFallbacks).
    public static final List<DeferredHolder<EntityType<?>, EntityType<Plain>>> PLAIN = Stream.of("nospike", "bush_baby",
            "chomper", "echodar", "ghost", "king_charger", "skeletron", "elite_skeletron", "smash", "elite_smash",
            "tree_spirit", "tyrosaur", "elite_tyrosaur", "wounded_tyrosaur", "void_walker", "ancient_golem", "dunkleosteus",
            "mason_beetle", "skeletal_abomination").map(id -> register(id, 0.9f, 1.9f)).toList();

    // The Big Day giants (OverworldEvents, one per biome tag).
    public static final List<DeferredHolder<EntityType<?>, EntityType<Plain>>> GIANTS = Stream.of("stone_giant",
            "ice_giant", "sand_giant", "leafy_giant", "wood_giant").map(id -> register(id, 2.5f, 5f)).toList();

    private AoAMonsters() {
    }

    private static DeferredHolder<EntityType<?>, EntityType<Plain>> register(String id, float width, float height) {
        return ENTITIES.register(id, () -> EntityType.Builder.<Plain>of(Plain::new, MobCategory.MONSTER)
                .sized(width, height).clientTrackingRange(10).build("aoa3:" + id));
    }

    public static final class Plain extends AoAMeleeMob<Plain> {
        public Plain(EntityType<? extends Plain> entityType, Level level) {
            super(entityType, level);
        }
    }
}
