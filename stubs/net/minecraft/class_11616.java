// Stand-in for Minecraft.
package net.minecraft;

import java.util.List;

public class class_11616 {
    private static final class_2960 field_61545 = class_2960.method_60656("looking_at_entity");

    public void method_72751(class_11630 lines, class_1937 world, class_2818 clientChunk, class_2818 chunk) {
        class_1297 entity = class_310.method_1551().field_1692;
        if (entity != null) lines.method_72744(field_61545, List.of(class_124.field_1073 + "Targeted Entity", entity.toString()));
    }
}
