// Stand-in for Minecraft: net.minecraft.network.chat.Component, with only what com.minovel.aoaplus uses.
package net.minecraft.network.chat;

public class Component {
}
