/*
 * An ambient NPC that answers interaction with one of five dialogue keys. It is kept from
 * despawning while NpcHelpers.inDim returns true for aoa3:dustopia.
 */
package com.minovel.aoaplus.entity.legacy.npc;

import com.minovel.aoaplus.entity.base.LegacyAmbientNpc;
import com.minovel.aoaplus.entity.base.NpcHelpers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class PrimordialGuideEntity extends LegacyAmbientNpc {
    public PrimordialGuideEntity(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected @Nullable String getInteractMessage(ItemStack heldItem) {
        // nextInt(5) yields 0 to 4, which is appended to the key, so a roll of 3 gives
        // message.aoa3.dialogue.primordial_guide.3. The held item is not used.
        return "message.aoa3.dialogue.primordial_guide." + this.random.nextInt(5);
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return !NpcHelpers.inDim(this, "aoa3:dustopia");
    }
}
