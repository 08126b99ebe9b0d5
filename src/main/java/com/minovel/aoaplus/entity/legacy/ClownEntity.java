/*
 * Defines a ranged mob that spawns holding a confetti cannon it never drops, fires physical
 * clown-shot projectiles and uses its own ambient, hurt, death and shoot sounds. When a player
 * kills it on the server while holding an item whose registry path starts with "lelyetian_", die
 * checks the player's inventory for a blank realmstone and can hand over a Celeve realmstone.
 */
package com.minovel.aoaplus.entity.legacy;

import com.minovel.aoaplus.entity.base.LegacyHelpers;
import com.minovel.aoaplus.entity.base.LegacyProjectiles;
import com.minovel.aoaplus.entity.base.LegacyRangedMob;
import com.minovel.aoaplus.registry.SkillMasters;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.tslat.aoa3.common.registration.entity.AoAProjectiles;
import net.tslat.aoa3.common.registration.item.AoAItems;
import net.tslat.aoa3.content.entity.projectile.mob.BaseMobProjectile;
import net.tslat.aoa3.content.entity.projectile.mob.ClownShotEntity;

import org.jetbrains.annotations.Nullable;

public class ClownEntity extends LegacyRangedMob {

    public ClownEntity(EntityType<? extends ClownEntity> type, Level level) {
        super(type, level);
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data) {
        // The parent's spawn setup runs first, and its group data is returned unchanged after the
        // cannon is equipped.
        SpawnGroupData result = super.finalizeSpawn(level, difficulty, reason, data);
        // The cannon is looked up by its registry id string instead of a registered item holder,
        // so the lookup happens again on every spawn.
        setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("aoa3:confetti_cannon"))));
        // A drop chance of 0 means the cannon never drops when the clown dies.
        setDropChance(EquipmentSlot.MAINHAND, 0f);
        return result;
    }

    @Nullable
    @Override
    public SoundEvent getAmbientSound() {
        return SkillMasters.CLOWN_AMBIENT.get();
    }

    @Override
    public SoundEvent getDeathSound() {
        return SkillMasters.CLOWN_DEATH.get();
    }

    @Override
    public SoundEvent getHurtSound(DamageSource source) {
        return SkillMasters.CLOWN_HURT.get();
    }

    @Nullable
    @Override
    public SoundEvent getShootSound() {
        return SkillMasters.CLOWN_SHOOT.get();
    }

    @Override
    public BaseMobProjectile getNewProjectileInstance() {
        // Each call builds a new ClownShotEntity in the clown's current level, and
        // LegacyProjectiles.make sets this clown as the source with the PHYSICAL projectile type.
        return LegacyProjectiles.make(new ClownShotEntity(AoAProjectiles.CLOWN_SHOT.get(), level()), this, BaseMobProjectile.Type.PHYSICAL);
    }

    public static boolean isLelyetianWeapon(ItemStack stack) {
        // Only the path of the item's registry key is checked, so any namespace matches: a key
        // such as aoa3:lelyetian_blaster has the path lelyetian_blaster and passes, while an empty
        // hand resolves to minecraft:air and fails.
        return BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath().startsWith("lelyetian_");
    }

    @Override
    public void die(DamageSource cause) {
        super.die(cause);

        // The reward runs only on the server, only when a player is behind the damage, and only
        // for the item in that player's main hand; an off-hand weapon or a kill with no player
        // source gives nothing.
        if (!level().isClientSide && cause.getEntity() instanceof Player player && isLelyetianWeapon(player.getMainHandItem())) {
            // The Celeve realmstone is handed over only when LegacyHelpers.findInventoryItem
            // returns true for one blank realmstone with the flag set to true.
            if (LegacyHelpers.findInventoryItem(player, new ItemStack(AoAItems.BLANK_REALMSTONE.get()), true, 1))
                LegacyHelpers.giveOrDrop(player, new ItemStack(AoAItems.CELEVE_REALMSTONE.get()));
        }
    }
}
