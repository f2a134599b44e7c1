/*
 * Declares the capability for a Moa holding a speed multiplier: serverTick runs on the server,
 * modifySpeed receives a mixin CallbackInfoReturnable<Float>, lerpedSpeedMultiplier takes a
 * partial tick, and INSTANCE is the lookup key.
 */
package com.zalrovia.lost_aether.capability.entity;

import com.aetherteam.aether.entity.passive.Moa;
import com.zalrovia.lost_aether.capability.IPersistentCapability;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public interface ILCMoa extends IPersistentCapability<ILCMoa>
{
	public static final Capability<ILCMoa> INSTANCE = CapabilityManager.get(new CapabilityToken<>()
	{
	});

	float getSpeedMultiplier();

	Moa getMoa();

	void serverTick();

	void modifySpeed(CallbackInfoReturnable<Float> cir);

	float lerpedSpeedMultiplier(float partialTick);

	boolean hasSpeedMultiplier();
}
