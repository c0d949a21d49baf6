// Stand-in for Minecraft: plays the game's part once for each of the mod's hooks and prints what came back.
package net.minecraft.client.main;

import java.nio.ByteBuffer;
import java.util.Arrays;
import net.minecraft.*;
import org.joml.Quaternionf;

public class Main {
    /**
     * The arguments go unread here, unlike the game's client entry point, which parses them as
     * command-line options and launches the client.
     */
    public static void main(String[] args) {
        class_3620 map = new class_3620(0x40C020);
        System.out.printf("map colour: low %08X, high %08X%n", map.method_15820(class_3620.class_6594.LOW), map.method_15820(class_3620.class_6594.HIGH));

        class_3940 particle = new class_3940();
        particle.method_74305(1, 0, 0);
        class_11944 submittable = new class_11944();
        particle.method_60375(submittable, new Quaternionf(), 1, 2, 3, 0.5f);
        System.out.println("particle colour " + Arrays.toString(particle.color()) + ", billboards " + submittable.billboards);

        class_9975 sky = new class_9975();
        class_638 world = new class_638();
        class_12076 state = new class_12076();
        sky.method_74926(world, 1, new class_4184(), state);
        System.out.printf("sky: type %s, colours %06X %06X%n", state.field_64464, state.field_63095, state.field_63097);
        sky.method_62305();
        sky.method_62302(-1);
        System.out.println("dark and top sky drew: " + sky.drawn);
        class_287 disc = new class_287(class_9799.method_72201(160), null, class_290.field_1576);
        sky.method_62309(disc, 16);
        ByteBuffer vertices = disc.method_60800().method_60818();
        System.out.print("sky disc:");
        for (int i = 0; i < vertices.limit(); i += 16) System.out.printf(" (%s, %s, %s)", vertices.getFloat(i), vertices.getFloat(i + 4), vertices.getFloat(i + 8));
        ByteBuffer fan = sky.method_74758().data();
        System.out.printf("%nsunrise fan: %d vertices, colour %08X%n", fan.limit() / 16, fan.getInt(12));

        class_1144 soundManager = new class_1144();
        class_1140 soundSystem = new class_1140(soundManager);
        for (String id : new String[] {"block.note_block.harp", "entity.player.levelup"}) {
            class_1113 sound = new class_1113(class_2960.method_60656(id));
            soundManager.sets.put(sound.id, new class_1146(sound.id, id));
            class_1140.class_11518 answer = soundSystem.method_4854(sound);
            class_4224 source = soundSystem.field_18950.get(sound).source;
            System.out.println(id + ": played " + source.sound.id() + " at volume " + source.volume + ", " + answer);
        }

        class_310 client = class_310.method_1551();
        client.field_1687 = world;
        client.cameraEntity = new class_1297();
        client.field_1692 = client.cameraEntity;
        client.cameraEntity.target = new class_3965(new class_2338(4, 64, -7));
        for (String targeted : new String[] {"targeted", "nothing targeted"}) {
            class_11630 lines = new class_11630();
            new class_11616().method_72751(lines, world, null, null);
            new class_11617().method_72751(lines, world, null, null);
            System.out.println("debug HUD, " + targeted + ": " + lines.lines);
            client.field_1692 = null;
            client.cameraEntity.target = new class_239(class_239.class_240.MISS);
        }
    }
}
