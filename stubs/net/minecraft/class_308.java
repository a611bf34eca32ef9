// Stand-in for DiffuseLighting.
package net.minecraft;

public class class_308 {
    public class_11274 shaderLights;

    public void method_71034(class_11274 type) {
        this.shaderLights = type;
    }

    public enum class_11274 {
        field_60026,
        field_60027
    }
}
