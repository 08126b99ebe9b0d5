// Stand-in for Minecraft: net.minecraft.advancements.AdvancementProgress, with only what com.minovel.aoaplus uses.
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The criteria granted to one player. Done when every known criterion is granted; an advancement
 * started without a criteria list is done once any criterion is granted.
 */
public class AdvancementProgress {
    private final Set<String> criteria;
    private final Set<String> granted = new LinkedHashSet<>();

    public AdvancementProgress(Set<String> criteria) {
        this.criteria = Set.copyOf(criteria);
    }

    /** False for a criterion the advancement doesn't define, or one already granted. */
    public boolean grantProgress(String criterion) {
        if (!criteria.isEmpty() && !criteria.contains(criterion)) return false;
        return granted.add(criterion);
    }

    public boolean isDone() {
        return criteria.isEmpty() ? !granted.isEmpty() : granted.containsAll(criteria);
    }

    public Iterable<String> getRemainingCriteria() {
        Set<String> remaining = new LinkedHashSet<>(criteria);
        remaining.removeAll(granted);
        return remaining;
    }
}
