// Stand-in for Minecraft.
package net.minecraft.server.packs.repository;

import java.nio.file.Files;
import java.util.function.Function;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.resource.PathPackResources;

public record Pack(String m_10446_) {
    public enum Position { TOP }

    public static Pack m_245429_(String id, Component title, boolean required, Function<String, PathPackResources> resources, PackType type, Position position, PackSource source) {
        // Only checks pack.mcmeta exists; Minecraft also reads its metadata.
        return Files.isRegularFile(resources.apply(id).getSource().resolve("pack.mcmeta")) ? new Pack(id) : null;
    }
}
