// Stand-in for GeckoLib: software.bernie.geckolib.animation.RawAnimation, with only what com.minovel.aoaplus uses.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

// An ordered list of named animation stages, each played once or looped.
public final class RawAnimation {
    private final List<Stage> stages = new ArrayList<>();

    private RawAnimation() {
    }

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenPlay(String animationName) {
        stages.add(new Stage(animationName, false));
        return this;
    }

    public RawAnimation thenLoop(String animationName) {
        stages.add(new Stage(animationName, true));
        return this;
    }

    @Override
    public String toString() {
        return stages.toString();
    }

    private record Stage(String animationName, boolean loop) {
    }
}
