// Stand-in for Minecraft.
package net.minecraft;

import com.mojang.blaze3d.vertex.VertexFormat;
import java.nio.ByteBuffer;

public class class_287 implements class_4588 {
    private final ByteBuffer buffer;
    private final int vertexSize;
    private int vertexCount;

    /**
     * Ignores drawMode and never grows the buffer; the game's builder counts by draw mode and
     * grows its allocator.
     */
    public class_287(class_9799 allocator, VertexFormat.class_5596 drawMode, VertexFormat format) {
        buffer = allocator.buffer();
        vertexSize = format.getVertexSize();
    }

    public class_4588 method_22912(float x, float y, float z) {
        int offset = vertexCount++ * vertexSize;
        buffer.putFloat(offset, x).putFloat(offset + 4, y).putFloat(offset + 8, z);
        return this;
    }

    public class_4588 method_39415(int color) {
        buffer.putInt(vertexCount * vertexSize - 4, color);
        return this;
    }

    public class_9801 method_60800() { return new class_9801(buffer.slice(0, vertexCount * vertexSize)); }
}
