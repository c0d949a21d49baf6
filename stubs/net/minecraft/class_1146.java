// Stand-in for Minecraft.
package net.minecraft;

public class class_1146 {
    public class_1111 sound;

    /**
     * Ignores subtitle, which the game's set keeps.
     */
    public class_1146(class_2960 id, String subtitle) { sound = new class_1111(id, 16); }
}
