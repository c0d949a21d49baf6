// Stand-in for Minecraft.
package net.minecraft;

public record class_4231(class_2960 id) {}
