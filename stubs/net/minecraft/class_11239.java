// Stand-in for SpecialGuiElementRenderer.
package net.minecraft;

public abstract class class_11239<T extends class_11256> {
    /**
     * The vertex consumers are dropped here; Minecraft's renderer keeps them.
     */
    protected class_11239(class_4597.class_4598 vertexConsumers) {
    }

    public abstract Class<T> method_70903();

    protected abstract void method_70905(T state, class_4587 matrices);

    protected abstract String method_70906();

    public void method_72114(T state, class_11246 guiRenderState) {
        class_4587 matrices = new class_4587();
        matrices.method_22904((state.comp_4124() - state.comp_4122()) / 2.0, (state.comp_4125() - state.comp_4123()) / 2.0, 0.0);
        matrices.method_22905(state.comp_4133(), state.comp_4133(), state.comp_4133());
        this.method_70905(state, matrices);
        guiRenderState.textures.add(String.format("%s %d,%d..%d,%d", this.method_70906(), state.comp_4122(), state.comp_4123(), state.comp_4124(), state.comp_4125()));
    }
}
