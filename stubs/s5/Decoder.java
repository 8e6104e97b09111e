// Stand-in for the media player library's Decoder (ExoPlayer decoder, not served here; scrambled
// name s5.Decoder): take an input buffer, fill and queue it, take output buffers.
package s5;

public interface Decoder {

    /** Null when no input buffer is free. */
    DecoderInputBuffer dequeueInputBuffer();

    void queueInputBuffer(Object inputBuffer);

    /** Null when no output is ready. */
    DecoderOutputBuffer dequeueOutputBuffer();

    void setPositionUs(long positionUs);

    void flush();

    void release();
}
