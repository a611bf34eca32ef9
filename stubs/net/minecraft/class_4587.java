// Stand-in for MatrixStack.
package net.minecraft;

import org.joml.Matrix4f;

public class class_4587 {
    public final Matrix4f matrix = new Matrix4f();

    public void method_22904(double x, double y, double z) {
        this.matrix.translate((float) x, (float) y, (float) z);
    }

    public void method_22905(float x, float y, float z) {
        this.matrix.scale(x, y, z);
    }
}
