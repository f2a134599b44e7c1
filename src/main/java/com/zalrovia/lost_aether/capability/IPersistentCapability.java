/*
 * Wraps one fixed instance as a capability provider, so an entity can expose it under a single
 * capability key.
 */
package com.zalrovia.lost_aether.capability;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public interface IPersistentCapability<T>
{
	/**
	 * Attaches the instance under its capability; other capabilities come back empty.
	 */
	static <T> ICapabilityProvider provider(Capability<T> capability, T instance)
	{
		// Built once per provider, so every matching lookup yields the same instance.
		LazyOptional<T> optional = LazyOptional.of(() -> instance);

		return new ICapabilityProvider()
		{
			@Override
			public <R> LazyOptional<R> getCapability(Capability<R> cap, @Nullable Direction side)
			{
				return capability.orEmpty(cap, optional);
			}
		};
	}
}
