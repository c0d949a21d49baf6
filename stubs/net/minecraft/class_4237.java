// Stand-in for Minecraft.
package net.minecraft;

import java.util.concurrent.CompletableFuture;

public class class_4237 {
    /**
     * Reads no file; the game loads and decodes the audio first.
     */
    public CompletableFuture<class_4231> method_19743(class_2960 id) { return CompletableFuture.completedFuture(new class_4231(id)); }
}
