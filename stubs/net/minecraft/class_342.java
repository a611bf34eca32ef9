// Stand-in for TextFieldWidget.
package net.minecraft;

public class class_342 extends class_339 {
    private String text = "";
    private int selectionStart;
    private int selectionEnd;

    public class_342(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    /**
     * The value is kept as given, unlike Minecraft, which clamps it to the text length.
     */
    public void method_1875(int start) {
        this.selectionStart = start;
    }

    public void method_1884(int end) {
        this.selectionEnd = end;
    }

    public String method_1882() {
        return this.text;
    }

    public void method_1852(String text) {
        this.text = text;
        this.selectionStart = text.length();
        this.selectionEnd = text.length();
    }

    public String method_1866() {
        return this.text.substring(Math.min(this.selectionStart, this.selectionEnd), Math.max(this.selectionStart, this.selectionEnd));
    }

    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(this.method_46426(), this.method_46427(), this.method_55442(), this.method_55443(), this.method_25370() ? -1 : 0xFFA0A0A0);
    }

    protected void method_47399(class_6382 builder) {
    }
}
