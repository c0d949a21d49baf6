// Stand-in for Minecraft.
package net.minecraft;

public class class_1937 {
    public class_2874 dimension = new class_2874(class_2874.class_12326.NORMAL);
    public float rain;

    public class_2874 method_8597() { return dimension; }

    /**
     * Ignores tickProgress; the game interpolates between the previous and current rain level.
     */
    public float method_8430(float tickProgress) { return rain; }
}
