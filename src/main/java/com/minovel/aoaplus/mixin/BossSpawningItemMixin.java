/*
 * Takes over the end of a boss-summoning item's use on the server. Outside the Nowhere dimension,
 * the original method is skipped and the boss is placed by a search in front of the player. The
 * search steps along the level look direction from 5 down to 1.5 blocks, at heights 0 to 3 above
 * the player. It keeps the first spot where a box the size of the entity type is free.
 * getEntityType supplies the type and spawnBoss spawns it, scaled by the number of nearby living
 * players. A 600-tick cooldown follows only a successful spawn.
 */
package com.minovel.aoaplus.mixin;

import com.minovel.aoaplus.AoAPlus;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.tslat.aoa3.common.registration.worldgen.AoADimensions;
import net.tslat.aoa3.content.item.misc.summoning.BossSpawningItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Objet d'invocation de boss : hors de la dimension Nowhere, le boss apparaît
 * devant le joueur, à la première place libre dans la direction du regard,
 * puis l'objet passe en temps de recharge.
 */
@Mixin(value = BossSpawningItem.class, remap = false)
public abstract class BossSpawningItemMixin {

    @Inject(method = "finishUsingItem", at = @At("HEAD"), cancellable = true)
    private void aoaplus$spawnHere(ItemStack stack, Level level, LivingEntity user, CallbackInfoReturnable<ItemStack> cir) {
        // Client calls and non-player users fall through to AoA's own code unchanged, and so does
        // the Nowhere dimension below.
        if (!(level instanceof ServerLevel sl) || !(user instanceof ServerPlayer player))
            return;

        if (sl.dimension() == AoADimensions.NOWHERE)
            return;

        // From here every path returns the unchanged stack and skips the original method,
        // including the null-type, peaceful and no-space exits.
        cir.setReturnValue(stack);

        BossSpawningItem<?> self = (BossSpawningItem<?>) (Object) this;
        EntityType<?> type = self.getEntityType(stack);

        if (type == null)
            return;

        if (sl.getDifficulty() == Difficulty.PEACEFUL) {
            player.sendSystemMessage(Component.translatable("message.feedback.spawnBoss.difficultyFail").withStyle(ChatFormatting.RED));

            return;
        }

        // The vertical part is dropped so the search stays level. Looking straight up or down
        // leaves a near-zero vector, which is replaced by +Z before normalising.
        Vec3 look = player.getLookAngle().multiply(1.0D, 0.0D, 1.0D);

        if (look.lengthSqr() < 1.0E-4D)
            look = new Vec3(0.0D, 0.0D, 1.0D);

        look = look.normalize();

        Vec3 at = null;
        // Half the width plus a 0.2 margin on each side: a type 1.4 wide gives w = 0.9 and a test
        // box 1.8 wide.
        float w = type.getWidth() / 2.0F + 0.2F;
        float h = type.getHeight();

        // Eight distances (5, 4.5 … 1.5) times four heights give at most 32 tests. The farthest
        // distance is tried first, and at each distance the lowest free height wins.
        for (double d = 5.0D; d >= 1.5D; d -= 0.5D) {
            if (at != null)
                break;

            for (int dy = 0; dy <= 3; dy++) {
                if (at != null)
                    break;

                Vec3 c = player.position().add(look.scale(d)).add(0.0D, dy, 0.0D);
                AABB box = new AABB(c.x - w, c.y, c.z - w, c.x + w, c.y + h, c.z + w);

                if (sl.noCollision(box))
                    at = c;
            }
        }

        if (at == null) {
            player.sendSystemMessage(Component.translatable("message.feedback.spawnBoss.noSpace").withStyle(ChatFormatting.RED));

            return;
        }

        // Counts living server players within 32 blocks of the user's box, the user included;
        // max(1, …) keeps the count from reaching zero.
        int players = sl.getEntitiesOfClass(ServerPlayer.class, player.getBoundingBox().inflate(32.0D), LivingEntity::isAlive).size();

        self.spawnBoss(sl, at, stack, Math.max(1, players));

        player.sendSystemMessage(Component.translatable("message.aoaplus.boss_summoned_here").withStyle(ChatFormatting.GOLD));

        AoAPlus.LOGGER.info("Objet d'invocation {} : boss {} en {}", stack.getItem(), BuiltInRegistries.ENTITY_TYPE.getKey(type), at);

        // 600 ticks is 30 seconds at the standard 20 ticks per second, and it is only set after a
        // spawn.
        player.getCooldowns().addCooldown(stack.getItem(), 600);
    }
}
