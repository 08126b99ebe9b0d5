// Stand-in for Minecraft: net.minecraft.client.OptionInstance, with only what com.minovel.aoaplus uses.
package net.minecraft.client;

public class OptionInstance<T> {
    private T value;

    public OptionInstance(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    /**
     * Any value is stored as given, unlike Minecraft, which checks it against the option's allowed
     * values and runs the option's update callback when it changes.
     */
    public void set(T value) {
        this.value = value;
    }
}
