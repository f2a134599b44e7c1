/*
 * Client-only ticker that keeps two boss tracks, plain and foggy, playing together while the local
 * player's capability reports a king fight, cross-fading by whether fog time is above zero. Each
 * tick it drops references to ended tracks, then starts a fresh pair if either slot is empty or
 * else sets requested volumes; leaving the fight or turning the config option off fades both out
 * through stopMusic.
 */
package com.zalrovia.lost_aether.client.audio;

import com.zalrovia.lost_aether.LostContentConfig;
import com.zalrovia.lost_aether.capability.player.LCPlayer;
import com.zalrovia.lost_aether.registry.LCSounds;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.Tickable;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LCMusicTicker implements Tickable
{
	public static final LCMusicTicker INSTANCE = new LCMusicTicker();

	public FadingMusicSound bossMusic, foggyBossMusic;

	@Override
	public void m_7673_()
	{
		// With the option off both tracks fade rather than cut, and nothing else runs.
		if (!LostContentConfig.CLIENT.aerwhaleKingBossMusic.get())
		{
			if (this.playingMusic())
			{
				this.stopMusic(this.bossMusic);
				this.stopMusic(this.foggyBossMusic);
			}

			return;
		}

		LocalPlayer player = mc().f_91074_;

		if (player != null)
		{
			LCPlayer.ifPresent(player, cap ->
			{
				boolean doPlay = cap.inKingFight();

				// A slot is freed when m_5891_ is null, when it is fading out with m_7769_ at or
				// below zero, or when m_120403_ no longer reports it.
				if (this.bossMusic != null && (this.bossMusic.m_5891_() == null || !this.bossMusic.shouldntFadeOut && this.bossMusic.m_7769_() <= 0.0F || !mc().m_91106_().m_120403_(this.bossMusic)))
				{
					this.bossMusic = null;
				}

				if (this.foggyBossMusic != null && (this.foggyBossMusic.m_5891_() == null || !this.foggyBossMusic.shouldntFadeOut && this.foggyBossMusic.m_7769_() <= 0.0F || !mc().m_91106_().m_120403_(this.foggyBossMusic)))
				{
					this.foggyBossMusic = null;
				}

				if (doPlay)
				{
					// A track still fading from an earlier fight is released so a new pair starts
					// instead of reusing it.
					if (this.bossMusic != null && !this.bossMusic.shouldntFadeOut)
					{
						this.bossMusic = null;
					}

					if (this.foggyBossMusic != null && !this.foggyBossMusic.shouldntFadeOut)
					{
						this.foggyBossMusic = null;
					}

					if (!this.playingMusic())
					{
						this.playBossMusic();

						// Starting mid-fog swaps the pair at once instead of waiting on the
						// 0.025-per-tick fade.
						if (cap.getFogTime() > 0)
						{
							this.bossMusic.setVolume(0.0001F);
							this.foggyBossMusic.setVolume(1F);
						}
					}
					else
					{
						boolean foggy = cap.getFogTime() > 0;
						this.bossMusic.requestedVolume = foggy ? 0F : 1F;
						this.foggyBossMusic.requestedVolume = foggy ? 1F : 0F;
					}
				}
				else if (mc().m_91106_().m_120403_(this.bossMusic) || mc().m_91106_().m_120403_(this.foggyBossMusic))
				{
					this.stopMusic(this.bossMusic);
					this.stopMusic(this.foggyBossMusic);
				}
			});
		}
	}

	public boolean playingMusic()
	{
		return this.bossMusic != null && this.foggyBossMusic != null;
	}

	/**
	 * Marks any existing track forceStopped before replacing it; ticksPlayed of 40 keeps the
	 * fade-in cap from holding either new track down.
	 */
	public void playBossMusic()
	{
		if (this.bossMusic != null)
		{
			this.bossMusic.forceStopped = true;
		}

		this.bossMusic = new FadingMusicSound(LCSounds.MUSIC_PLATINUM_BOSS, SoundSource.MUSIC, true);
		this.bossMusic.setVolume(1F);
		this.bossMusic.ticksPlayed = 40;
		mc().m_91106_().m_120367_(this.bossMusic);

		if (this.foggyBossMusic != null)
		{
			this.foggyBossMusic.forceStopped = true;
		}

		this.foggyBossMusic = new FadingMusicSound(LCSounds.MUSIC_PLATINUM_BOSS_FOGGY, SoundSource.MUSIC, true);
		this.foggyBossMusic.setVolume(0.001F);
		this.foggyBossMusic.ticksPlayed = 40;
		this.foggyBossMusic.requestedVolume = 0.01F;

		mc().m_91106_().m_120367_(this.foggyBossMusic);
	}

	private void stopMusic(@Nullable FadingMusicSound sound)
	{
		if (sound != null)
		{
			sound.shouldntFadeOut = false;
		}
	}

	private static Minecraft mc()
	{
		return Minecraft.m_91087_();
	}
}
