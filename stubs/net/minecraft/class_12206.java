// Stand-in for Minecraft.
package net.minecraft;

public record class_12206<T>(T defaultValue) {
    public static final class_12206<Float> field_64340 = new class_12206<>(0f);
    public static final class_12206<Float> field_64341 = new class_12206<>(0f);
    public static final class_12206<Float> field_64342 = new class_12206<>(0f);
    public static final class_12206<class_12131> field_64343 = new class_12206<>(class_12131.FULL_MOON);
    public static final class_12206<Float> field_64344 = new class_12206<>(1f);
}
