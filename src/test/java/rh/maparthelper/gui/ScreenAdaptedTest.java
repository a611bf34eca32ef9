/*
 * Tests ScreenAdapted through the MapArtHelperExample screen: mod startup and the scaled item
 * renderer, text field clicks, the dropdown drawn over other widgets and taking clicks and wheel
 * events over its menu, adding, removing and clearing of drawables, and grid scrolling, clipping
 * and nesting. Each test gets a new screen, and @BeforeEach sets it as the current screen so its
 * init adds the widgets. DropdownMenuWidget.expandedOne is static, so its open state is shared
 * between tests.
 */
package rh.maparthelper.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import rh.maparthelper.MapArtHelperExample;
import rh.maparthelper.gui.widget.DropdownMenuWidget;
import rh.maparthelper.gui.widget.ScrollableGridWidget;

class ScreenAdaptedTest {

    private final MapArtHelperExample screen = new MapArtHelperExample();

    @BeforeEach
    void open() {
        class_310.method_1551().method_1507(this.screen);
    }

    @Test
    void modStartRegistersTheRendererThatLightsScalesAndPlacesItems() throws Exception {
        var renderers = MapArtHelperExample.startMod();
        var gameRenderer = class_310.method_1551().field_1773;
        MapArtHelperExample.drawScaledItem(renderers, "stone", true, 16);
        // The side-lit stone leaves one lighting type set; the map below, which is not side-lit,
        // leaves the other.
        assertEquals(class_308.class_11274.field_60027, gameRenderer.method_71114().shaderLights);
        var textures = MapArtHelperExample.drawScaledItem(renderers, "map", false, 8).textures;
        assertEquals(class_308.class_11274.field_60026, gameRenderer.method_71114().shaderLights);
        var drawn = gameRenderer.method_72911().drawn;
        // The last drawn item is the map; its matrix scales x by 8 and y by -8, following the
        // width argument 8.
        var item = drawn.get(drawn.size() - 1);
        assertEquals(List.of("map", 15728880, class_4608.field_21444, 8f, -8f, List.of("scaled_item 10,130..42,162")),
                List.of(item.model(), item.light(), item.overlay(), item.matrix().m00(), item.matrix().m11(), textures));
    }

    @Test
    void textFieldClicksSelectClearAndUnfocus() {
        // (20,15) is inside the text field at 10,10..110,30, and a left click selects all of its
        // text.
        assertTrue(this.screen.click(20, 15, 0));
        assertEquals("map art", this.screen.textField.method_1866());
        // A right click on the already focused field keeps its text and empties the selection,
        // while one on the grid field at (20,65) empties its text and focuses it.
        assertTrue(this.screen.click(20, 15, 1));
        assertEquals(List.of("map art", ""), List.of(this.screen.textField.method_1882(), this.screen.textField.method_1866()));
        assertTrue(this.screen.click(20, 65, 1));
        assertEquals("", this.screen.gridTextField.method_1882());
        assertTrue(this.screen.gridTextField.method_25370());
        // A click on empty space is not handled and removes focus.
        assertFalse(this.screen.click(200, 200, 0));
        assertFalse(this.screen.gridTextField.method_25370());
    }

    @Test
    void openDropdownIsDrawnOnTopAndTakesClicksAndWheelOverItsMenu() {
        // (50,45) is on the header at 10,35..110,55 and opens the menu; the menu background
        // appears late in the frame, after the other widgets' lines.
        assertTrue(this.screen.click(50, 45, 0));
        assertEquals("fill 10,55..110,95 #ff202020", this.screen.frame(50, 85).get(12));
        // (50,85) lies in grid row 1 (80..100) and in menu entry 1 (75..95), yet only the entry
        // reports being hovered.
        assertEquals(List.of(false, true), List.of(this.screen.widgets.get("row 1").method_49606(), this.screen.widgets.get("entry 1").method_49606()));
        // A single notch scrolls only the menu, by 15, and the grid stays at 0.
        assertTrue(this.screen.method_25401(50, 85, 0, -1));
        assertEquals(List.of(15.0, 0.0), List.of(this.screen.dropdown.menu.method_44387(), this.screen.grid.method_44387()));
        // With the menu scrolled by 15, entry 2 moves from 95..115 to 80..100, so the click at y
        // 85 lands on it.
        assertTrue(this.screen.click(50, 85, 0));
        assertTrue(this.screen.widgets.get("entry 2").method_25370());
        // The outside click is not handled and closes the dropdown.
        assertFalse(this.screen.click(200, 200, 0));
        assertNull(DropdownMenuWidget.expandedOne);
        // Reopening followed by setting the screen again, or by closing the screen, also leaves no
        // dropdown open.
        this.screen.click(50, 45, 0);
        this.open();
        assertNull(DropdownMenuWidget.expandedOne);
        this.screen.click(50, 45, 0);
        this.screen.method_25419();
        assertNull(DropdownMenuWidget.expandedOne);
    }

    @Test
    void drawsExactlyWhatItAddsRemovesAndClears() {
        // The removed dropdown is no longer drawn, and gridTextField, added as a drawable as well,
        // is drawn a second time outside the grid's scissor at 10,60..104,80.
        this.screen.method_37066(this.screen.dropdown);
        this.screen.method_37060(this.screen.gridTextField);
        var frame = this.screen.frame(300, 300);
        assertEquals(List.of("fill 10,10..110,30 #ffa0a0a0", "scissor 10,60..110,120"), frame.subList(0, 2));
        assertEquals(List.of("scissor off", "fill 10,60..104,80 #ffa0a0a0"), frame.subList(10, 12));
        // After clearing, nothing at all is drawn.
        this.screen.method_37067();
        assertTrue(this.screen.frame(300, 300).isEmpty());
    }

    @Test
    void gridScrollsClipsAndHandsClicksAndWheelOn() {
        var grid = this.screen.grid;
        // Ten notches ask for more than 120 pixels of content minus the 60-pixel height allows, so
        // the scroll stops at 60.
        assertTrue(this.screen.method_25401(50, 100, 0, -10));
        assertEquals(60, grid.method_44387());
        // At scroll 60, row 3 sits at 60 + 3·20 − 60 = 60..80, so y 70 hits it.
        assertTrue(this.screen.click(50, 70, 0));
        assertTrue(this.screen.widgets.get("row 3").method_25370());
        // x 106 is past the rows' right edge at 104 but still inside the grid, so the grid itself
        // is the hovered element.
        assertSame(grid, grid.hoveredElement(106, 70).get());

        // A grid nested in the outer grid, 15 high, holding one 20-high field, so its content
        // overflows and it scrolls.
        var inner = new ScrollableGridWidget(grid, 10, 110, 50, 15, 4);
        inner.grid.method_46452(this.screen.textField, 0, 0);
        inner.method_48222();
        inner.setLeftScroll(true);
        inner.setScrollBarColor(0xFF00FF00);
        var context = new class_332();
        inner.method_25394(context, 0, 0, 0);
        // The scissor ends at 120, the outer grid's bottom, rather than at the inner grid's own
        // bottom at 125.
        assertEquals("scissor 10,110..60,120", context.recorded.get(0));
        // The left bar spans x 10..14; its height of 11 is 15·15/20 rounded down.
        assertEquals("fill 10,110..14,121 #ff00ff00", context.recorded.get(3));
        // The inner grid is already at scroll 0, so the upward notch passes to the outer grid,
        // which moves from 60 to 45.
        assertTrue(inner.method_25401(30, 122, 0, 1));
        assertEquals(45, grid.method_44387());
    }
}
