// Stand-in for Minecraft.
package net.minecraft;

import java.nio.ByteBuffer;

public record class_9801(ByteBuffer method_60818) implements AutoCloseable {
    /**
     * Closing releases nothing in this stub, whereas the game's built buffer frees its memory on
     * close.
     */
    public void close() {}
}
