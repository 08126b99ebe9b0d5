// Stand-in for Minecraft: net.minecraft.world.entity.ai.goal.GoalSelector, with only what com.minovel.aoaplus uses.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the goals added to it and runs them each tick: starts those that can be used, stops those that can't go on. */
public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
    }

    public List<WrappedGoal> getAvailableGoals() {
        return Collections.unmodifiableList(goals);
    }

    /**
     * Priority and control flags are ignored: every usable goal runs at once, where Minecraft lets
     * only one goal per flag run, preferring lower priority numbers.
     */
    public void tick() {
        for (WrappedGoal g : new ArrayList<>(goals)) {
            if (g.running) {
                if (g.goal.canContinueToUse()) {
                    g.goal.tick();
                } else {
                    g.running = false;
                    g.goal.stop();
                }
            } else if (g.goal.canUse()) {
                g.running = true;
                g.goal.start();
            }
        }
    }

    public static final class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;

        WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        public int getPriority() {
            return priority;
        }

        public Goal getGoal() {
            return goal;
        }

        public boolean isRunning() {
            return running;
        }
    }
}
