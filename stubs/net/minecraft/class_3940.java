// Stand-in for Minecraft.
package net.minecraft;

import org.joml.Quaternionf;

public class class_3940 {
    public final class_11941 renderType = new class_11941();
    protected float field_62633 = 1, field_62634 = 1, field_62635 = 1, field_62636 = 1;

    public float[] color() { return new float[] {field_62633, field_62634, field_62635, field_62636}; }
    public float method_18132(float tickProgress) { return 0.1f + 0.1f * tickProgress; }
    protected float method_18133() { return 0.25f; }
    protected float method_18134() { return 0.5f; }
    protected float method_18135() { return 0.75f; }
    protected float method_18136() { return 1; }
    protected class_11941 method_74255() { return renderType; }

    public void method_74305(float r, float g, float b) {
        field_62633 = r;
        field_62634 = g;
        field_62635 = b;
    }

    public void method_60375(class_11944 submittable, Quaternionf rotation, float x, float y, float z, float tickProgress) {
        int color = (int) (field_62636 * 255) << 24 | (int) (field_62633 * 255) << 16 | (int) (field_62634 * 255) << 8 | (int) (field_62635 * 255);
        // Light is fixed at 15 here; Minecraft passes the brightness computed for the particle.
        submittable.method_74323(method_74255(), x, y, z, rotation.x, rotation.y, rotation.z, rotation.w, method_18132(tickProgress), method_18133(), method_18134(), method_18135(), method_18136(), class_9848.method_61338(color), 15);
    }

    public static class class_11941 {}
}
