/*
 * Declares the per-player capability holding two int values, fog time and rise time, and a
 * king-fight flag; serverTick, clientTick and syncDataToClient run it on each side, while the
 * client hooks take Forge fog events and map an Aether theme colour, partial tick and sun
 * direction to a new sky colour.
 */
package com.zalrovia.lost_aether.capability.player;

import com.zalrovia.lost_aether.capability.IPersistentCapability;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

public interface ILCPlayer extends IPersistentCapability<ILCPlayer>
{
	public static final Capability<ILCPlayer> INSTANCE = CapabilityManager.get(new CapabilityToken<>()
	{
	});

	void serverTick();

	void clientTick();

	void syncDataToClient();

	int getFogTime();

	void setFogTime(int time);

	Player getPlayer();

	void renderFog(ViewportEvent.RenderFog event);

	void modifyFogColor(ViewportEvent.ComputeFogColor event);

	Vec3 modifyAetherSkyColor(Vec3 themeColor, float partialTick, Vec3 sunDirection);

	int getRiseTime();

	void setRiseTime(int time);

	boolean inKingFight();

	void setKingFight(boolean fight);
}
