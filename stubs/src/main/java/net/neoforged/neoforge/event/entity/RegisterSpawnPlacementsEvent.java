// Stand-in for NeoForge: net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent, with only what com.minovel.aoaplus uses.
package net.neoforged.neoforge.event.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;

/** Collects where each entity type may spawn naturally: placement type, heightmap and a rule. */
public class RegisterSpawnPlacementsEvent extends Event {
    private final Map<EntityType<?>, Placement> placements = new LinkedHashMap<>();

    /** The rule; the type is raw because the mod's callers pass explicitly typed lambdas taking a raw EntityType. */
    @FunctionalInterface
    @SuppressWarnings("rawtypes")
    public interface SpawnPredicate {
        boolean test(EntityType type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }

    public record Placement(SpawnPlacementType placementType, Heightmap.Types heightmap, SpawnPredicate predicate) {
    }

    /** REPLACE sets the rule; AND/OR combine the new rule with one registered before (or set it when there is none). */
    public void register(EntityType<?> type, SpawnPlacementType placementType, Heightmap.Types heightmap,
            SpawnPredicate predicate, Operation operation) {
        Placement old = placements.get(type);
        SpawnPredicate rule = predicate;
        // AND and OR combine only with rules passed earlier to this event; NeoForge also combines
        // them with the type's vanilla spawn rule.
        if (old != null && operation == Operation.AND)
            rule = (t, l, r, p, rnd) -> old.predicate().test(t, l, r, p, rnd) && predicate.test(t, l, r, p, rnd);
        else if (old != null && operation == Operation.OR)
            rule = (t, l, r, p, rnd) -> old.predicate().test(t, l, r, p, rnd) || predicate.test(t, l, r, p, rnd);
        placements.put(type, new Placement(placementType, heightmap, rule));
    }

    public Map<EntityType<?>, Placement> getPlacements() {
        return Collections.unmodifiableMap(placements);
    }

    public enum Operation {
        OR, AND, REPLACE
    }
}
