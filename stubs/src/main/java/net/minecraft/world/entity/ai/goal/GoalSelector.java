// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.GoalSelector, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the goals added to it, with their priorities. */
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
    }

    public void removeGoal(Goal goal) {
        goals.removeIf(g -> g.goal() == goal);
    }

    public List<WrappedGoal> getAvailableGoals() {
        return Collections.unmodifiableList(goals);
    }

    public record WrappedGoal(int priority, Goal goal) {
    }
}
