// Stand-in for Minecraft.
package net.minecraft;

public class class_155 {
    public static boolean field_29721;
    public static boolean field_29726;
}
