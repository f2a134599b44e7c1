// Stand-in for Minecraft.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(256);
    private int readerIndex;

    public void writeInt(int value) { bytes.putInt(value); }
    public void writeBoolean(boolean value) { bytes.put((byte) (value ? 1 : 0)); }
    public int readInt() { readerIndex += 4; return bytes.getInt(readerIndex - 4); }
    public boolean readBoolean() { return bytes.get(readerIndex++) != 0; }
}
