// Stand-in for Mojang libraries: com.mojang.logging.LogUtils, with only what com.minovel.aoaplus uses.
package com.mojang.logging;

public class LogUtils {
}
