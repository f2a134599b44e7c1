/*
 * Offers the mod's classic_pack folder as a client resource pack named Aether: Lost Content
 * Classic; only the client-resources pack finder event registers anything.
 */
package com.zalrovia.lost_aether.client;

import com.zalrovia.lost_aether.LostContentMod;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.locating.IModFile;
import net.minecraftforge.resource.PathPackResources;

public class LCResourcePackHandler {
    public static void packRegistry(AddPackFindersEvent event) {
        if (event.getPackType() == PackType.CLIENT_RESOURCES) {
            register(event, Component.m_237113_("Aether: Lost Content Classic"), "classic_pack");
        }
    }

    private static void register(AddPackFindersEvent event, MutableComponent name, String folder) {
        // The lambda runs when the pack repository is scanned, not here; each run opens
        // assets/lost_aether_content/<folder> inside the mod file found by id and passes it to
        // Pack.m_245429_ at position TOP, with the pack id from LostContentMod.find(folder).
        event.addRepositorySource(consumer -> {
            IModFile file = ModList.get().getModFileById("lost_aether_content").getFile();
            PathPackResources pack = new PathPackResources(LostContentMod.find(folder), true, file.findResource("assets/lost_aether_content/" + folder));
            consumer.accept(Pack.m_245429_(LostContentMod.find(folder), name, false, packId -> pack, PackType.CLIENT_RESOURCES, Pack.Position.TOP, PackSource.f_10528_));
            pack.close();
        });
    }
}
