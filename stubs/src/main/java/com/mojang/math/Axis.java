// Stand-in for Minecraft (math): com.mojang.math.Axis, with only what com.minovel.aoaplus uses.
package com.mojang.math;

public class Axis {
}
