// Stand-in for Minecraft.
package net.minecraft;

public class class_1297 {
    public class_239 target = new class_239(class_239.class_240.MISS);

    /**
     * Ignores all three arguments; the game casts a ray from the entity.
     */
    public class_239 method_5745(double maxDistance, float tickProgress, boolean includeFluids) { return target; }
}
