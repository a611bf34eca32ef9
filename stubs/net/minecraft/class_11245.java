// Stand-in for ItemGuiElementRenderState.
package net.minecraft;

import org.joml.Matrix3x2f;

public record class_11245(class_11540 method_72121, Matrix3x2f method_72120, class_8030 method_72124, class_8030 comp_4274) {
}
