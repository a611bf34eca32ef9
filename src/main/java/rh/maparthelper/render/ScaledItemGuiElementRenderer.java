/*
 * Draws an item held in a class_11245 as a custom GUI element whose bounds come from explicit
 * coordinates rather than the wrapped state. method_70905 shifts and flips the matrix stack, picks
 * one of two lighting setups depending on whether the item state's method_65608 is true, submits
 * the item to the queue of the game renderer's dispatcher, then calls method_73002 on that
 * dispatcher. The nested record supplies the bounds and texture width itself and takes its
 * transform and two optional boxes from the wrapped state.
 */
package rh.maparthelper.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11239;
import net.minecraft.class_11245;
import net.minecraft.class_11246;
import net.minecraft.class_11256;
import net.minecraft.class_11540;
import net.minecraft.class_11659;
import net.minecraft.class_11684;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_8030;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix3x2f;

@Environment(EnvType.CLIENT)
public class ScaledItemGuiElementRenderer extends class_11239<ScaledItemGuiElementRenderer.ScaledItemGuiElementRenderState> {

    public ScaledItemGuiElementRenderer(class_4597.class_4598 vertexConsumers) {
        super(vertexConsumers);
    }

    @Override
    public Class<ScaledItemGuiElementRenderState> method_70903() {
        return ScaledItemGuiElementRenderState.class;
    }

    @Override
    protected void method_70905(ScaledItemGuiElementRenderState state, class_4587 matrixStack) {
        // Moves down half a unit before the flip, then mirrors y and z while leaving x unchanged.
        matrixStack.method_22904(0.0, -0.5, 0.0);
        matrixStack.method_22905(1.0F, -1.0F, -1.0F);
        class_11540 keyedItemRenderState = state.guiItemRenderState().method_72121();
        // Items for which method_65608 is false get the field_60026 lighting; all others get
        // field_60027.
        boolean isFlat = !keyedItemRenderState.method_65608();
        if (isFlat) {
            class_310.method_1551().field_1773.method_71114().method_71034(class_308.class_11274.field_60026);
        } else {
            class_310.method_1551().field_1773.method_71114().method_71034(class_308.class_11274.field_60027);
        }
        class_11684 renderDispatcher = class_310.method_1551().field_1773.method_72911();
        class_11659 queue = renderDispatcher.method_73003();
        // Submitted with a fixed light value, the class_4608.field_21444 overlay and a last
        // argument of 0.
        keyedItemRenderState.method_65604(
                matrixStack,
                queue,
                15728880,
                class_4608.field_21444,
                0
        );
        // Runs on the same dispatcher whose queue received the item.
        renderDispatcher.method_73002();
    }


    @Override
    public void method_72114(ScaledItemGuiElementRenderState state, class_11246 guiRenderState) {
        // Adds nothing beyond the inherited behaviour.
        super.method_72114(state, guiRenderState);
    }

    protected String method_70906() {
        // Key under which this renderer identifies itself.
        return "scaled_item";
    }

    /**
     * The corners x1, y1, x2 and y2 and texWidth are returned as given, while the transform from
     * method_72127 and the two nullable boxes come from guiItemRenderState.
     */
    @Environment(EnvType.CLIENT)
    public record ScaledItemGuiElementRenderState(
            class_11245 guiItemRenderState,
            int x1,
            int y1,
            int x2,
            int y2,
            float texWidth
    ) implements class_11256 {

        @Override
        public float comp_4133() {
            return this.texWidth;
        }

        @Override
        public Matrix3x2f method_72127() {
            return this.guiItemRenderState.method_72120();
        }

        @Override
        @Nullable
        public class_8030 comp_4128() {
            return this.guiItemRenderState.method_72124();
        }

        @Override
        @Nullable
        public class_8030 comp_4274() {
            return this.guiItemRenderState.comp_4274();
        }

        @Override
        public int comp_4122() {
            return this.x1;
        }

        @Override
        public int comp_4123() {
            return this.y1;
        }

        @Override
        public int comp_4124() {
            return this.x2;
        }

        @Override
        public int comp_4125() {
            return this.y2;
        }
    }
}
