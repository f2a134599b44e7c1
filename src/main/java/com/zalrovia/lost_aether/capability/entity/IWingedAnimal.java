/*
 * Declares the capability that stores a wing type for an Animal, settable as a raw byte or as a
 * WingedAnimalCap.WingType, plus a shouldDisplayWings query, with INSTANCE as its lookup key.
 */
package com.zalrovia.lost_aether.capability.entity;

import com.zalrovia.lost_aether.capability.IPersistentCapability;

import net.minecraft.world.entity.animal.Animal;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

public interface IWingedAnimal extends IPersistentCapability<IWingedAnimal> {
    Capability<IWingedAnimal> INSTANCE = CapabilityManager.get(new CapabilityToken<>() {
    });

    byte getWingType();

    void setWingType(byte wingType);

    Animal getAnimal();

    void setWingType(WingedAnimalCap.WingType wingType);

    boolean shouldDisplayWings();
}
