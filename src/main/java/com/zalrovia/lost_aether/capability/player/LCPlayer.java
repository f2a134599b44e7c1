/*
 * Keeps per-player fog and king-fight state. Each tick the server counts fogTime and riseTime down
 * and sends fogTime and kingFight to the owning client, where SyncPacket stores them. The client
 * then eases fogLevel up while fogTime is positive and down otherwise. It uses that level to
 * thicken and tint the fog.
 */
package com.zalrovia.lost_aether.capability.player;

import com.zalrovia.lost_aether.LostContentMod;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class LCPlayer implements ILCPlayer
{
	private static final Vec3 FOG_COLOR = new Vec3(0.8, 0.82, 0.88);

	private final Player player;

	/**
	 * Tick counters; riseTime is not in SyncPacket, so the client copy changes only if set there.
	 */
	private int fogTime, riseTime;

	private boolean kingFight;

	// Eased from 0 to 1 and back on the client.
	private float fogLevel, prevFogLevel;

	public LCPlayer(Player player)
	{
		this.player = player;
	}

	/**
	 * Does nothing when the player has no such capability.
	 */
	public static void ifPresent(Player player, Consumer<ILCPlayer> action)
	{
		player.getCapability(INSTANCE).ifPresent(action::accept);
	}

	@Override
	public void serverTick()
	{
		// Floored at 0; e.g. fogTime 60 reaches 0 after 60 server ticks and stays there.
		this.fogTime = Math.max(0, this.fogTime - 1);
		this.riseTime = Math.max(0, this.riseTime - 1);
		this.syncDataToClient();
	}

	@Override
	public void clientTick()
	{
		this.prevFogLevel = this.fogLevel;
		// Steps of 0.05, so a full fade takes 20 ticks; prevFogLevel is saved first for frame
		// interpolation.
		this.fogLevel = Mth.m_14036_(this.fogLevel + (this.fogTime > 0 ? 0.05F : -0.05F), 0F, 1F);
	}

	@Override
	public void syncDataToClient()
	{
		if (this.player instanceof ServerPlayer serverPlayer)
		{
			// Only a server-side player sends; client instances skip this.
			LostContentMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new SyncPacket(this.fogTime, this.kingFight));
		}
	}

	private float fogLevel(double partialTick)
	{
		// E.g. prev 0.4, current 0.45 and partialTick 0.5 give 0.425.
		return Mth.m_14179_((float) partialTick, this.prevFogLevel, this.fogLevel);
	}

	/**
	 * Forge applies the planes only when the event is canceled.
	 */
	@Override
	public void renderFog(ViewportEvent.RenderFog event)
	{
		float fog = this.fogLevel(event.getPartialTick());

		if (fog > 0F)
		{
			// At full fog near reaches 0 and far 24; fog 0.5 with far 192 gives 108.
			event.setNearPlaneDistance(Mth.m_14179_(fog, event.getNearPlaneDistance(), 0F));
			event.setFarPlaneDistance(Mth.m_14179_(fog, event.getFarPlaneDistance(), 24F));
			event.setCanceled(true);
		}
	}

	@Override
	public void modifyFogColor(ViewportEvent.ComputeFogColor event)
	{
		// The null sunDirection is unused by the override below.
		Vec3 color = this.modifyAetherSkyColor(new Vec3(event.getRed(), event.getGreen(), event.getBlue()), (float) event.getPartialTick(), null);
		event.setRed((float) color.f_82479_);
		event.setGreen((float) color.f_82480_);
		event.setBlue((float) color.f_82481_);
	}

	@Override
	public Vec3 modifyAetherSkyColor(Vec3 themeColor, float partialTick, Vec3 sunDirection)
	{
		// Level 0 keeps the theme color; 1 replaces it with FOG_COLOR.
		return themeColor.m_165921_(FOG_COLOR, this.fogLevel(partialTick));
	}

	@Override
	public int getFogTime()
	{
		return this.fogTime;
	}

	@Override
	public void setFogTime(int time)
	{
		this.fogTime = time;
	}

	@Override
	public Player getPlayer()
	{
		return this.player;
	}

	@Override
	public int getRiseTime()
	{
		return this.riseTime;
	}

	@Override
	public void setRiseTime(int time)
	{
		this.riseTime = time;
	}

	@Override
	public boolean inKingFight()
	{
		return this.kingFight;
	}

	@Override
	public void setKingFight(boolean fight)
	{
		this.kingFight = fight;
	}

	public record SyncPacket(int fogTime, boolean kingFight)
	{
		public void handle(Supplier<NetworkEvent.Context> context)
		{
			// Applied on the main thread to the local player, overwriting its fogTime and
			// kingFight.
			context.get().enqueueWork(() -> ifPresent(Minecraft.m_91087_().f_91074_, cap ->
			{
				cap.setFogTime(this.fogTime);
				cap.setKingFight(this.kingFight);
			}));
			context.get().setPacketHandled(true);
		}
	}
}
