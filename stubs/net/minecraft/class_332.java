// Stand-in for DrawContext.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final class_11246 field_59826 = new class_11246();
    public final List<String> recorded = new ArrayList<>();

    /**
     * Records a line of text rather than drawing, unlike Minecraft's fill.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        this.recorded.add(String.format("fill %d,%d..%d,%d #%08x", x1, y1, x2, y2, color));
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        this.recorded.add(String.format("scissor %d,%d..%d,%d", x1, y1, x2, y2));
    }

    public void method_44380() {
        this.recorded.add("scissor off");
    }
}
