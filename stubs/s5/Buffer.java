// Stand-in for the media player library's decoder Buffer base (ExoPlayer decoder, not served
// here; package s5): flags shared by input and output buffers.
package s5;

public abstract class Buffer {
    public static final int FLAG_END_OF_STREAM = 4;
    public static final int FLAG_DECODE_ONLY = 0x80000000;

    private int flags;

    public void addFlag(int flag) {
        flags |= flag;
    }

    public final boolean isEndOfStream() {
        return (flags & FLAG_END_OF_STREAM) != 0;
    }

    public final boolean isDecodeOnly() {
        return (flags & FLAG_DECODE_ONLY) != 0;
    }

    public void clear() {
        flags = 0;
    }
}
