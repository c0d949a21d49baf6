// Stand-in for Minecraft.
package net.minecraft;

public class class_4225 {
    public enum class_4105 { field_18352 }
}
