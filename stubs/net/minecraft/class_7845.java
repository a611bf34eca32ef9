// Stand-in for GridWidget.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public class class_7845 {
    private final List<Cell> cells = new ArrayList<>();
    private int x;
    private int y;
    private int height;

    public class_7845(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Span and positioner are ignored here, unlike Minecraft, where they size and align the cell.
     */
    public <T extends class_8021> T method_46454(T widget, int row, int column, int occupiedRows, int occupiedColumns, class_7847 positioner) {
        this.cells.add(new Cell(widget, row, column));
        return widget;
    }

    public <T extends class_8021> T method_46452(T widget, int row, int column) {
        return this.method_46454(widget, row, column, 1, 1, new class_7847());
    }

    public void method_48206(Consumer<class_339> consumer) {
        this.cells.forEach(cell -> cell.widget().method_48206(consumer));
    }

    public void method_48222() {
        int[] widths = new int[this.cells.stream().mapToInt(Cell::column).max().orElse(-1) + 1];
        int[] heights = new int[this.cells.stream().mapToInt(Cell::row).max().orElse(-1) + 1];
        for (Cell cell : this.cells) {
            widths[cell.column()] = Math.max(widths[cell.column()], cell.widget().method_25368());
            heights[cell.row()] = Math.max(heights[cell.row()], cell.widget().method_25364());
        }
        for (Cell cell : this.cells) {
            cell.widget().method_46421(this.x + Arrays.stream(widths, 0, cell.column()).sum());
            cell.widget().method_46419(this.y + Arrays.stream(heights, 0, cell.row()).sum());
        }
        this.height = Arrays.stream(heights).sum();
    }

    public void method_46421(int x) {
        this.x = x;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public int method_25364() {
        return this.height;
    }

    private record Cell(class_8021 widget, int row, int column) {
    }
}
