// Stand-in for Minecraft.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1297 field_1692;
    public class_638 field_1687;
    public class_1297 cameraEntity;

    /**
     * Made eagerly here; Minecraft's instance is set when the client is constructed.
     */
    public static class_310 method_1551() { return INSTANCE; }
    public class_1297 method_1560() { return cameraEntity; }
}
