// Stand-in for GuiRenderState.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_11246 {
    public final List<class_11256> specialElements = new ArrayList<>();
    public final List<String> textures = new ArrayList<>();

    public void method_70922(class_11256 state) {
        this.specialElements.add(state);
    }
}
