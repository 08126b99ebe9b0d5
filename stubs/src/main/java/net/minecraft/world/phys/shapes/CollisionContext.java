// Stand-in for Minecraft: net.minecraft.world.phys.shapes.CollisionContext, with only what com.minovel.aoaplus uses.
package net.minecraft.world.phys.shapes;

// Who asks for a collision shape; the stand-in shapes do not depend on it.
public interface CollisionContext {
    /**
     * A new empty context is made on each call, unlike Minecraft, which returns one shared empty
     * context.
     */
    static CollisionContext empty() {
        return new CollisionContext() {
        };
    }
}
