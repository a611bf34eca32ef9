/*
 * Wraps an InnerGridWidget in a vertically scrolling area whose children are drawn, hit-tested and
 * clicked through a flat list that the grid builds as widgets are added to it. Scrolling and
 * moving the widget both move the grid so its top sits at the widget's y minus method_44387. A
 * scroll applies this at once, while position changes only set a flag that the next method_48579
 * call consumes before drawing. Drawing is clipped to the widget's own band and, when the parent
 * is a class_8021, to the parent's vertical extent. Wheel events go to the parent whenever the
 * pointer is outside it or method_44392 is false.
 */
package rh.maparthelper.gui.widget;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_6382;
import net.minecraft.class_7528;
import net.minecraft.class_7845;
import net.minecraft.class_7847;
import net.minecraft.class_8021;
import net.minecraft.class_8133;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class ScrollableGridWidget extends class_7528 implements class_8133 {

    /**
     * Optional. When present, it bounds the clipping in method_48579 and receives wheel events
     * this widget does not take.
     */
    @Nullable
    private final class_364 parentWidget;
    /**
     * Public so callers add widgets through it; its children list is what hoveredElement and
     * method_25402 search.
     */
    public final InnerGridWidget grid;
    /**
     * Scroll bar width in pixels, shared by the bar position, both hover tests and bar drawing.
     */
    private final int scrollWidth;

    /**
     * The widget's own top y, kept apart from the grid's y, which shifts with scrolling; it is the
     * top of the clip and of the click band.
     */
    private int visibleTopY;
    /**
     * Position changes are deferred to the next render rather than relaid out immediately.
     */
    private boolean needRelayout = false;

    protected boolean leftScroll = false;
    /**
     * ARGB colour of the thumb only; the track is always drawn in 0xFF555555.
     */
    private int scrollBarColor = 0xFFC8C8C8;

    public ScrollableGridWidget(@Nullable class_364 parentWidget, int x, int y, int width, int height, int scrollWidth) {
        super(x, y, width, height, class_2561.method_43473());
        this.parentWidget = parentWidget;
        this.grid = new InnerGridWidget(x, y);
        this.scrollWidth = scrollWidth;
        this.visibleTopY = y;
    }

    public void setLeftScroll(boolean leftScroll) {
        this.leftScroll = leftScroll;
    }

    public void setScrollBarColor(int color) {
        this.scrollBarColor = color;
    }

    /**
     * Reports no elements, so anything walking these visitors sees none of the grid's contents.
     */
    @Override
    public void method_48227(Consumer<class_8021> consumer) {
    }

    @Override
    public void method_48206(Consumer<class_339> consumer) {
    }

    /**
     * For example, with field_22759 at 100, a 60-high grid gives 60 and a 300-high grid gives 100.
     */
    @Override
    public int method_25364() {
        // the grid may be shorter than the visible area
        return Math.min(field_22759, grid.method_25364());
    }

    /**
     * The grid is laid out first, then the interface default runs.
     */
    @Override
    public void method_48222() {
        // refresh inner grid layout
        this.grid.method_48222();
        class_8133.super.method_48222();
    }

    @Override
    public void method_46421(int x) {
        super.method_46421(x);
        this.needRelayout = true;
    }

    @Override
    public void method_46419(int y) {
        super.method_46419(y);
        // Keeps the clip and click band in step with the new top; the grid follows on the next
        // render.
        this.visibleTopY = y;
        this.needRelayout = true;
    }

    /**
     * Returns this widget when over the bar, otherwise the first child, in insertion order, whose
     * rectangle holds the point with right and bottom edges excluded. class_339 children also need
     * field_22763 and field_22764 set.
     */
    public Optional<class_8021> hoveredElement(double mouseX, double mouseY) {
        boolean onScroll = this.method_44392()
                && mouseX >= this.method_65507()
                && mouseX <= this.method_65507() + this.scrollWidth
                && mouseY >= method_46427()
                && mouseY < method_55443();
        if (onScroll) {
            return Optional.of(this);
        }
        return grid.children.stream().filter(
                w -> (!(w instanceof class_339 cw) || (cw.field_22763 && cw.field_22764))
                        && (mouseX >= w.method_46426()
                        && mouseX < w.method_46426() + w.method_25368()
                        && mouseY >= w.method_46427()
                        && mouseY < w.method_46427() + w.method_25364())
        ).findFirst();
    }

    /**
     * Content height is the grid's full height, not the clipped one.
     */
    protected int method_44395() {
        return grid.method_25364();
    }

    protected double method_44393() {
        return 15;
    }

    /**
     * After the amount updates, the grid top becomes y minus the offset; y 40 and offset 25.7 put
     * it at 14, since the cast truncates.
     */
    @Override
    public void method_44382(double scrollY) {
        super.method_44382(scrollY);
        this.grid.method_46419((int) (method_46427() - method_44387()));
        this.grid.method_48222();
    }

    @SuppressWarnings("all")
    protected int method_65507() {
        // With method_55442 at 200 and width 6, a right-side bar starts at x 194.
        return this.leftScroll ? this.method_46426() : this.method_55442() - this.scrollWidth;
    }

    /**
     * Same rectangle as the bar test in hoveredElement, with both x edges included.
     */
    public boolean isOverScroll(double x, double y) {
        return this.method_44392()
                && x >= this.method_65507()
                && x <= this.method_65507() + this.scrollWidth
                && y >= method_46427()
                && y < method_55443();
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // With no parent and method_44392 false, the event is reported unhandled.
        if ((this.parentWidget != null && !this.parentWidget.method_25405(mouseX, mouseY)) || !this.method_44392()) {
            return this.parentWidget != null && this.parentWidget.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        // Uses the current offset, so a moved widget keeps its scroll position.
        if (this.needRelayout) {
            this.grid.method_46421(this.method_46426());
            this.grid.method_46419((int) (method_46427() - method_44387()));
            this.grid.method_48222();
            this.needRelayout = false;
        }

        // keep drawing inside the parent widget's bounds
        if (this.parentWidget instanceof class_8021 w) {
            context.method_44379(
                    this.method_46426(),
                    Math.max(this.visibleTopY, w.method_46427()),
                    this.method_55442(),
                    Math.min(this.visibleTopY + this.method_25364(), w.method_46427() + w.method_25364())
            );
        } else {
            context.method_44379(this.method_46426(), this.visibleTopY, this.method_55442(), this.visibleTopY + this.method_25364());
        }
        // Every child is drawn; the clip hides those scrolled out of view.
        grid.method_48206(w -> w.method_25394(context, mouseX, mouseY, deltaTicks));
        // The bar is drawn inside the same clip, which method_44380 then releases.
        this.method_44396(context, mouseX, mouseY);
        context.method_44380();
    }

    @Override
    protected void method_44396(class_332 context, int mouseX, int mouseY) {
        if (this.method_44392()) {
            int barX = method_65507();
            // Thumb size and position come from the inherited method_44394 and method_65508.
            int thumbHeight = this.method_44394();
            int thumbY = this.method_65508();
            context.method_25294(barX, this.method_46427(), barX + this.scrollWidth
                    , this.method_46427() + this.method_25364(), 0xFF555555);
            context.method_25294(barX, thumbY, barX + this.scrollWidth, thumbY + thumbHeight, this.scrollBarColor);
        }
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        // Both band edges count as inside.
        if (click.comp_4799() < this.visibleTopY || click.comp_4799() > this.visibleTopY + this.method_25364()) {
            return false;
        }
        if (this.method_25405(click.comp_4798(), click.comp_4799())) {
            // Gets the click first; if it returns true, children never see it.
            if (this.method_65505(click)) {
                return true;
            }
            // Only visible class_339 children are checked, and the first hit in insertion order
            // wins.
            for (var w : grid.children) {
                if (w instanceof class_339 child) {
                    if (child.field_22764 && child.method_25405(click.comp_4798(), click.comp_4799())) {
                        // Focus moves to the child on the current screen before delivery; with no
                        // screen the click is still delivered.
                        var currentScreen = class_310.method_1551().field_1755;
                        if (currentScreen != null) {
                            currentScreen.method_25395(child);
                            currentScreen.method_25398(true);
                        }
                        return child.method_25402(click, doubled);
                    }
                }
            }
            // A click inside the bounds that hits no child is still consumed.
            return true;
        }

        return false;
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }

    @Environment(EnvType.CLIENT)
    public static class InnerGridWidget extends class_7845 {

        /**
         * Filled in insertion order and never pruned here; adding the same widget twice lists it
         * twice.
         */
        private final List<class_8021> children = new ArrayList<>();

        public InnerGridWidget(int x, int y) {
            super(x, y);
        }

        public boolean isChild(class_8021 widget) {
            return children.contains(widget);
        }

        @Override
        public <T extends class_8021> T method_46454(T widget, int row, int column, int occupiedRows, int occupiedColumns
                , class_7847 positioner) {
            // A layout widget contributes its own elements instead of itself, so only those are
            // hit-tested and drawn by the outer widget.
            if (widget instanceof class_8133 layoutWidget) {
                layoutWidget.method_48206(children::add);
            } else {
                children.add(widget);
            }
            return super.method_46454(widget, row, column, occupiedRows, occupiedColumns, positioner);
        }
    }
}
