// Stand-in for the media player library's ParsableByteArray (ExoPlayer util, not served here;
// scrambled name f6.ParsableByteArray): a byte array read big-endian from a position up to a
// limit.
package f6;

public final class ParsableByteArray {
    private final byte[] data;
    private final int limit;
    private int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int limit() {
        return limit;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        Assertions.checkArgument(position >= 0 && position <= limit);
        this.position = position;
    }

    public void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        Assertions.checkArgument(length <= bytesLeft());
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        Assertions.checkState(bytesLeft() >= 1);
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }
}
