/*
 * Checks net.minecraft classes as StandInLoader changes them while they load, so many expected
 * values differ from what those classes' declared bodies return, such as the XXXXX line or light 1
 * on the billboard. IndifferentConfig.CONFIG and the instance from class_310.method_1551 are
 * static and shared across tests, so challengeOn resets the config before each test, and two tests
 * set field_1692 and cameraEntity back to null. The other fields are made anew for each test
 * instance.
 */
package me.calretor.indifferent.client;

import static net.minecraft.class_1140.class_11518.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.buffers.GpuBuffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.*;
import org.joml.Quaternionf;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The jobs of shared/JOBS.md, each run through the game's stand-in classes under the stand-in loader. */
class JobsTest {
    final class_9975 sky = new class_9975();
    final class_4184 camera = new class_4184();
    final class_1144 soundManager = new class_1144();
    final class_1140 soundSystem = new class_1140(soundManager);
    final List<Float> heard = new ArrayList<>();
    final class_310 client = class_310.method_1551();
    final class_11630 lines = new class_11630();

    @BeforeEach
    void challengeOn() {
        // The first use of CONFIG loads config/indifferent.json under the working directory,
        // writing defaults if it is missing; both fields are then overwritten, so the file never
        // matters here.
        IndifferentConfig.CONFIG.isChallengeEnabled = true;
        IndifferentConfig.CONFIG.blankColor = 0x336699;
        // Static, and set true by the unplayable-sound test, so it is cleared before each test.
        class_155.field_29721 = false;
        // soundSystem is new for each test instance, so heard holds only this test's ranges.
        soundSystem.field_5558.add((sound, soundSet, range) -> heard.add(range));
    }

    @Test
    void everyMapColourIsBlankWithTheChallengeOnAndTheGamesOwnWhenOff() {
        class_3620 mapColor = new class_3620(0x40C020);
        // Each brightness gives the blank colour with full alpha, whatever the map's own colour
        // is.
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
        // The red, green and blue given are replaced by the blank colour: 0x33, 0x66 and 0x99 are
        // 51, 102 and 153, which over 255 give 0.2, 0.4 and 0.6.
        assertArrayEquals(new float[] {0.2f, 0.4f, 0.6f, 1}, particle.color(), 1e-6f);

        class_11944 submittable = new class_11944();
        particle.method_60375(submittable, new Quaternionf(0.1f, 0.2f, 0.3f, 0.9f), 1, 2, 3, 0.5f);
        // One billboard holds the position, the four rotation parts, size method_18132(0.5) of
        // about 0.15, the fixed UV bounds, the blank colour at full alpha, and light 1.
        assertEquals(List.of(List.of(particle.renderType, 1f, 2f, 3f, 0.1f, 0.2f, 0.3f, 0.9f, particle.method_18132(0.5f), 0.25f, 0.5f, 0.75f, 1f, class_9848.method_61338(0xFF336699), 1)), submittable.billboards);
    }

    /**
     * Each call uses a fresh state and the given sky type at tick progress 0.5, so nothing carries
     * over between calls.
     */
    class_12076 update(class_638 world, class_2874.class_12326 type) {
        world.dimension = new class_2874(type);
        class_12076 state = new class_12076();
        sky.method_74926(world, 0.5f, camera, state);
        return state;
    }

    @Test
    void renderStateFollowsTheSkyType() {
        class_638 world = new class_638();
        world.rain = 0.25f;
        camera.attributes.values.put(class_12206.field_64340, 90f);
        class_12076 state = update(world, class_2874.class_12326.NORMAL);
        assertEquals(List.of(class_2874.class_12326.NORMAL, 0.75f, 1f, 0x336699, class_12131.FULL_MOON, 0x336699, false),
                List.of(state.field_64464, state.field_63093, state.field_63094, state.field_63095, state.field_63096, state.field_63097, state.field_63090));
        // 1.5708 is the 90 set on the camera attribute, turned into radians.
        assertEquals(1.5708f, state.field_63091, 1e-4f);
        assertEquals(0, update(world, class_2874.class_12326.field_64385).field_63095);
        assertEquals(0, update(world, class_2874.class_12326.field_64387).field_63098);
        world.flashes = new class_11743(0.8f, 10, 20);
        state = update(world, class_2874.class_12326.field_64387);
        // Intensity 0.8 at tick progress 0.5 gives 0.4 through class_11743.method_73237; yaw 10
        // and pitch 20 pass through unchanged.
        assertEquals(List.of(0.4f, 10f, 20f, 0), List.of(state.field_63098, state.field_63099, state.field_63100, state.field_63095));
    }

    @Test
    void darkAndTopSkyDrawNothingAndDiscAndFanAreBlank() {
        sky.method_62305();
        sky.method_62302(-1);
        assertEquals(List.of(), sky.drawn);

        // 96 bytes hold six 16-byte vertices; a seventh would throw when class_287 writes past the
        // end.
        class_287 disc = new class_287(class_9799.method_72201(96), null, class_290.field_1576);
        sky.method_62309(disc, 3);
        // A top vertex at the given height 3, then a ring of radius 10 that closes where it began.
        assertEquals(List.of(0f, 3f, 0f, 10f, 0f, 0f, 0f, 0f, 10f, -10f, 0f, 0f, 0f, 0f, -10f, 10f, 0f, 0f), positions(disc.method_60800().method_60818()));

        GpuBuffer fan = sky.method_74758();
        assertEquals("Sunrise/Sunset fan", fan.label());
        assertEquals(List.of(0f, 100f, 0f, 0f, 120f, -40f), positions(fan.data()).subList(0, 6));
        assertEquals(18 * 16, fan.data().limit());
        // Offset 12 is each vertex's last four bytes, where class_287.method_39415 writes the
        // colour.
        for (int i = 0; i < 18; i++) assertEquals(class_9848.method_61317(1), fan.data().getInt(i * 16 + 12));
    }

    /**
     * Takes x, y and z from the first twelve bytes of each 16-byte vertex; absolute reads leave
     * the position alone, and a limit that is not a multiple of 16 would throw.
     */
    static List<Float> positions(ByteBuffer vertices) {
        List<Float> positions = new ArrayList<>();
        for (int i = 0; i < vertices.limit(); i += 16) positions.addAll(List.of(vertices.getFloat(i), vertices.getFloat(i + 4), vertices.getFloat(i + 8)));
        return positions;
    }

    /**
     * Registers a set under the id so that method_4783 finds it; unregistered ids get a null set.
     */
    class_1113 sound(String id) {
        class_1113 sound = new class_1113(class_2960.method_60656(id));
        soundManager.sets.put(sound.id, new class_1146(sound.id, id));
        return sound;
    }

    @Test
    void playsAStoneDigSoundAtHalfVolume() {
        soundSystem.field_5550 = 100;
        class_1113 sound = sound("harp");
        sound.volume = 0.8f;
        assertEquals(field_60954, soundSystem.method_4854(sound));
        assertEquals(List.of(16f), heard);
        // 120 is recorded though field_5550 is 100, so the stored value is not field_5550 itself.
        assertEquals(120, soundSystem.field_18952.get(sound));
        assertTrue(soundSystem.field_18951.containsEntry(class_3419.BLOCKS, sound));
        class_4224 source = soundSystem.field_18950.get(sound).source;
        // The volume 0.4 is the 0.8 set above, halved.
        assertEquals(List.of(1f, 0.4f, false, new class_243(0, 0, 0), true), List.of(source.pitch, source.volume, source.looping, source.position, source.playing));
        assertTrue(source.sound.id().toString().matches("minecraft:sounds/dig/stone[1-4]\\.ogg"));
    }

    @Test
    void unplayableSoundsAnswerNotStartedAndAStoppedSystemFallsToTheGamesOwnBody() {
        class_1113 unknown = new class_1113(class_2960.method_60656("unknown"));
        assertEquals(field_60956, soundSystem.method_4854(unknown));
        class_155.field_29721 = true;
        assertEquals(field_60956, soundSystem.method_4854(unknown));
        class_1113 empty = sound("empty");
        soundManager.sets.get(empty.id).sound = class_1144.field_42936;
        assertEquals(field_60956, soundSystem.method_4854(empty));
        class_1113 quiet = sound("quiet");
        quiet.volume = 0;
        // Zero volume is not started, yet the final check shows this sound alone is recorded in
        // field_18952.
        assertEquals(field_60956, soundSystem.method_4854(quiet));
        // With no free source, method_19723 completes with null.
        soundSystem.field_18949.freeSources = 0;
        assertEquals(field_60956, soundSystem.method_4854(sound("loud")));
        soundSystem.field_18949.freeSources = 8;
        soundSystem.field_5563 = false;
        assertEquals(field_60956, soundSystem.method_4854(sound("stopped")));
        assertEquals(List.of(quiet), List.copyOf(soundSystem.field_18952.keySet()));
    }

    @Test
    void targetedEntityShowsAFixedLineAndNothingTargetedAnEmptyList() {
        class_2960 key = class_2960.method_60656("looking_at_entity");
        client.field_1692 = new class_1297();
        new class_11616().method_72751(lines, null, null, null);
        assertEquals(Map.of(key, List.of(class_124.field_1073 + "Targeted Entity", "XXXXX")), lines.lines);
        client.field_1692 = null;
        new class_11616().method_72751(lines, null, null, null);
        // With nothing targeted the key is still written, with an empty list, where the declared
        // body writes nothing.
        assertEquals(Map.of(key, List.of()), lines.lines);
    }

    @Test
    void targetedFluidShowsTheBlockHitOnlyAndNothingWithoutCameraEntity() {
        class_2960 key = class_2960.method_60656("looking_at_fluid");
        client.field_1687 = new class_638();
        client.cameraEntity = new class_1297();
        client.cameraEntity.target = new class_3965(new class_2338(4, 64, -7));
        new class_11617().method_72751(lines, null, null, null);
        assertEquals(Map.of(key, List.of(class_124.field_1073 + "Targeted Fluid: 4, 64, -7", "XXXXX")), lines.lines);
        client.cameraEntity.target = new class_239(class_239.class_240.MISS);
        new class_11617().method_72751(lines, null, null, null);
        assertEquals(Map.of(key, List.of()), lines.lines);
        client.cameraEntity = null;
        // A fresh collector is needed, since method_72744 replaces per key and lines would still
        // hold the earlier entry; with no camera entity nothing is written.
        class_11630 noLines = new class_11630();
        new class_11617().method_72751(noLines, null, null, null);
        assertEquals(Map.of(), noLines.lines);
    }
}
