// Stand-in for Minecraft.
package net.minecraft.util;

public class Mth {
    /**
     * Uses exact Math.atan2, where Minecraft's Mth uses a faster table approximation.
     */
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
    public static float m_14177_(float degrees) {
        float wrapped = degrees % 360.0F;
        return wrapped >= 180.0F ? wrapped - 360.0F : wrapped < -180.0F ? wrapped + 360.0F : wrapped;
    }
    public static float m_14189_(float delta, float start, float end) { return start + delta * m_14177_(end - start); }
    public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
    public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }
    public static float m_14036_(float value, float min, float max) { return Math.max(min, Math.min(value, max)); }
}
