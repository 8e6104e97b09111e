// Stand-in for the media player library's DecoderInputBuffer (ExoPlayer decoder, not served here;
// scrambled name s5.DecoderInputBuffer): the bytes of one sample and its time.
package s5;

import java.nio.ByteBuffer;

public class DecoderInputBuffer extends Buffer {
    public ByteBuffer data;
    public long timeUs;

    @Override
    public void clear() {
        super.clear();
        timeUs = 0;
        if (data != null) {
            data.clear();
        }
    }
}
