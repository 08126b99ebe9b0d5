// Stand-in for the host mod: net.tslat.aoa3.content.entity.base.AoAAnimal, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.content.entity.base;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimatableManager;

// Base of the breedable animals: food is the item tag getFoodTag names; offspring are of the parent's type.
public class AoAAnimal<T extends AoAAnimal<T>> extends Animal implements GeoEntity {
    public AoAAnimal(EntityType<? extends AoAAnimal<T>> entityType, Level level) {
        super(entityType, level);
    }

    @Nullable
    protected TagKey<Item> getFoodTag() {
        return null;
    }

    @Override
    public boolean isFood(ItemStack stack) {
        TagKey<Item> foodTag = getFoodTag();
        return foodTag != null && stack.is(foodTag);
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return getType().create(level) instanceof AgeableMob child ? child : null;
    }

    // A host mob makes no hurt or death sound unless it sets one (no ambient sound either, as a Mob).
    @Nullable
    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return null;
    }

    @Nullable
    @Override
    protected SoundEvent getDeathSound() {
        return null;
    }

    @Nullable
    protected SoundEvent getStepSound(BlockPos pos, BlockState blockState) {
        return null;
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState blockState) {
        SoundEvent sound = getStepSound(pos, blockState);
        if (sound != null)
            playSound(sound, 0.15f, 1f);
        else
            super.playStepSound(pos, blockState);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }
}
