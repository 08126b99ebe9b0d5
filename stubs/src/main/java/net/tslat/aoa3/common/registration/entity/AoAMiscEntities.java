// Stand-in for the host mod: net.tslat.aoa3.common.registration.entity.AoAMiscEntities, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.common.registration.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.content.entity.misc.PixonEntity;

// Other entity types, aoa3:<constant name in lower case>.
public final class AoAMiscEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");

    public static final DeferredHolder<EntityType<?>, EntityType<PixonEntity>> PIXON = ENTITIES.register("pixon",
            () -> EntityType.Builder.<PixonEntity>of(PixonEntity::new, MobCategory.AMBIENT).sized(0.5f, 0.5f).clientTrackingRange(8).build("aoa3:pixon"));

    private AoAMiscEntities() {
    }
}
