// Stand-in for Minecraft: net.minecraft.world.item.SpawnEggItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
    @Nullable private final EntityType<?> defaultType;
    private final int backgroundColor;
    private final int highlightColor;

    public SpawnEggItem(@Nullable EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = defaultType;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    public EntityType<?> getType(ItemStack stack) {
        // Always the constructor's type; Minecraft first reads an entity id from the stack's
        // entity data component.
        return defaultType;
    }

    /** Used on a block: the mob appears on the clicked face, gets finalizeSpawn (SPAWN_EGG), and the egg is used up outside creative. */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (!(context.getLevel() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
        // Always beside the clicked face; Minecraft spawns inside a clicked block with no
        // collision shape, and a clicked spawner takes the egg's type instead.
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        Entity entity = getType(context.getItemInHand()).create(level);
        if (entity == null) return InteractionResult.FAIL;
        entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.random.nextFloat() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), MobSpawnType.SPAWN_EGG, null);
        level.addFreshEntity(entity);
        if (context.getPlayer() == null || !context.getPlayer().isCreative()) context.getItemInHand().shrink(1);
        return InteractionResult.CONSUME;
    }

    public int getColor(int tintIndex) {
        return tintIndex == 0 ? backgroundColor : highlightColor;
    }

    /** The registered egg of this entity type, or null. */
    @Nullable
    public static SpawnEggItem byId(@Nullable EntityType<?> type) {
        for (Item item : BuiltInRegistries.ITEM) {
            if (item instanceof SpawnEggItem egg && egg.getType(new ItemStack(egg)) == type) return egg;
        }
        return null;
    }
}
