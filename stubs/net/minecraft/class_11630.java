// Stand-in for Minecraft.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_11630 {
    public final Map<class_2960, List<String>> lines = new LinkedHashMap<>();

    public void method_72744(class_2960 key, List<String> entryLines) { lines.put(key, entryLines); }
}
