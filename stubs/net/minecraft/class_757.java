// Stand-in for GameRenderer.
package net.minecraft;

public class class_757 {
    private final class_308 diffuseLighting = new class_308();
    private final class_11684 renderDispatcher = new class_11684();

    public class_308 method_71114() {
        return this.diffuseLighting;
    }

    public class_11684 method_72911() {
        return this.renderDispatcher;
    }
}
