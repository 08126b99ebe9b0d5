// The stand-in server's account of what its mechanics did during the launcher's ticks (hits, shots, blasts, deaths
// and drops, natural spawns, block ticks), printed one line each; silent unless the launcher turns it on.
package standin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public final class WorldLog {
    public static boolean on;

    private WorldLog() {
    }

    public static void say(String line) {
        if (on) System.out.println("  * " + line);
    }

    /** The entity's type id (a player's name), and its id in the level. */
    public static String name(Entity e) {
        return e instanceof Player p ? p.getName().getString() : BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()) + "#" + e.getId();
    }

    /** An effect by its MobEffects field name (the stand-in's effects have no registry ids), with its level. */
    public static String effect(net.minecraft.world.effect.MobEffectInstance e) {
        for (var f : net.minecraft.world.effect.MobEffects.class.getFields())
            try {
                if (f.get(null) == e.getEffect()) return f.getName().toLowerCase(java.util.Locale.ROOT) + " " + (e.getAmplifier() + 1);
            } catch (IllegalAccessException ignored) {
            }
        return "effect " + (e.getAmplifier() + 1);
    }

    public static String at(BlockPos pos) {
        return pos.getX() + " " + pos.getY() + " " + pos.getZ();
    }
}
