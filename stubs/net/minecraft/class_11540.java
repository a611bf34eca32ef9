// Stand-in for KeyedItemRenderState.
package net.minecraft;

import org.joml.Matrix4f;

public record class_11540(String model, boolean method_65608) {
    public void method_65604(class_4587 matrices, class_11659 queue, int light, int overlay, int outline) {
        queue.items.add(new class_11659.Item(this.model, new Matrix4f(matrices.matrix), light, overlay));
    }
}
