// Stand-in for Minecraft.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_11944 {
    public final List<List<Object>> billboards = new ArrayList<>();

    public void method_74323(class_3940.class_11941 type, float x, float y, float z, float qx, float qy, float qz, float qw, float size, float minU, float maxU, float minV, float maxV, int color, int light) {
        billboards.add(List.of(type, x, y, z, qx, qy, qz, qw, size, minU, maxU, minV, maxV, color, light));
    }
}
