// Stand-in for Minecraft.
package net.minecraft;

public class class_9848 {
    public static int method_61334(int rgb) { return 0xFF000000 | rgb; }
    public static int method_61338(int argb) { return argb & 0xFF00FF00 | argb >> 16 & 0xFF | (argb & 0xFF) << 16; }
    public static int method_61317(float alpha) { return (int) (alpha * 255) << 24 | 0xFFFFFF; }
}
