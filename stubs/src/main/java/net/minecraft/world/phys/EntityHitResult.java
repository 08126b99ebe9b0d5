// Stand-in for Minecraft: net.minecraft.world.phys.EntityHitResult, with only what com.minovel.aoaplus uses.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

/** A hit on an entity, at its position unless given. */
public class EntityHitResult extends HitResult {
    private final Entity entity;

    public EntityHitResult(Entity entity) {
        this(entity, entity.position());
    }

    public EntityHitResult(Entity entity, Vec3 location) {
        super(location);
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    @Override
    public Type getType() {
        return Type.ENTITY;
    }
}
