// Stand-in for Forge.
package net.minecraftforge.fml;

import java.nio.file.Path;
import net.minecraftforge.forgespi.locating.IModFile;

public class ModList {
    public static Path modFolder;

    public record ModFileInfo(IModFile getFile) {}

    public static ModList get() { return new ModList(); }
    /**
     * Ignores modId; always resolves under modFolder.
     */
    public ModFileInfo getModFileById(String modId) { return new ModFileInfo(path -> modFolder.resolve(String.join("/", path))); }
}
