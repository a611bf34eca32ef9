// Stand-in for RenderDispatcher.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_11684 {
    private final class_11659 queue = new class_11659();
    public final List<class_11659.Item> drawn = new ArrayList<>();

    public class_11659 method_73003() {
        return this.queue;
    }

    public void method_73002() {
        this.drawn.addAll(this.queue.items);
        this.queue.items.clear();
    }
}
