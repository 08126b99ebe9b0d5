// Stand-in for the host mod: net.tslat.aoa3.common.registration.entity.AoAMonsters, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.content.entity.base.AoAMeleeMob;

// The host's monsters that the mod names by id only, aoa3:<constant name in lower case>, as plain melee monsters
// (the host brain: walk at the target, hit it in reach).
public final class AoAMonsters {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");

    // The Big Day giants (OverworldEvents, one per biome tag).
    public static final DeferredHolder<EntityType<?>, EntityType<Plain>> STONE_GIANT = register("stone_giant", 2.5f, 5f);
    public static final DeferredHolder<EntityType<?>, EntityType<Plain>> ICE_GIANT = register("ice_giant", 2.5f, 5f);
    public static final DeferredHolder<EntityType<?>, EntityType<Plain>> SAND_GIANT = register("sand_giant", 2.5f, 5f);
    public static final DeferredHolder<EntityType<?>, EntityType<Plain>> LEAFY_GIANT = register("leafy_giant", 2.5f, 5f);
    public static final DeferredHolder<EntityType<?>, EntityType<Plain>> WOOD_GIANT = register("wood_giant", 2.5f, 5f);

    private AoAMonsters() {
    }

    private static DeferredHolder<EntityType<?>, EntityType<Plain>> register(String id, float width, float height) {
        return ENTITIES.register(id, () -> EntityType.Builder.<Plain>of(Plain::new, MobCategory.MONSTER)
                .sized(width, height).clientTrackingRange(10).build("aoa3:" + id));
    }

    public static class Plain extends AoAMeleeMob<Plain> {
        public Plain(EntityType<? extends Plain> entityType, Level level) {
            super(entityType, level);
        }
    }
}
