// Stand-in for LayoutWidget.
package net.minecraft;

import java.util.function.Consumer;

public interface class_8133 extends class_8021 {
    void method_48227(Consumer<class_8021> consumer);

    /**
     * Empty here, unlike Minecraft, which refreshes nested layouts.
     */
    default void method_48222() {
    }
}
