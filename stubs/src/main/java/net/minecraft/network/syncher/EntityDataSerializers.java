// Stand-in for Minecraft: net.minecraft.network.syncher.EntityDataSerializers, with only what com.minovel.aoaplus uses.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    /**
     * These hold no codec, unlike Minecraft's serializers, which encode values.
     */
    public static final EntityDataSerializer<Byte> BYTE = new EntityDataSerializer<>() {
    };
    public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>() {
    };
    public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>() {
    };

    private EntityDataSerializers() {
    }
}
