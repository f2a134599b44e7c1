/*
 * Sets up the mod at construction. It registers the pack finder and the client config, gives each
 * Player a capability holding LCPlayer state, and forwards end-of-tick player events to that
 * state's server or client tick. CHANNEL carries the state to the client in one message. On the
 * client only, it also ticks the music ticker and lets the local player's capability adjust fog
 * distance and color.
 */
package com.zalrovia.lost_aether;

import com.zalrovia.lost_aether.capability.IPersistentCapability;
import com.zalrovia.lost_aether.capability.player.ILCPlayer;
import com.zalrovia.lost_aether.capability.player.LCPlayer;
import com.zalrovia.lost_aether.client.LCResourcePackHandler;
import com.zalrovia.lost_aether.client.audio.LCMusicTicker;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("lost_aether_content")
public class LostContentMod {
    /**
     * Protocol version "1"; both acceptance checks take only that exact string, so a peer on
     * another version is refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(find("main")), () -> "1", "1"::equals, "1"::equals);

    public LostContentMod() {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(LCResourcePackHandler::packRegistry);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, LostContentConfig.CLIENT_SPEC);

        // Generic listener limited to Entity attachments; only players get the capability, each
        // with its own LCPlayer.
        MinecraftForge.EVENT_BUS.addGenericListener(Entity.class, (AttachCapabilitiesEvent<Entity> event) -> {
            if (event.getObject() instanceof Player player)
                event.addCapability(new ResourceLocation(find("player")), IPersistentCapability.provider(ILCPlayer.INSTANCE, new LCPlayer(player)));
        });
        // The logical side selects the method: serverTick counts down and syncs, clientTick eases
        // the fog.
        MinecraftForge.EVENT_BUS.addListener((TickEvent.PlayerTickEvent event) -> {
            if (event.phase == TickEvent.Phase.END)
                LCPlayer.ifPresent(event.player, event.side == LogicalSide.SERVER ? ILCPlayer::serverTick : ILCPlayer::clientTick);
        });
        // Id 0; the decoder must read fields in the order the encoder writes them, int then
        // boolean.
        CHANNEL.registerMessage(0, LCPlayer.SyncPacket.class, (packet, buf) -> {
            buf.writeInt(packet.fogTime());
            buf.writeBoolean(packet.kingFight());
        }, buf -> new LCPlayer.SyncPacket(buf.readInt(), buf.readBoolean()), LCPlayer.SyncPacket::handle);

        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener((TickEvent.ClientTickEvent event) -> {
                if (event.phase == TickEvent.Phase.END)
                    LCMusicTicker.INSTANCE.m_7673_();
            });
            // Fog follows whatever fogTime the client last received through SyncPacket.
            MinecraftForge.EVENT_BUS.addListener((ViewportEvent.RenderFog event) -> LCPlayer.ifPresent(Minecraft.m_91087_().f_91074_, cap -> cap.renderFog(event)));
            MinecraftForge.EVENT_BUS.addListener((ViewportEvent.ComputeFogColor event) -> LCPlayer.ifPresent(Minecraft.m_91087_().f_91074_, cap -> cap.modifyFogColor(event)));
        }
    }

    /**
     * Adds the mod namespace, e.g. find("main") gives "lost_aether_content:main".
     */
    public static String find(String name) {
        return "lost_aether_content:" + name;
    }
}
