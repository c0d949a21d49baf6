// Stand-in for Minecraft.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_11743 flashes;

    public class_11743 method_73229() { return flashes; }
}
