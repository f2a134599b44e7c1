// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import net.minecraft.client.sounds.SoundManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
    protected Sound f_119570_;
    protected final ResourceLocation f_119572_;
    protected float f_119573_ = 1.0F;
    protected boolean f_119578_, f_119582_;
    protected int f_119579_;

    /**
     * Unlike Minecraft, source and random are not stored.
     */
    protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) { f_119572_ = sound.m_11660_(); }
    public void m_6775_(SoundManager manager) { f_119570_ = new Sound(f_119572_); }
    public Sound m_5891_() { return f_119570_; }
    public float m_7769_() { return f_119573_; }
}
