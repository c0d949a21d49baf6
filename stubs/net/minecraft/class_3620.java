// Stand-in for Minecraft.
package net.minecraft;

public record class_3620(int color) {
    /**
     * Every brightness but HIGH is halved here; the game scales each channel by that brightness's
     * own factor.
     */
    public int method_15820(class_6594 brightness) { return class_9848.method_61334(brightness == class_6594.HIGH ? color : color >> 1 & 0x7F7F7F); }

    public enum class_6594 { LOW, HIGH }
}
