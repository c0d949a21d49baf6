// Stand-in for Minecraft.
package net.minecraft;

import java.util.List;

public class class_11617 {
    private static final class_2960 field_61546 = class_2960.method_60656("looking_at_fluid");

    public void method_72751(class_11630 lines, class_1937 world, class_2818 clientChunk, class_2818 chunk) {
        class_1297 entity = class_310.method_1551().method_1560();
        if (entity != null && entity.method_5745(20.0, 0.0f, true) instanceof class_3965 hit) {
            // Always reports water; Minecraft reads the fluid at the hit position instead.
            lines.method_72744(field_61546, List.of(class_124.field_1073 + "Targeted Fluid: " + hit.method_17777(), "water"));
        }
    }
}
