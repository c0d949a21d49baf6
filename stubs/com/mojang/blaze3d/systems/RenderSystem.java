// Stand-in for Minecraft.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBuffer;
import java.nio.ByteBuffer;
import java.util.function.Supplier;

public class RenderSystem {
    private static final GpuDevice DEVICE = new GpuDevice();

    public static GpuDevice getDevice() { return DEVICE; }

    public static class GpuDevice {
        /**
         * Ignores usage; the game allocates the buffer on the GPU.
         */
        public GpuBuffer createBuffer(Supplier<String> label, int usage, ByteBuffer data) {
            return new GpuBuffer(label.get(), ByteBuffer.allocate(data.remaining()).put(data.duplicate()).flip());
        }
    }
}
