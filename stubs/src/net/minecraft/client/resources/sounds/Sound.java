// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Keeps only a location, while Minecraft's Sound also holds volume, pitch and more.
 */
public record Sound(ResourceLocation location) {
}
