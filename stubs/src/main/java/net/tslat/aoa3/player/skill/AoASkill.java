// Stand-in for the host mod: net.tslat.aoa3.player.skill.AoASkill, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.player.skill;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.google.gson.JsonObject;

import net.minecraft.nbt.CompoundTag;
import net.tslat.aoa3.player.ServerPlayerDataManager;

// A skill type: makes the per-player Instance, fresh (from its feats JSON) or restored from NBT.
public class AoASkill {
    private final BiFunction<ServerPlayerDataManager, JsonObject, Instance> jsonFactory;
    private final Function<CompoundTag, Instance> nbtFactory;

    public AoASkill(BiFunction<ServerPlayerDataManager, JsonObject, Instance> jsonFactory, Function<CompoundTag, Instance> nbtFactory) {
        this.jsonFactory = jsonFactory;
        this.nbtFactory = nbtFactory;
    }

    public Instance buildDefaultInstance(ServerPlayerDataManager dataManager) {
        return jsonFactory.apply(dataManager, new JsonObject());
    }

    public Instance loadInstance(CompoundTag nbt) {
        return nbtFactory.apply(nbt);
    }

    // A player's level and xp in one skill; XP_PER_LEVEL xp make one level, levels run 1 to 1000.
    public static class Instance {
        public static final float XP_PER_LEVEL = 100f;

        private final AoASkill type;
        private int level = 1;
        private float xp = 0;

        public Instance(AoASkill skill, ServerPlayerDataManager dataManager, JsonObject feats) {
            this.type = skill;
        }

        public Instance(AoASkill skill, CompoundTag nbt) {
            this.type = skill;
            if (nbt.contains("level"))
                this.level = nbt.getInt("level");
            this.xp = nbt.getFloat("xp");
        }

        public AoASkill type() {
            return type;
        }

        public int getLevel() {
            return level;
        }

        public float getXp() {
            return xp;
        }

        public boolean hasLevel(int level) {
            return this.level >= level;
        }

        // An operator's change of level; the xp within the level starts again.
        public void setLevel(int level) {
            this.level = level;
            this.xp = 0;
        }

        // Adds xp and returns the number of levels gained.
        public int addXp(float amount) {
            int before = level;
            xp += amount;
            while (xp >= XP_PER_LEVEL && level < 1000) {
                xp -= XP_PER_LEVEL;
                level++;
            }
            return level - before;
        }
    }
}
