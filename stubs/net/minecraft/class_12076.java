// Stand-in for Minecraft.
package net.minecraft;

public class class_12076 {
    public class_2874.class_12326 field_64464;
    public float field_63098;
    public float field_63099;
    public float field_63100;
    public float field_63091;
    public float field_64465;
    public float field_64466;
    public float field_63093;
    public float field_63094;
    public int field_63095;
    public class_12131 field_63096;
    public int field_63097;
    public boolean field_63090;
}
