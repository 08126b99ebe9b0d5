// Stand-in for Minecraft: net.minecraft.world.entity.OwnableEntity, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public interface OwnableEntity {
    @Nullable
    UUID getOwnerUUID();
}
