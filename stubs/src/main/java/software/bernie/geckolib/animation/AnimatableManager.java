// Stand-in for GeckoLib: software.bernie.geckolib.animation.AnimatableManager, with only what com.minovel.aoaplus uses.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnimatableManager {

    // Collects the controllers an animatable registers.
    public record ControllerRegistrar(List<AnimationController<?>> controllers) {
        public ControllerRegistrar() {
            this(new ArrayList<>());
        }

        public ControllerRegistrar add(AnimationController<?>... controllers) {
            Collections.addAll(this.controllers, controllers);
            return this;
        }
    }
}
