// Stand-in for Minecraft.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1144 {
    public static final class_1111 field_42936 = new class_1111(class_2960.method_60656("empty"), 16);
    public static final class_1111 field_5592 = new class_1111(class_2960.method_60656("missing"), 16);
    public final Map<class_2960, class_1146> sets = new HashMap<>();
}
