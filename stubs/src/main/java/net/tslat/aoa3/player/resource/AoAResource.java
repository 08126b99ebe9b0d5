// Stand-in for the host mod: net.tslat.aoa3.player.resource.AoAResource, with only what com.minovel.aoaplus uses.
package net.tslat.aoa3.player.resource;

// A player resource (spirit, energy...): each player holds an Instance, starting full.
public class AoAResource {
    private final float maxValue;

    public AoAResource(float maxValue) {
        this.maxValue = maxValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public static class Instance {
        private final AoAResource type;
        private float value;

        public Instance(AoAResource type) {
            this.type = type;
            this.value = type.getMaxValue();
        }

        public AoAResource type() {
            return type;
        }

        public float getCurrentValue() {
            return value;
        }

        public boolean hasAmount(float amount) {
            return value >= amount;
        }

        // Takes the amount if there is enough; with forceConsume, takes what there is even when short.
        public boolean consume(float amount, boolean forceConsume) {
            if (!forceConsume && !hasAmount(amount))
                return false;

            value = Math.max(0, value - amount);
            return true;
        }
    }
}
