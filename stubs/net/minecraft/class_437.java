// Stand-in for Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public abstract class class_437 implements class_4068 {
    private final List<class_364> children = new ArrayList<>();
    protected class_310 field_22787;
    private class_364 focused;

    protected class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T drawableElement) {
        this.children.add(drawableElement);
        return drawableElement;
    }

    /**
     * Registers nothing, unlike Minecraft, which adds the widget to its drawn list.
     */
    protected <T extends class_4068> T method_37060(T drawable) {
        return drawable;
    }

    protected void method_37066(class_364 child) {
        this.children.remove(child);
    }

    protected void method_37067() {
        this.children.clear();
    }

    public Optional<class_364> method_19355(double mouseX, double mouseY) {
        return this.children.stream().filter(child -> child.method_25405(mouseX, mouseY)).findFirst();
    }

    public void method_25395(class_364 focused) {
        if (this.focused != null) {
            this.focused.method_25365(false);
        }
        if (focused != null) {
            focused.method_25365(true);
        }
        this.focused = focused;
    }

    public void method_25398(boolean dragging) {
    }

    /**
     * Focuses the first hovered child before asking it, whereas Minecraft focuses only a child
     * that handles the click.
     */
    public boolean method_25402(class_11909 click, boolean doubled) {
        Optional<class_364> child = this.method_19355(click.comp_4798(), click.comp_4799());
        child.ifPresent(this::method_25395);
        return child.isPresent() && child.get().method_25402(click, doubled);
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return this.method_19355(mouseX, mouseY).filter(child -> child.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount)).isPresent();
    }

    public void method_25419() {
        this.field_22787.method_1507(null);
    }
}
