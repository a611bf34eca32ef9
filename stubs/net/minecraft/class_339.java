// Stand-in for ClickableWidget.
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_339 implements class_4068, class_364, class_8021, class_6379 {
    private int x;
    private int y;
    protected int field_22758;
    protected int field_22759;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    private boolean focused;
    private boolean hovered;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    protected abstract void method_47399(class_6382 builder);

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (this.field_22764) {
            this.hovered = this.method_25405(mouseX, mouseY);
            this.method_48579(context, mouseX, mouseY, delta);
        }
    }

    public boolean method_25405(double mouseX, double mouseY) {
        return this.field_22763 && this.field_22764
                && mouseX >= this.method_46426() && mouseX < this.method_55442()
                && mouseY >= this.method_46427() && mouseY < this.method_55443();
    }

    /**
     * In this stub any button counts and no click action runs, unlike Minecraft, which by default
     * accepts only the left button and then calls onClick.
     */
    public boolean method_25402(class_11909 click, boolean doubled) {
        return this.method_25405(click.comp_4798(), click.comp_4799());
    }

    public void method_25365(boolean focused) {
        this.focused = focused;
    }

    public boolean method_25370() {
        return this.focused;
    }

    public boolean method_49606() {
        return this.hovered;
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public int method_46426() {
        return this.x;
    }

    public int method_46427() {
        return this.y;
    }

    public int method_25368() {
        return this.field_22758;
    }

    public int method_25364() {
        return this.field_22759;
    }

    public int method_55442() {
        return this.method_46426() + this.method_25368();
    }

    public int method_55443() {
        return this.method_46427() + this.method_25364();
    }

    public void method_48206(Consumer<class_339> consumer) {
        consumer.accept(this);
    }
}
