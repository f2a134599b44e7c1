/*
 * Turns a mount toward its rider in one of four styles: NONE does nothing, CLASSIC aims along the
 * X and Z offset between the two, and LEGACY and SMOOTH_LEGACY aim 45 degrees off the mount's
 * f_20884_ by the sign of the rider's f_20900_.
 */
package com.zalrovia.lost_aether.client;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public enum MountRotationType {
    NONE, CLASSIC, LEGACY, SMOOTH_LEGACY;

    public void applyRotations(LivingEntity mount, LivingEntity rider) {
        if (this == NONE) return;

        boolean isSmoothLegacy = this == SMOOTH_LEGACY;
        boolean isLegacy = this == LEGACY || isSmoothLegacy;

        double deltaX = mount.m_20185_() - rider.m_20185_();
        double deltaZ = mount.m_20189_() - rider.m_20189_();

        float targetRotation = isLegacy ? mount.f_20884_ + (rider.f_20900_ < 0.0F ? -45F : 45F) : (float) (Mth.m_14136_(deltaZ, deltaX) * 57.2957763671875D) - 90.0F;

        // Since && binds tighter than ||, the legacy styles react only to a nonzero f_20900_ and
        // CLASSIC to f_20902_ or f_20900_; the step toward the target is capped at 40 and blended
        // at 0.6.
        if (isLegacy && rider.f_20900_ != 0.0F || !isLegacy && (rider.f_20902_ != 0.0F || rider.f_20900_ != 0.0F)) {
            mount.m_5618_(Mth.m_14189_(0.6F, mount.f_20884_, updateRotation(mount.m_146908_(), targetRotation, 40.0F)));
        } else {
            // With no such input the mount follows the rider's m_146908_, blending at 0.9 for
            // LEGACY and 0.2 for the other two.
            mount.m_5618_(Mth.m_14189_(isLegacy && !isSmoothLegacy ? 0.9F : 0.2F, mount.f_20884_, rider.m_146908_()));
        }
    }

    /**
     * Clamps m_14177_ of the gap to plus or minus maxIncrease; a gap of 90 with maxIncrease 40
     * returns angle + 40.
     */
    private static float updateRotation(float angle, float targetAngle, float maxIncrease) {
        float delta = Mth.m_14177_(targetAngle - angle);

        if (delta > maxIncrease)
            delta = maxIncrease;

        if (delta < -maxIncrease)
            delta = -maxIncrease;

        return angle + delta;
    }
}
