// Stand-in for Brigadier: com.mojang.brigadier.arguments.StringArgumentType, with only what com.minovel.aoaplus uses.
package com.mojang.brigadier.arguments;

public class StringArgumentType {
}
