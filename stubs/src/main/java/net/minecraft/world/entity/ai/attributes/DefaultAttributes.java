// Stand-in for Minecraft: net.minecraft.world.entity.ai.attributes.DefaultAttributes, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;

/** The attribute supplier of each living entity type; the launcher adds those of EntityAttributeCreationEvent. */
public class DefaultAttributes {
    /**
     * Only player, creeper and wolf are filled in up front; Minecraft's table covers every vanilla
     * living type.
     */
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new ConcurrentHashMap<>();

    static {
        SUPPLIERS.put(EntityType.PLAYER, Player.createAttributes().build());
        SUPPLIERS.put(EntityType.CREEPER, Creeper.createAttributes().build());
        SUPPLIERS.put(EntityType.WOLF, net.minecraft.world.entity.animal.Wolf.createAttributes().build());
    }

    @Nullable
    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        return SUPPLIERS.get(type);
    }

    public static boolean hasSupplier(EntityType<?> type) {
        return SUPPLIERS.containsKey(type);
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }
}
