// Stand-in for Minecraft.
package net.minecraft;

/**
 * Minecraft's record has many more components than this one.
 */
public record class_2874(class_12326 comp_5220) {
    public enum class_12326 { field_64385, NORMAL, field_64387 }
}
