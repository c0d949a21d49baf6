// Stand-in for Minecraft.
package net.minecraft;

public record class_11743(float intensity, float yaw, float pitch) {
    public float method_73237(float tickProgress) { return intensity * tickProgress; }
    public float method_73236() { return yaw; }
    public float method_73239() { return pitch; }
}
