// Stand-in for Minecraft.
package net.minecraft;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.systems.RenderSystem;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class class_9975 {
    public final List<String> drawn = new ArrayList<>();

    public void method_74926(class_638 world, float tickProgress, class_4184 camera, class_12076 state) {
        state.field_64464 = world.method_8597().comp_5220();
        state.field_63095 = 0x78A7FF;
        state.field_63090 = true;
    }

    /**
     * These two draw methods only record a label in drawn; the game's sky renderer draws to the
     * screen instead.
     */
    public void method_62305() { drawn.add("dark sky"); }
    public void method_62302(int color) { drawn.add("top sky " + color); }

    public void method_62309(class_4588 vertexConsumer, float height) {
        vertexConsumer.method_22912(0, height, 0);
        for (int i = 0; i <= 8; i++) vertexConsumer.method_22912(512 * class_3532.method_15362(i * 0.785f), height, 512 * class_3532.method_15374(i * 0.785f));
    }

    public GpuBuffer method_74758() { return RenderSystem.getDevice().createBuffer(() -> "Sunrise/Sunset fan", 32, ByteBuffer.allocate(0)); }
}
