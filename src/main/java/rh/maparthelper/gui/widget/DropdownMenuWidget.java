/*
 * A dropdown made of a flat header widget and a ScrollableGridWidget menu of the same width placed
 * directly under it. Open state lives in one static slot shared by every instance, so opening one
 * dropdown replaces any other as the open one. Clicks and wheel events reach the menu only while
 * this instance is the open one. The header draws through the normal render call, but the menu is
 * drawn only when the owner calls renderMenu.
 */
package rh.maparthelper.gui.widget;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;
import net.minecraft.class_8021;

@Environment(EnvType.CLIENT)
public class DropdownMenuWidget extends class_339 {

    /**
     * Null when no dropdown is open; being static, it is shared across all instances and all
     * screens.
     */
    public static DropdownMenuWidget expandedOne;

    public final ScrollableGridWidget menu;

    public DropdownMenuWidget(int x, int y, int width, int height, int menuHeight, class_2561 message) {
        super(x, y, width, height, message);
        // The menu starts at y + height, right under the header; for example, (10, 35, 100, 20,
        // 40) gives a menu covering 10,55..110,95.
        this.menu = new ScrollableGridWidget(null, x, y + height, width, menuHeight, 6);
    }

    /**
     * Closing clears the slot only if this instance holds it, so closing one dropdown never closes
     * a different open one.
     */
    public void toggleExpanded(boolean expanded) {
        if (expanded) {
            expandedOne = this;
        } else if (expandedOne == this) {
            expandedOne = null;
        }
    }

    /**
     * False while closed even when the point lies in the menu's area, so a hidden menu never
     * catches input.
     */
    public boolean isMouseOverMenu(double mouseX, double mouseY) {
        return expandedOne == this && this.menu.method_25405(mouseX, mouseY);
    }

    public boolean isChild(class_8021 widget) {
        return this.menu.grid.isChild(widget);
    }

    /**
     * The menu area is tested first because an open menu overlaps whatever sits below the header.
     * A click on the header toggles the open state, and a click elsewhere returns false without
     * closing anything.
     */
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        if (this.isMouseOverMenu(click.comp_4798(), click.comp_4799())) {
            return this.menu.method_25402(click, doubled);
        }
        if (!this.method_25405(click.comp_4798(), click.comp_4799())) {
            return false;
        }
        this.toggleExpanded(expandedOne != this);
        return true;
    }

    /**
     * Consumes the wheel only over the open menu and returns true whatever the menu reports, so
     * the event is not passed on to widgets beneath.
     */
    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (!this.isMouseOverMenu(mouseX, mouseY)) {
            return false;
        }
        this.menu.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
        return true;
    }

    /**
     * The header is only a dark fill; the message text is not drawn here.
     */
    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        context.method_25294(this.method_46426(), this.method_46427(), this.method_55442(), this.method_55443(), 0xFF404040);
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }

    /**
     * Draws the menu background and then the menu whether or not this dropdown is open, so the
     * caller must check expandedOne first.
     */
    public void renderMenu(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        context.method_25294(this.menu.method_46426(), this.menu.method_46427(), this.menu.method_55442(), this.menu.method_55443(), 0xFF202020);
        this.menu.method_25394(context, mouseX, mouseY, deltaTicks);
    }
}
