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

// Monster entity types, aoa3:<id>, that the mod names by id only (its sound fallbacks): each a plain melee monster of
// the host, with no sound of its own.
public final class AoAMonsters {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");

    public static final List<DeferredHolder<EntityType<?>, EntityType<Plain>>> PLAIN = Stream.of("nospike", "bush_baby",
            "chomper", "echodar", "ghost", "king_charger", "skeletron", "elite_skeletron", "smash", "elite_smash",
            "tree_spirit", "tyrosaur", "elite_tyrosaur", "wounded_tyrosaur", "void_walker", "ancient_golem", "dunkleosteus",
            "mason_beetle", "skeletal_abomination").map(AoAMonsters::register).toList();

    private AoAMonsters() {
    }

    private static DeferredHolder<EntityType<?>, EntityType<Plain>> register(String id) {
        return ENTITIES.register(id, () -> EntityType.Builder.<Plain>of(Plain::new, MobCategory.MONSTER)
                .sized(0.9f, 1.9f).clientTrackingRange(10).build("aoa3:" + id));
    }

    public static final class Plain extends AoAMeleeMob<Plain> {
        public Plain(EntityType<? extends Plain> entityType, Level level) {
            super(entityType, level);
        }
    }
}
