// Stand-in for Minecraft: net.minecraft.network.syncher.EntityDataSerializers, with only what com.minovel.aoaplus uses.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
}
