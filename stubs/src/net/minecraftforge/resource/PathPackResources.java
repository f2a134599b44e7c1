// Stand-in for Forge.
package net.minecraftforge.resource;

import java.nio.file.Path;

public class PathPackResources {
    private final Path source;

    /**
     * The pack id and builtin flag are ignored here.
     */
    public PathPackResources(String packId, boolean isBuiltin, Path source) { this.source = source; }
    public Path getSource() { return source; }
    public void close() {}
}
