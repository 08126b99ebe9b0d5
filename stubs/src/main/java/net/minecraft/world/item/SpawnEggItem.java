// Stand-in for Minecraft: net.minecraft.world.item.SpawnEggItem, with only what com.minovel.aoaplus uses.
package net.minecraft.world.item;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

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
        return defaultType;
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
