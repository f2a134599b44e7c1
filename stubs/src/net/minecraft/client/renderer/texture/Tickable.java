// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

public interface Tickable {
    void m_7673_();
}
