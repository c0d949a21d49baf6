package me.calretor.indifferent.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.joml.Quaternionf;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ColorsTest {
    @BeforeEach
    void challengeOn() {
        IndifferentConfig.CONFIG.isChallengeEnabled = true;
        IndifferentConfig.CONFIG.blankColor = 0x336699;
    }

    @Test
    void everyMapColourIsBlankWithTheChallengeOnAndTheGamesOwnWhenOff() {
        class_3620 mapColor = new class_3620(0x40C020);
        for (class_3620.class_6594 brightness : class_3620.class_6594.values()) {
            assertEquals(0xFF336699, mapColor.method_15820(brightness));
        }
        IndifferentConfig.CONFIG.isChallengeEnabled = false;
        assertEquals(0xFF40C020, mapColor.method_15820(class_3620.class_6594.HIGH));
    }

    @Test
    void particleTakesBlankColourAndSubmitsOneBillboard() {
        class_3940 particle = new class_3940();
        particle.method_74305(1, 0, 0);
        assertArrayEquals(new float[] {0.2f, 0.4f, 0.6f, 1}, particle.color(), 1e-6f);

        class_11944 submittable = new class_11944();
        particle.method_60375(submittable, new Quaternionf(0.1f, 0.2f, 0.3f, 0.9f), 1, 2, 3, 0.5f);
        assertEquals(List.of(List.of(particle.renderType, 1f, 2f, 3f, 0.1f, 0.2f, 0.3f, 0.9f, particle.method_18132(0.5f), 0.25f, 0.5f, 0.75f, 1f, class_9848.method_61338(0xFF336699), 1)), submittable.billboards);
    }
}
