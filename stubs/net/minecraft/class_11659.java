// Stand-in for OrderedRenderCommandQueue.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_11659 {
    public final List<Item> items = new ArrayList<>();

    public record Item(String model, Matrix4f matrix, int light, int overlay) {
    }
}
