// Stand-in for Minecraft.
package com.mojang.blaze3d.buffers;

import java.nio.ByteBuffer;

/**
 * Minecraft's GpuBuffer is an abstract class, not a record holding a ByteBuffer.
 */
public record GpuBuffer(String label, ByteBuffer data) {
    public static final int USAGE_VERTEX = 32;
}
