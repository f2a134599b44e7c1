/*
 * Creates the two boss music sound events, a normal and a foggy variant, under the mod namespace
 * via find.
 */
package com.zalrovia.lost_aether.registry;

import com.zalrovia.lost_aether.LostContentMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class LCSounds {
    public static final SoundEvent MUSIC_PLATINUM_BOSS = SoundEvent.m_262824_(new ResourceLocation(LostContentMod.find("music.platinum_boss")));
    public static final SoundEvent MUSIC_PLATINUM_BOSS_FOGGY = SoundEvent.m_262824_(new ResourceLocation(LostContentMod.find("music.platinum_boss_foggy")));
}
