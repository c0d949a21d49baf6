// Stand-in for Minecraft.
package net.minecraft;

public class class_4184 {
    public final class_12202 attributes = new class_12202();

    public class_12202 method_75756() { return attributes; }
}
