/*
 * A screen built on ScreenAdapted that drives these widgets without a running game. It lays out a
 * text field, a dropdown with five text-field entries and a scroll grid with six rows, then feeds
 * it scripted clicks and wheel events and prints the resulting state after each one. Widgets are
 * recorded by name in insertion order, so print can report which one has focus. startMod reads the
 * client entrypoint from fabric.mod.json, runs it and builds each registered special renderer.
 * drawScaledItem then pushes one scaled item state through the matching renderer.
 */
package rh.maparthelper;

import static net.minecraft.class_2561.method_43473;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.SpecialGuiElementRegistry;
import net.minecraft.*;

import org.joml.Matrix3x2f;

import rh.maparthelper.gui.ScreenAdapted;
import rh.maparthelper.gui.widget.DropdownMenuWidget;
import rh.maparthelper.gui.widget.ScrollableGridWidget;
import rh.maparthelper.render.ScaledItemGuiElementRenderer.ScaledItemGuiElementRenderState;

public class MapArtHelperExample extends ScreenAdapted {

    /**
     * LinkedHashMap keeps naming order, so print reports the first focused widget in the order the
     * widgets were named.
     */
    public final Map<String, class_339> widgets = new LinkedHashMap<>();
    public final class_342 textField = this.named("field", new class_342(10, 10, 100, 20, method_43473()));
    public final DropdownMenuWidget dropdown = this.named("dropdown", new DropdownMenuWidget(10, 35, 100, 20, 40, method_43473()));
    /**
     * The grid itself is never named, so print can only ever report one of its rows as focused.
     */
    public final ScrollableGridWidget grid = new ScrollableGridWidget(null, 10, 60, 100, 60, 6);
    public final class_342 gridTextField = this.named("grid field", new class_342(0, 0, 94, 20, method_43473()));

    public MapArtHelperExample() {
        super(method_43473());
        this.textField.method_1852("map art");
        this.gridTextField.method_1852("128");
        // This is row 0, and the loop fills rows 1 to 5, so the grid holds six 20-high rows (120
        // pixels of content) in a 60-high viewport; the menu gets five entries, 100 pixels in a
        // 40-high viewport.
        this.grid.grid.method_46452(this.gridTextField, 0, 0);
        for (int i = 0; i < 5; i++) {
            this.dropdown.menu.grid.method_46452(this.named("entry " + i, new class_342(0, 0, 94, 20, method_43473())), i, 0);
            this.grid.grid.method_46452(this.named("row " + (i + 1), new class_342(0, 0, 94, 20, method_43473())), i + 1, 0);
        }
        // Run after all entries are added, so that the layout sees every cell.
        this.dropdown.menu.method_48222();
        this.grid.method_48222();
    }

    @Override
    protected void method_25426() {
        // setScreen clears the children before calling this, so only these three take input; in
        // class_437 the first hovered child in this order wins a click.
        super.method_25426();
        this.method_37063(this.textField);
        this.method_37063(this.dropdown);
        this.method_37063(this.grid);
    }

    /**
     * Stores the widget under a name and returns it unchanged, so it can wrap a constructor call
     * inline; a repeated name replaces the earlier entry.
     */
    private <T extends class_339> T named(String name, T widget) {
        this.widgets.put(name, widget);
        return widget;
    }

    /**
     * Button 0 is the left button and 1 the right, as the labels in main show; the click is never
     * a double click.
     */
    public boolean click(double x, double y, int button) {
        return this.method_25402(new class_11909(x, y, button), false);
    }

    /**
     * Renders into a fresh context and returns its recorded draw lines, such as "fill
     * 10,10..110,30 #ffa0a0a0" for the unfocused text field.
     */
    public List<String> frame(int mouseX, int mouseY) {
        var context = new class_332();
        this.method_25394(context, mouseX, mouseY, 0);
        return context.recorded;
    }

    public static Map<Class<?>, class_11239<?>> startMod() throws Exception {
        // Takes the text after the first "client": [" in fabric.mod.json, so the entrypoint must
        // be listed first there with exactly that spacing; any other layout throws
        // ArrayIndexOutOfBoundsException.
        String entrypoint = new String(MapArtHelperExample.class.getResourceAsStream("/fabric.mod.json").readAllBytes())
                .split("\"client\": \\[\"")[1].split("\"")[0];
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        Map<Class<?>, class_11239<?>> renderers = new HashMap<>();
        // Each factory gets a new vertex consumer provider, and renderers are keyed by the state
        // class they handle, so a later renderer for the same class replaces an earlier one.
        for (var factory : SpecialGuiElementRegistry.FACTORIES) {
            class_11239<?> renderer = factory.createSpecialRenderer(class_4597.class_4598::new);
            renderers.put(renderer.method_70903(), renderer);
        }
        return renderers;
    }

    @SuppressWarnings("unchecked")
    public static class_11246 drawScaledItem(Map<Class<?>, class_11239<?>> renderers, String model, boolean sideLit, float texWidth) {
        var guiRenderState = new class_332().field_59826;
        guiRenderState.method_70922(new ScaledItemGuiElementRenderState(
                new class_11245(new class_11540(model, sideLit), new Matrix3x2f(), null, null), 10, 130, 42, 162, texWidth));
        // Each special element goes to the renderer for its exact class; a class with no
        // registered renderer gives null here and a NullPointerException.
        for (class_11256 state : guiRenderState.specialElements) {
            ((class_11239<class_11256>) renderers.get(state.getClass())).method_72114(state, guiRenderState);
        }
        return guiRenderState;
    }

    public static void main(String[] args) throws Exception {
        var renderers = startMod();
        var screen = new MapArtHelperExample();
        // Setting the screen clears and re-initializes its children before the scripted input
        // starts.
        class_310.method_1551().method_1507(screen);
        screen.print("left click field", screen.click(20, 15, 0));
        screen.print("right click grid field", screen.click(20, 65, 1));
        // This opens the dropdown, so the next two steps at (50,85) land in its menu
        // (10,55..110,95) rather than in the grid beneath it.
        screen.print("click dropdown", screen.click(50, 45, 0));
        screen.print("wheel over menu", screen.method_25401(50, 85, 0, -1));
        screen.print("click entry 2", screen.click(50, 85, 0));
        // (200,200) lies outside every widget.
        screen.print("click empty space", screen.click(200, 200, 0));
        screen.print("wheel over grid", screen.method_25401(50, 100, 0, -1));
        screen.print("click row 2", screen.click(50, 100, 0));
        System.out.println(screen.frame(50, 100));
        var gameRenderer = class_310.method_1551().field_1773;
        // Draws a side-lit stone and then a map that is not side-lit, printing the lighting type
        // each one leaves set and the texture lines it records.
        for (boolean sideLit : new boolean[] {true, false}) {
            var textures = drawScaledItem(renderers, sideLit ? "stone" : "map", sideLit, 16).textures;
            System.out.println(gameRenderer.method_71114().shaderLights + " " + textures);
        }
        // Items that the render dispatcher collected across both draws.
        System.out.println(gameRenderer.method_72911().drawn);
    }

    /**
     * The focus column shows the first named widget that has focus, or is empty when none has it.
     */
    private void print(String step, boolean handled) {
        System.out.printf("%s: %s, field '%s' selected '%s', grid field '%s', open %s, scroll %s/%s, focus %s%n", step, handled,
                this.textField.method_1882(), this.textField.method_1866(), this.gridTextField.method_1882(),
                DropdownMenuWidget.expandedOne != null, this.dropdown.menu.method_44387(), this.grid.method_44387(),
                this.widgets.keySet().stream().filter(name -> this.widgets.get(name).method_25370()).findFirst().orElse(""));
    }
}
