/*
 * Checks load against a temporary directory whose config folder does not exist yet. With no file,
 * the defaults are returned and written. With a file naming one field, the other field keeps its
 * default.
 */
package me.calretor.indifferent.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IndifferentConfigTest {
    @Test
    void valuesComeFromTheFileAndAMissingFileIsWrittenWithTheDefaults(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("config/indifferent.json");
        IndifferentConfig config = IndifferentConfig.load(file);
        assertTrue(config.isChallengeEnabled);
        assertEquals(0x808080, config.blankColor);
        // Pretty printing puts a space after the colon, and 0x808080 is 8421504 in decimal.
        assertTrue(Files.readString(file).contains("\"blankColor\": 8421504"));

        Files.writeString(file, "{\"isChallengeEnabled\": false}");
        config = IndifferentConfig.load(file);
        assertFalse(config.isChallengeEnabled);
        assertEquals(0x808080, config.blankColor);
    }
}
