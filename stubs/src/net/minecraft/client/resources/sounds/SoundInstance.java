// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import net.minecraft.client.sounds.SoundManager;
import net.minecraft.util.RandomSource;

/**
 * Attenuation lacks LINEAR, and the random source given here has no methods.
 */
public interface SoundInstance {
    static RandomSource m_235150_() { return new RandomSource() {}; }
    void m_6775_(SoundManager manager);
    Attenuation m_7438_();
    enum Attenuation { NONE }
}
