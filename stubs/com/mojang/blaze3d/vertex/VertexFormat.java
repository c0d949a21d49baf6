// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    private final int vertexSize;

    /**
     * Minecraft builds a format from its elements and derives this size; here it is passed in.
     */
    public VertexFormat(int vertexSize) { this.vertexSize = vertexSize; }
    public int getVertexSize() { return vertexSize; }
    public enum class_5596 { field_27381 }
}
