// Stand-in for Brigadier: com.mojang.brigadier.CommandDispatcher, with only what com.minovel.aoaplus uses.
package com.mojang.brigadier;

public class CommandDispatcher<T> {
}
