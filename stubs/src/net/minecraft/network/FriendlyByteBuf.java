// Stand-in for Minecraft.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
    /**
     * Fixed 256 bytes, unlike Minecraft's growable buffer.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(256), reader = bytes.duplicate();

    public void writeInt(int value) { bytes.putInt(value); }
    public void writeBoolean(boolean value) { bytes.put((byte) (value ? 1 : 0)); }
    public int readInt() { return reader.getInt(); }
    public boolean readBoolean() { return reader.get() != 0; }
}
