// Stand-in for Minecraft.
package net.minecraft;

public enum class_12131 { FULL_MOON, NEW_MOON }
