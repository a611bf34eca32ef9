/*
 * Mod client entry point: on client initialization it registers one special GUI element factory,
 * which builds a ScaledItemGuiElementRenderer over the vertex consumer provider that the
 * registry's context supplies.
 */
package rh.maparthelper;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.SpecialGuiElementRegistry;

import rh.maparthelper.render.ScaledItemGuiElementRenderer;

@Environment(EnvType.CLIENT)
public class MapArtHelperClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        SpecialGuiElementRegistry.register(context -> new ScaledItemGuiElementRenderer(context.vertexConsumers()));
    }
}
