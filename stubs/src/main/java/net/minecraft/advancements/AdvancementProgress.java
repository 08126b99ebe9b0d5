// Stand-in for Minecraft: net.minecraft.advancements.AdvancementProgress, with only what com.minovel.aoaplus uses.
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The criteria granted to one player. Done when each group of the requirements has a granted criterion; an
 * advancement started without a criteria list is done once any criterion is granted.
 */
public class AdvancementProgress {
    private final Set<String> criteria;
    private final List<Set<String>> requirements;
    private final Set<String> granted = new LinkedHashSet<>();

    public AdvancementProgress(Set<String> criteria, List<Set<String>> requirements) {
        this.criteria = Set.copyOf(criteria);
        this.requirements = List.copyOf(requirements);
    }

    /** False for a criterion the advancement doesn't define, or one already granted. */
    public boolean grantProgress(String criterion) {
        if (!criteria.isEmpty() && !criteria.contains(criterion)) return false;
        return granted.add(criterion);
    }

    public boolean isDone() {
        return criteria.isEmpty() ? !granted.isEmpty() : requirements.stream().allMatch(group -> group.stream().anyMatch(granted::contains));
    }

    public Iterable<String> getRemainingCriteria() {
        Set<String> remaining = new LinkedHashSet<>(criteria);
        remaining.removeAll(granted);
        return remaining;
    }
}
