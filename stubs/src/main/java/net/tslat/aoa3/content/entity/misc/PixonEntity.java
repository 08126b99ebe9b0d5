// Stand-in for the host mod: net.tslat.aoa3.content.entity.misc.PixonEntity, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.misc;

import org.jetbrains.annotations.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.tslat.aoa3.common.registration.entity.variant.PixonVariant;

// A floating orb of energy: a variant (ambient until told otherwise) and a magnitude of at least 1.
public class PixonEntity extends Entity {
    private float magnitude = 1;
    @Nullable
    private PixonVariant variant;

    public PixonEntity(EntityType<? extends PixonEntity> entityType, Level level) {
        super(entityType, level);
    }

    public float getMagnitude() {
        return magnitude;
    }

    public PixonVariant getVariant() {
        return variant != null ? variant : PixonVariant.AMBIENT.get();
    }

    // A new pixon gets a random magnitude from 1 to 5.
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, @Nullable SpawnGroupData spawnData) {
        this.magnitude = 1 + random.nextInt(5);
        return spawnData;
    }

    @Override
    public void tick() {
        super.tick();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        magnitude = Math.max(1, tag.getFloat("magnitude"));
        if (tag.contains("variant"))
            variant = PixonVariant.VARIANTS_REGISTRY.get(ResourceLocation.parse(tag.getString("variant")));
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putFloat("magnitude", magnitude);
        if (variant != null)
            tag.putString("variant", PixonVariant.VARIANTS_REGISTRY.getKey(variant).toString());
    }
}
