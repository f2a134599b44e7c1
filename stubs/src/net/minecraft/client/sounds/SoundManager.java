// Stand-in for Minecraft.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    private final List<AbstractTickableSoundInstance> playing = new ArrayList<>();

    public void m_120367_(SoundInstance sound) { sound.m_6775_(this); playing.add((AbstractTickableSoundInstance) sound); }
    public boolean m_120403_(SoundInstance sound) { return playing.contains(sound); }
    /**
     * Ignores paused, unlike Minecraft, which skips ticking sounds while paused.
     */
    public void m_120389_(boolean paused) {
        playing.forEach(AbstractTickableSoundInstance::m_7788_);
        playing.removeIf(AbstractTickableSoundInstance::m_7801_);
    }
}
