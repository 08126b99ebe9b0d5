// Stand-in for Minecraft: net.minecraft.world.level.GameRules, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final Key<BooleanValue> RULE_DOMOBSPAWNING = new Key<>("doMobSpawning", true);
    public static final Key<BooleanValue> RULE_MOBGRIEFING = new Key<>("mobGriefing", true);
    public static final Key<BooleanValue> RULE_DOMOBLOOT = new Key<>("doMobLoot", true);
    public static final Key<BooleanValue> RULE_DAYLIGHT = new Key<>("doDaylightCycle", true);
    /**
     * Only these four boolean rules are known here, whereas Minecraft registers many more, integer
     * rules among them.
     */
    private static final Map<String, Key<BooleanValue>> BY_ID = Map.of(RULE_DOMOBSPAWNING.id, RULE_DOMOBSPAWNING,
            RULE_MOBGRIEFING.id, RULE_MOBGRIEFING, RULE_DOMOBLOOT.id, RULE_DOMOBLOOT, RULE_DAYLIGHT.id, RULE_DAYLIGHT);

    private final Map<Key<BooleanValue>, Boolean> booleans = new HashMap<>();

    public boolean getBoolean(Key<BooleanValue> key) {
        return booleans.getOrDefault(key, key.defaultValue);
    }

    /** The gamerule command: false for a rule it does not know. */
    public boolean set(String id, boolean value) {
        if (!BY_ID.containsKey(id)) return false;
        booleans.put(BY_ID.get(id), value);
        return true;
    }

    public static final class Key<T> {
        private final String id;
        private final boolean defaultValue;

        Key(String id, boolean defaultValue) {
            this.id = id;
            this.defaultValue = defaultValue;
        }
    }

    public static final class BooleanValue {
    }
}
