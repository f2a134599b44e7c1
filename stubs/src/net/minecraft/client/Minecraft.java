// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;

/**
 * The instance stays null until some code constructs a Minecraft here.
 */
public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_;
    private final SoundManager soundManager = new SoundManager();

    public Minecraft() { instance = this; }
    public static Minecraft m_91087_() { return instance; }
    public SoundManager m_91106_() { return soundManager; }
}
