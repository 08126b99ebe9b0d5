package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.entity.legacy.npc.ToxicLottomanEntity;
import com.minovel.aoaplus.registry.AoAPlusEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.tslat.aoa3.content.block.functional.utility.VoxCrate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Breaking a Vox Crate spawns a Toxic Lottoman in place of the entity it
 * would normally release.
 */
@Mixin(value = VoxCrate.class, remap = false)
public abstract class VoxCrateMixin
{
    /**
     * Swaps the spawned entity; falls back to the original entity when the
     * Toxic Lottoman can't be created or the level isn't a server level.
     */
    @Redirect(method = "playerWillDestroy", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean aoaplus$toxic(Level level, Entity original)
    {
        // Redirect replaces every addFreshEntity call inside playerWillDestroy. The original
        // entity is added only through the fallback below.
        ToxicLottomanEntity toxic = (ToxicLottomanEntity) AoAPlusEntities.TOXIC_LOTTOMAN.get().create(level);
        if (toxic == null || !(level instanceof ServerLevel server))
            return level.addFreshEntity(original);

        // Offset half a block on X and Z from the original entity, so an entity at x=10 gives
        // x=10.5. Yaw is random from 0 to 360, and pitch is 0.
        toxic.moveTo(original.getX() + 0.5f, original.getY(), original.getZ() + 0.5f,
                level.random.nextFloat() * 360f, 0f);
        // Must follow moveTo, because difficulty is read at the new block position. The spawn is
        // initialised as an EVENT spawn with no spawn data.
        toxic.finalizeSpawn(server, server.getCurrentDifficultyAt(toxic.blockPosition()),
                MobSpawnType.EVENT, null);
        // The result reports only whether the Lottoman was added. In this path the original entity
        // never enters the level.
        return level.addFreshEntity(toxic);
    }
}
