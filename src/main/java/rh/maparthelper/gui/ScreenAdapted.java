/*
 * A screen base class that draws its own widgets so that, while the pointer is over an expanded
 * dropdown menu, other widgets are drawn with the mouse at 0,0, and the menu is drawn after all of
 * them. It keeps a mirror list of drawables by hooking the add, remove and clear methods. Clicks
 * go to the expanded dropdown first; otherwise it collapses, and clicks inside a
 * ScrollableGridWidget are resolved to the cell element. Text fields get custom click handling.
 * The static DropdownMenuWidget.expandedOne is shared by clicks, scrolling and drawing, and is
 * cleared when the screen closes.
 */
package rh.maparthelper.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11909;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_437;
import net.minecraft.class_6379;
import net.minecraft.class_8021;

import rh.maparthelper.gui.widget.DropdownMenuWidget;
import rh.maparthelper.gui.widget.ScrollableGridWidget;

@Environment(EnvType.CLIENT)
public abstract class ScreenAdapted extends class_437 {

    /**
     * Holds drawables in the order they were added, which is the order method_25394 draws them;
     * the remove and clear overrides below keep it in step with the parent.
     */
    private final List<class_4068> drawables = new ArrayList<>();
    /**
     * Text field that took focus on an earlier click; the next click sets both of its selection
     * values to 0 and forgets it.
     */
    class_342 selectedTextWidget;

    protected ScreenAdapted(class_2561 title) {
        super(title);
    }

    /**
     * Does not call super; it only makes sure no dropdown is still expanded.
     */
    protected void method_25426() {
        collapseDropdown();
    }

    @Override
    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T drawableElement) {
        this.drawables.add(drawableElement);
        return super.method_37063(drawableElement);
    }

    @Override
    protected <T extends class_4068> T method_37060(T drawable) {
        this.drawables.add(drawable);
        return super.method_37060(drawable);
    }

    @Override
    protected void method_37066(class_364 child) {
        if (child instanceof class_4068 drawable) {
            this.drawables.remove(drawable);
        }
        super.method_37066(child);
    }

    @Override
    protected void method_37067() {
        super.method_37067();
        this.drawables.clear();
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        if (this.selectedTextWidget != null) {
            this.selectedTextWidget.method_1875(0);
            this.selectedTextWidget.method_1884(0);
            this.selectedTextWidget = null;
        }
        DropdownMenuWidget dropdownMenu = DropdownMenuWidget.expandedOne;
        // The dropdown gets the click when the pointer is over its open menu or over the widget
        // itself; any other click collapses it.
        if (dropdownMenu != null && (dropdownMenu.isMouseOverMenu(click.comp_4798(), click.comp_4799()) || dropdownMenu.method_25405(click.comp_4798(), click.comp_4799()))) {
            return dropdownMenu.method_25402(click, doubled);
        }
        collapseDropdown();

        Optional<class_364> hovered = this.method_19355(click.comp_4798(), click.comp_4799());
        if (hovered.isEmpty()) {
            // A click on empty space drops focus.
            this.method_25395(null);
            collapseDropdown();
            return false;
        }
        class_364 element = hovered.get();
        if (element instanceof ScrollableGridWidget layout) {
            Optional<class_8021> hoveredInGrid = layout.hoveredElement(click.comp_4798(), click.comp_4799());
            // A click on a grid gap is consumed as unhandled without reaching super.
            if (hoveredInGrid.isEmpty()) return false;
            element = (class_364) hoveredInGrid.get();
        }
        if (element instanceof class_342 textField) {
            // An already focused field handles the click itself, so the select-all or clear runs
            // only when focus first arrives.
            if (element.method_25370()) return element.method_25402(click, doubled);
            this.selectedTextWidget = textField;
            this.method_25395(textField);
            if (click.method_74245() == 0) {
                // Left click: select the whole text
                textField.method_1875(0);
                // For text "abc" this sets the selection from 0 to 3.
                textField.method_1884(textField.method_1882().length());
            } else if (click.method_74245() == 1) {
                // Right click: clear the text
                textField.method_1852("");
            }
            // Returns true for every button, even when neither branch below ran.
            return true;
        }
        return super.method_25402(click, doubled);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // If dropdown only scroll dropdown!
        if (DropdownMenuWidget.expandedOne != null && DropdownMenuWidget.expandedOne.isMouseOverMenu(mouseX, mouseY) && DropdownMenuWidget.expandedOne.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount))
            return true;
        // Scrolling over the menu falls through to super when the dropdown does not handle it.
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        DropdownMenuWidget dropdownMenu = DropdownMenuWidget.expandedOne;

        for (class_4068 drawable : this.drawables) {
            if (dropdownMenu != null && dropdownMenu.isMouseOverMenu(mouseX, mouseY) && !dropdownMenu.isChild((class_8021) drawable)) {
                // Draw element out of view as to not render tooltips when over dropdown menu.
                drawable.method_25394(context, 0, 0, delta);
            } else {
                drawable.method_25394(context, mouseX, mouseY, delta);
            }
        }
        // Drawn after every drawable, so its menu is painted over them.
        if (dropdownMenu != null)
            dropdownMenu.renderMenu(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        assert this.field_22787 != null;
        super.method_25419();
        // Because expandedOne is static, clearing it stops a closed screen's dropdown from taking
        // clicks, scrolls and drawing on the next screen.
        DropdownMenuWidget.expandedOne = null;
    }

    public boolean method_25421() {
        return false;
    }

    private void collapseDropdown() {
        DropdownMenuWidget dropdownMenu = DropdownMenuWidget.expandedOne;
        if (dropdownMenu != null) {
            // Focus is cleared before the menu collapses, so the collapsed dropdown does not stay
            // focused.
            this.method_25395(null);
            dropdownMenu.toggleExpanded(false);
        }
    }
}
