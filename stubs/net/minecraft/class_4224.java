// Stand-in for Minecraft.
package net.minecraft;

/**
 * Only stores each value; the game sends them to OpenAL.
 */
public class class_4224 {
    public float pitch, volume;
    public boolean looping, relative, playing;
    public class_243 position;
    public class_4231 sound;

    public void method_19639(float pitch) { this.pitch = pitch; }
    public void method_19647(float volume) { this.volume = volume; }
    public void method_19645(boolean looping) { this.looping = looping; }
    public void method_19641(class_243 position) { this.position = position; }
    public void method_19649(boolean relative) { this.relative = relative; }
    public void method_19642(class_4231 sound) { this.sound = sound; }
    public void method_19650() { playing = true; }
}
