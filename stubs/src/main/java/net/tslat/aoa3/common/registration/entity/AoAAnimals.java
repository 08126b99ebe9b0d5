// Stand-in for the host mod: net.tslat.aoa3.common.registration.entity.AoAAnimals, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.content.entity.base.AoAAnimal;

// Animal entity types, aoa3:<constant name in lower case>.
public final class AoAAnimals {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");

    public static final DeferredHolder<EntityType<?>, EntityType<AoAAnimal<?>>> EMPEROR_BEAST = register("emperor_beast", 2f, 2.5f);
    public static final DeferredHolder<EntityType<?>, EntityType<AoAAnimal<?>>> ARKBACK = register("arkback", 3f, 3.5f);
    // A realm mob that the mod names by id only (hive chunks are used on it).
    public static final DeferredHolder<EntityType<?>, EntityType<AoAAnimal<?>>> THARAFLY = register("tharafly", 1f, 1f);

    private AoAAnimals() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static DeferredHolder<EntityType<?>, EntityType<AoAAnimal<?>>> register(String id, float width, float height) {
        return ENTITIES.register(id, () -> (EntityType)EntityType.Builder.of((type, level) -> new AoAAnimal(type, level), MobCategory.CREATURE)
                .sized(width, height).clientTrackingRange(10).build("aoa3:" + id));
    }
}
