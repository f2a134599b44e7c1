// Stand-in for the game's part: loads the mod as Forge would, then ticks the players and the sounds.
package standin;

import com.zalrovia.lost_aether.LostContentMod;
import com.zalrovia.lost_aether.capability.player.LCPlayer;
import com.zalrovia.lost_aether.client.audio.LCMusicTicker;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class StandInGame {
    public static ServerPlayer serverPlayer;

    public static void load() {
        ModList.modFolder = Path.of("target/classes");
        MinecraftForge.EVENT_BUS = new IEventBus();
        FMLJavaModLoadingContext.modEventBus = new IEventBus();
        new LostContentMod();
        new Minecraft().f_91074_ = new LocalPlayer();
        serverPlayer = new ServerPlayer();
    }

    public static void tick() {
        // Only END-phase ticks are posted here, while the game also posts START-phase player and
        // client ticks.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, serverPlayer));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, Minecraft.m_91087_().f_91074_));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        Minecraft.m_91087_().m_91106_().m_120389_(false);
    }

    public static void main(String[] args) {
        load();
        AddPackFindersEvent packs = new AddPackFindersEvent(PackType.CLIENT_RESOURCES);
        FMLJavaModLoadingContext.modEventBus.post(packs);
        System.out.println("Client resource packs: " + packs.packs);
        LCPlayer.ifPresent(serverPlayer, cap -> { cap.setKingFight(true); cap.setFogTime(60); });
        for (int t = 1; t <= 200; t++) {
            if (t == 140) LCPlayer.ifPresent(serverPlayer, cap -> cap.setKingFight(false));
            tick();
            if (t % 20 != 0) continue;
            ViewportEvent.RenderFog fog = new ViewportEvent.RenderFog(1, 0, 192);
            MinecraftForge.EVENT_BUS.post(fog);
            LCMusicTicker music = LCMusicTicker.INSTANCE;
            System.out.println("tick " + t + ": fog " + fog.getFarPlaneDistance() + (music.playingMusic() ? ", boss " + music.bossMusic.m_7769_() + ", foggy " + music.foggyBossMusic.m_7769_() : ", no music"));
        }
    }
}
