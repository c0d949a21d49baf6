// Stand-in for Minecraft.
package net.minecraft;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public class class_4235 {
    public int freeSources = 8;

    public CompletableFuture<class_4236> method_19723(class_4225.class_4105 mode) {
        // Completes at once and gives null after eight calls; Minecraft creates the source on its
        // sound executor.
        return CompletableFuture.completedFuture(freeSources-- > 0 ? new class_4236() : null);
    }

    public static class class_4236 {
        public final class_4224 source = new class_4224();

        public void method_19735(Consumer<class_4224> action) { action.accept(source); }
    }
}
