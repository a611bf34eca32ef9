// Stand-in for Element.
package net.minecraft;

public interface class_364 {
    boolean method_25402(class_11909 click, boolean doubled);

    default boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }

    boolean method_25405(double mouseX, double mouseY);

    void method_25365(boolean focused);

    boolean method_25370();
}
