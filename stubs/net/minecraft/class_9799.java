// Stand-in for Minecraft.
package net.minecraft;

import java.nio.ByteBuffer;

public record class_9799(ByteBuffer buffer) implements AutoCloseable {
    public static class_9799 method_72201(int size) { return new class_9799(ByteBuffer.allocate(size)); }
    /**
     * Frees nothing; the game's allocator releases native memory on close.
     */
    public void close() {}
}
