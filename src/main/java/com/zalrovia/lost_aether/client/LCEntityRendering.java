/*
 * Hooks this mod's client rendering into Forge's mod event bus through listeners for layer
 * definitions, renderers and added layers. The halo and Moa feather layers attached in
 * addRenderLayers are baked from the same LCRenderRefs keys that initLayers registers, so the two
 * methods must stay in step. Wing layers for Aether animals reuse the Aether's own wing keys
 * instead.
 */
package com.zalrovia.lost_aether.client;

import com.aetherteam.aether.client.renderer.AetherModelLayers;
import com.aetherteam.aether.client.renderer.entity.FlyingCowRenderer;
import com.aetherteam.aether.client.renderer.entity.MoaRenderer;
import com.aetherteam.aether.client.renderer.entity.PhygRenderer;
import com.aetherteam.aether.client.renderer.entity.ValkyrieQueenRenderer;
import com.aetherteam.aether.client.renderer.entity.ValkyrieRenderer;
import com.aetherteam.aether.client.renderer.entity.model.CrystalModel;
import com.aetherteam.aether.client.renderer.entity.model.HaloModel;
import com.aetherteam.aether.client.renderer.entity.model.QuadrupedWingsModel;
import com.zalrovia.lost_aether.client.models.AerwhaleKingModel;
import com.zalrovia.lost_aether.client.models.AerwhaleModelOverride;
import com.zalrovia.lost_aether.client.models.FeatheredMoaModel;
import com.zalrovia.lost_aether.client.render.AerwhaleKingRenderer;
import com.zalrovia.lost_aether.client.render.CloudShotRenderer;
import com.zalrovia.lost_aether.client.render.FallingRockRenderer;
import com.zalrovia.lost_aether.client.render.layer.ColoredWingsBodyLayer;
import com.zalrovia.lost_aether.client.render.layer.ColoredWingsLayer;
import com.zalrovia.lost_aether.client.render.layer.MoaHeadFeatherLayer;
import com.zalrovia.lost_aether.client.render.layer.ValkyrieHaloLayer;
import com.zalrovia.lost_aether.registry.LCEntityTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the MOD bus for the client dist only, so none of these handlers run on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(modid = "lost_aether_content", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LCEntityRendering {
    @SubscribeEvent
    public static void initLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(LCRenderRefs.AERWHALE_KING, AerwhaleKingModel::createBodyLayer);

        event.registerLayerDefinition(LCRenderRefs.FALLING_ROCK, CrystalModel::createBodyLayer);

        // Both halo keys get definitions from HaloModel.createLayer with all-zero arguments, and
        // addRenderLayers bakes a separate HaloModel from each key.
        event.registerLayerDefinition(LCRenderRefs.VALKYRIE_HALO, () -> HaloModel.createLayer(0, 0, 0, 0));

        event.registerLayerDefinition(LCRenderRefs.VALKYRIE_QUEEN_HALO, () -> HaloModel.createLayer(0, 0, 0, 0));

        event.registerLayerDefinition(LCRenderRefs.MOA_FEATHERS, FeatheredMoaModel::createBodyLayer);
    }

    /**
     * HIGH priority runs this before the NORMAL-priority initLayers on the same event; it
     * registers AerwhaleModelOverride under the Aether's AERWHALE key, not a key of this mod.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void initPostLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(AetherModelLayers.AERWHALE, AerwhaleModelOverride::createOverrideLayer);
    }

    @SubscribeEvent
    public static void initRenders(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(LCEntityTypes.AERWHALE_KING, AerwhaleKingRenderer::new);

        event.registerEntityRenderer(LCEntityTypes.FALLING_ROCK, FallingRockRenderer::new);

        event.registerEntityRenderer(LCEntityTypes.CLOUD_SHOT, CloudShotRenderer::new);
    }

    /**
     * Raw casts to RenderLayerParent let one layer constructor take each Aether renderer type
     * without matching generics, hence the suppressed warnings.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @SubscribeEvent
    public static void addRenderLayers(EntityRenderersEvent.AddLayers event) {
        var mc = Minecraft.m_91087_();

        // Walks every renderer in the f_114362_ map of m_91290_ instead of asking the event for
        // specific ones; the checks use instanceof without else, so subclasses match too and a
        // renderer passing several checks gets each set of layers.
        for (EntityRenderer<?> renderer : mc.m_91290_().f_114362_.values()) {
            // Phygs and flying cows each get two layers: a ColoredWingsBodyLayer and a
            // ColoredWingsLayer whose QuadrupedWingsModel comes from the Aether's wing key for
            // that animal.
            if (renderer instanceof PhygRenderer) {
                ((PhygRenderer) renderer).m_115326_(new ColoredWingsBodyLayer<>((RenderLayerParent) renderer));
                ((PhygRenderer) renderer).m_115326_(new ColoredWingsLayer<>((RenderLayerParent) renderer, new QuadrupedWingsModel<>(mc.m_167973_().m_171103_(AetherModelLayers.PHYG_WINGS))));
            }

            if (renderer instanceof FlyingCowRenderer) {
                ((FlyingCowRenderer) renderer).m_115326_(new ColoredWingsBodyLayer<>((RenderLayerParent) renderer));
                ((FlyingCowRenderer) renderer).m_115326_(new ColoredWingsLayer<>((RenderLayerParent) renderer, new QuadrupedWingsModel<>(mc.m_167973_().m_171103_(AetherModelLayers.FLYING_COW_WINGS))));
            }

            if (renderer instanceof ValkyrieRenderer) {
                ((ValkyrieRenderer) renderer).m_115326_(new ValkyrieHaloLayer<>((RenderLayerParent) renderer, new HaloModel(mc.m_167973_().m_171103_(LCRenderRefs.VALKYRIE_HALO))));
            }

            if (renderer instanceof ValkyrieQueenRenderer) {
                ((ValkyrieQueenRenderer) renderer).m_115326_(new ValkyrieHaloLayer<>((RenderLayerParent) renderer, new HaloModel(mc.m_167973_().m_171103_(LCRenderRefs.VALKYRIE_QUEEN_HALO))));
            }

            // The feather model is baked from MOA_FEATHERS, which initLayers fills from
            // FeatheredMoaModel.createBodyLayer.
            if (renderer instanceof MoaRenderer) {
                ((MoaRenderer) renderer).m_115326_(new MoaHeadFeatherLayer<>((RenderLayerParent) renderer, new FeatheredMoaModel<>(mc.m_167973_().m_171103_(LCRenderRefs.MOA_FEATHERS))));
            }
        }
    }
}
