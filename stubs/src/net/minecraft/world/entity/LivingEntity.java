// Stand-in for Minecraft.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
    public float f_20883_, f_20884_, f_20900_, f_20902_;

    public void m_5618_(float yBodyRot) { f_20883_ = yBodyRot; }
}
