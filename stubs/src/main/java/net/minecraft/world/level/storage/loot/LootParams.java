// Stand-in for Minecraft: net.minecraft.world.level.storage.loot.LootParams, with only what com.minovel.aoaplus uses.
package net.minecraft.world.level.storage.loot;

public class LootParams {

    public static class Builder {
    }
}
