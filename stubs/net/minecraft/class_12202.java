// Stand-in for Minecraft.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_12202 {
    public final Map<class_12206<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T method_75689(class_12206<T> attribute, float tickProgress) { return (T) values.getOrDefault(attribute, attribute.defaultValue()); }
}
