// Stand-in for Minecraft.
package net.minecraft;

public record class_1111(class_2960 id, int method_4770) {}
