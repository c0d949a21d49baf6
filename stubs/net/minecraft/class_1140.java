// Stand-in for Minecraft.
package net.minecraft;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1140 {
    public boolean field_5563 = true;
    private final class_1144 field_5552;
    private final class_4237 field_18947 = new class_4237();
    public final Map<class_1113, class_4235.class_4236> field_18950 = new HashMap<>();
    public final Multimap<class_3419, class_1113> field_18951 = HashMultimap.create();
    public final Map<class_1113, Integer> field_18952 = new HashMap<>();
    public final class_4235 field_18949 = new class_4235();
    public final List<class_1145> field_5558 = new ArrayList<>();
    public int field_5550;

    public class_1140(class_1144 soundManager) { field_5552 = soundManager; }

    /**
     * Ignores category; the game scales the volume by that category's setting before clamping.
     */
    private float method_43222(float volume, class_3419 category) { return Math.max(0, Math.min(1, volume)); }

    public class_11518 method_4854(class_1113 sound) {
        if (!field_5563 || !sound.method_26273()) return class_11518.field_60956;
        field_18952.put(sound, field_5550);
        return class_11518.field_60954;
    }

    public enum class_11518 { field_60954, field_60956 }
}
