// Stand-in for Minecraft: net.minecraft.util.Mth, with only what com.minovel.aoaplus uses.
package net.minecraft.util;

public class Mth {
    public static final float PI = (float) Math.PI;
    public static final float TWO_PI = (float) (Math.PI * 2.0);
    public static final float DEG_TO_RAD = (float) (Math.PI / 180.0);

    /**
     * Uses exact Math.sin and Math.cos; Minecraft's Mth.sin and Mth.cos read a lookup table, so
     * their results differ slightly.
     */
    public static float sin(float a) {
        return (float) Math.sin(a);
    }

    public static float cos(float a) {
        return (float) Math.cos(a);
    }

    public static float sqrt(float v) {
        return (float) Math.sqrt(v);
    }

    public static double atan2(double y, double x) {
        return Math.atan2(y, x);
    }

    public static int clamp(int v, int min, int max) {
        return Math.min(Math.max(v, min), max);
    }

    public static float clamp(float v, float min, float max) {
        return v < min ? min : Math.min(v, max);
    }

    public static double clamp(double v, double min, double max) {
        return v < min ? min : Math.min(v, max);
    }

    public static float lerp(float t, float a, float b) {
        return a + t * (b - a);
    }

    // Brings an angle into [-180, 180).
    public static float wrapDegrees(float deg) {
        float d = deg % 360.0F;
        if (d >= 180.0F) d -= 360.0F;
        if (d < -180.0F) d += 360.0F;
        return d;
    }

    public static double wrapDegrees(double deg) {
        double d = deg % 360.0;
        if (d >= 180.0) d -= 360.0;
        if (d < -180.0) d += 360.0;
        return d;
    }

    // A fixed hash of a block position.
    public static long getSeed(int x, int y, int z) {
        long h = (x * 3129871L) ^ (z * 116129781L) ^ y;
        h = h * h * 42317861L + h * 11L;
        return h >> 16;
    }
}
