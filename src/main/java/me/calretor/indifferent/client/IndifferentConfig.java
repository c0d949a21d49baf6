package me.calretor.indifferent.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The challenge settings, read from config/indifferent.json under the game's directory. A missing
 * file is written with the defaults; a field left out of the file keeps its default.
 */
public class IndifferentConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    public static final IndifferentConfig CONFIG = load(Path.of("config", "indifferent.json"));

    public boolean isChallengeEnabled = true;
    /** Read as 0xRRGGBB. */
    public int blankColor = 0x808080;

    public static IndifferentConfig load(Path file) {
        try {
            if (Files.exists(file)) return GSON.fromJson(Files.readString(file), IndifferentConfig.class);
            IndifferentConfig config = new IndifferentConfig();
            Files.createDirectories(file.toAbsolutePath().getParent());
            Files.writeString(file, GSON.toJson(config));
            return config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
