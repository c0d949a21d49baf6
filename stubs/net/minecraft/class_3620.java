// Stand-in for Minecraft.
package net.minecraft;

public record class_3620(int color) {
    public int method_15820(class_6594 brightness) {
        int m = brightness.multiplier;
        return class_9848.method_61334((color >> 16 & 0xFF) * m / 255 << 16 | (color >> 8 & 0xFF) * m / 255 << 8 | (color & 0xFF) * m / 255);
    }

    public enum class_6594 {
        LOW(180), NORMAL(220), HIGH(255);

        final int multiplier;

        class_6594(int multiplier) { this.multiplier = multiplier; }
    }
}
