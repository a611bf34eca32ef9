// Stand-in for ScrollableWidget.
package net.minecraft;

public abstract class class_7528 extends class_339 {
    private double scrollY;

    public class_7528(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    protected abstract int method_44395();

    protected abstract double method_44393();

    protected abstract int method_65507();

    protected abstract void method_44396(class_332 context, int mouseX, int mouseY);

    public double method_44387() {
        return this.scrollY;
    }

    public void method_44382(double scrollY) {
        this.scrollY = Math.max(0, Math.min(scrollY, this.method_44395() - this.method_25364()));
    }

    protected boolean method_44392() {
        return this.method_44395() > this.method_25364();
    }

    /**
     * Minecraft clamps the thumb height; this stub does not.
     */
    protected int method_44394() {
        return this.method_25364() * this.method_25364() / this.method_44395();
    }

    protected int method_65508() {
        return this.method_46427() + (int) (this.scrollY * (this.method_25364() - this.method_44394()) / (this.method_44395() - this.method_25364()));
    }

    protected boolean method_65505(class_11909 click) {
        double barX = click.comp_4798() - this.method_65507();
        return click.method_74245() == 0 && this.method_44392() && barX >= 0 && barX < 6;
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        this.method_44382(this.scrollY - verticalAmount * this.method_44393());
        return true;
    }
}
