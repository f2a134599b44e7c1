/*
 * A music sound with no attenuation whose volume field f_119573_, also written by setVolume, is
 * stepped by each m_7788_ call and capped at ticksPlayed / 40, so ticksPlayed drives both fade-in
 * and fade-out.
 */
package com.zalrovia.lost_aether.client.audio;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public class FadingMusicSound extends AbstractTickableSoundInstance {
    public int ticksPlayed;

    /**
     * While true, ticksPlayed climbs by one per call up to 40; once cleared it drops by two, so
     * from 40 the volume hits zero after 20 calls and the 22nd call reaches m_119609_.
     */
    public boolean shouldntFadeOut = true;

    public boolean forceStopped;

    public float requestedVolume = 1F;

    public FadingMusicSound(SoundEvent soundIn, SoundSource categoryIn, boolean repeat) {
        super(soundIn, categoryIn, SoundInstance.m_235150_());

        this.f_119578_ = repeat;

        if (repeat)
            this.f_119579_ = 0;

        this.f_119582_ = true;
        this.f_119573_ = 0.05F;
    }

    @Override
    public void m_7788_() {
        if (this.ticksPlayed >= 0) {
            if (this.shouldntFadeOut)
                ++this.ticksPlayed;
            else
                this.ticksPlayed -= 2;

            this.ticksPlayed = Math.min(this.ticksPlayed, 40);
            // Volume moves 0.025 toward requestedVolume each call, held between 0 and the smaller
            // of ticksPlayed / 40 and 1.
            this.f_119573_ = Math.max(0.0F, Math.min(this.ticksPlayed / 40.0F, Math.min(this.f_119573_ + (this.requestedVolume > this.f_119573_ ? 0.025F : -0.025F), 1)));
        } else {
            this.m_119609_();
        }
    }

    @Override
    public boolean m_7801_() {
        return super.m_7801_() || this.forceStopped;
    }

    public void setVolume(float vol) {
        this.f_119573_ = vol;
    }

    @Override
    public Attenuation m_7438_() {
        return Attenuation.NONE;
    }
}
