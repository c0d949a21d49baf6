// Stand-in for Minecraft.
package net.minecraft;

public class class_1113 {
    public final class_2960 id;
    public class_3419 category = class_3419.BLOCKS;
    public float volume = 1;
    public boolean canPlay = true, relative, alwaysPlay;
    public class_1114 attenuationType = class_1114.LINEAR;
    public double x, y, z;
    private class_1111 sound;

    public class_1113(class_2960 id) { this.id = id; }

    public boolean method_26273() { return canPlay; }

    public class_1146 method_4783(class_1144 soundManager) {
        class_1146 set = soundManager.sets.get(id);
        // Takes the set's single sound; the game's set picks among its entries at random.
        sound = set == null ? class_1144.field_5592 : set.sound;
        return set;
    }

    public class_2960 method_4775() { return id; }
    public class_1111 method_4776() { return sound; }
    public boolean method_4787() { return relative; }
    public class_1114 method_4777() { return attenuationType; }
    public float method_4781() { return volume; }
    public double method_4784() { return x; }
    public double method_4779() { return y; }
    public double method_4778() { return z; }
    public class_3419 method_4774() { return category; }
    public boolean method_4785() { return alwaysPlay; }

    public enum class_1114 { field_5478, LINEAR }
}
