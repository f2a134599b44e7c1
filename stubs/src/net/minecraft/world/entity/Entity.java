// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.Collection;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
    private final Collection<ICapabilityProvider> capabilities;
    private double x, z;
    private float yRot;

    public Entity() {
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities().values();
    }

    public double m_20185_() { return x; }
    public double m_20189_() { return z; }
    /**
     * Drops y, unlike Minecraft, which stores all three coordinates.
     */
    public void m_6034_(double x, double y, double z) { this.x = x; this.z = z; }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        for (ICapabilityProvider provider : capabilities) {
            LazyOptional<T> found = provider.getCapability(cap, null);
            if (found.resolve().isPresent()) return found;
        }
        return LazyOptional.empty();
    }
}
