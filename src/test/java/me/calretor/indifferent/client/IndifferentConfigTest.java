package me.calretor.indifferent.client;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IndifferentConfigTest {
    @TempDir
    Path dir;

    @Test
    void valuesComeFromTheFileAndLeftOutFieldsKeepTheirDefaults() throws Exception {
        Path file = dir.resolve("indifferent.json");
        Files.writeString(file, "{\"isChallengeEnabled\": false, \"blankColor\": 3368601}");
        IndifferentConfig config = IndifferentConfig.load(file);
        assertFalse(config.isChallengeEnabled);
        assertEquals(0x336699, config.blankColor);

        Files.writeString(file, "{\"blankColor\": 1}");
        assertTrue(IndifferentConfig.load(file).isChallengeEnabled);
    }

    @Test
    void missingFileGivesTheDefaultsAndIsWritten() throws Exception {
        Path file = dir.resolve("config/indifferent.json");
        IndifferentConfig config = IndifferentConfig.load(file);
        assertTrue(config.isChallengeEnabled);
        assertEquals(0x808080, config.blankColor);
        assertEquals(0x808080, IndifferentConfig.load(file).blankColor);
        assertTrue(Files.readString(file).contains("\"isChallengeEnabled\": true"));
    }
}
