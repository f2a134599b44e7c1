/*
 * Runs the mod through a game driven by standin.StandInGame. Each test starts from load() with a
 * server player in a king fight with 60 ticks of fog. It then advances ticks and checks pack
 * registration, mount rotations, music fades, and the fog synced to and rendered on the client.
 */
package com.zalrovia.lost_aether;

import static org.junit.jupiter.api.Assertions.*;
import static standin.StandInGame.*;

import com.zalrovia.lost_aether.capability.player.ILCPlayer;
import com.zalrovia.lost_aether.client.MountRotationType;
import com.zalrovia.lost_aether.client.audio.FadingMusicSound;
import com.zalrovia.lost_aether.client.audio.LCMusicTicker;
import com.zalrovia.lost_aether.registry.LCSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.server.packs.PackType;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LostContentModTest {
    ILCPlayer server;

    static void run(int ticks) { for (int i = 0; i < ticks; i++) tick(); }
    /**
     * True while the sound manager still lists the sound; it drops one after a tick in which it
     * reports stopped.
     */
    static boolean playing(FadingMusicSound sound) { return Minecraft.m_91087_().m_91106_().m_120403_(sound); }

    @BeforeEach void loadAndStartKingFightWithFog() {
        load();
        server = serverPlayer.getCapability(ILCPlayer.INSTANCE).resolve().get();
        server.setKingFight(true);
        server.setFogTime(60);
    }

    @Test void classicPackOnlyForClientResources() {
        for (PackType type : PackType.values()) {
            // Only the client resources pack type should list the classic pack; server data gets
            // an empty list.
            AddPackFindersEvent event = new AddPackFindersEvent(type);
            FMLJavaModLoadingContext.modEventBus.post(event);
            assertEquals(type == PackType.CLIENT_RESOURCES ? "[lost_aether_content:classic_pack]" : "[]", event.packs.stream().map(pack -> pack.m_10446_()).toList().toString());
        }
    }

    @Test void mountRotationModes() {
        LivingEntity mount = new LivingEntity(), rider = new LivingEntity();
        mount.m_6034_(10, 0, 0);
        mount.f_20884_ = -170;
        rider.m_146922_(170);
        // The mount is not reset between types, so the expected values follow enum order.
        for (MountRotationType type : MountRotationType.values()) {
            type.applyRotations(mount, rider);
            assertEquals(new float[] {0, -174, -188, -174}[type.ordinal()], mount.f_20883_);
        }
        rider.f_20902_ = 1;
        MountRotationType.CLASSIC.applyRotations(mount, rider);
        assertEquals(-92, mount.f_20883_);
    }

    @Test void fadingMusicFadesInOutAndStops() {
        FadingMusicSound sound = new FadingMusicSound(LCSounds.MUSIC_PLATINUM_BOSS, SoundSource.MUSIC, true);
        sound.forceStopped = true;
        assertTrue(sound.m_7801_());
        sound.forceStopped = false;
        for (int tick = 1; tick <= 17; tick++) {
            sound.m_7788_();
            // Set after each tick, so the flag turns false from the tenth tick on; the sound must
            // then stop on tick 17 and not earlier.
            sound.shouldntFadeOut = tick < 10;
            assertEquals(tick == 17, sound.m_7801_());
            if (tick == 10) assertEquals(0.25F, sound.m_7769_());
        }
    }

    @Test void bossMusicFollowsFightFogAndConfig() {
        LostContentConfig.CLIENT.aerwhaleKingBossMusic.set(false);
        run(5);
        LostContentConfig.CLIENT.aerwhaleKingBossMusic.set(true);
        assertFalse(playing(LCMusicTicker.INSTANCE.bossMusic));
        run(5);
        FadingMusicSound boss = LCMusicTicker.INSTANCE.bossMusic, foggy = LCMusicTicker.INSTANCE.foggyBossMusic;
        assertTrue(playing(boss) && foggy.m_7769_() > 0.97);
        // 100 more ticks outlast the 60-tick fog, so the foggy track should drop to 0 while the
        // boss track stays up.
        run(100);
        assertTrue(boss.m_7769_() > 0.97 && foggy.m_7769_() == 0);
        server.setKingFight(false);
        run(25);
        assertFalse(playing(boss) || playing(foggy));
    }

    @Test void playerCapabilitySyncsAndDrivesFog() {
        tick();
        ILCPlayer client = Minecraft.m_91087_().f_91074_.getCapability(ILCPlayer.INSTANCE).resolve().get();
        // One server tick took fogTime from 60 to 59, and the sync carried it and kingFight to the
        // client.
        assertTrue(client.inKingFight() && client.getFogTime() == 59);
        for (boolean foggy : new boolean[] {true, false}) {
            ViewportEvent.RenderFog fog = new ViewportEvent.RenderFog(1, 0, 192);
            ViewportEvent.ComputeFogColor color = new ViewportEvent.ComputeFogColor(1, 0, 0, 0);
            MinecraftForge.EVENT_BUS.post(color);
            // post returns true only if the capability canceled the event, which it does only when
            // fog is above 0.
            assertEquals(foggy, MinecraftForge.EVENT_BUS.post(fog));
            assertEquals(foggy, fog.getFarPlaneDistance() < 192);
            assertEquals(foggy, color.getRed() > 0);
            // 90 ticks let fogTime run out and the fog fade fully before the clear pass.
            run(90);
        }
        // Both counters are floored at 0, so the sum is 0 only when both have run out.
        assertEquals(0, server.getFogTime() + client.getFogTime());
    }
}
