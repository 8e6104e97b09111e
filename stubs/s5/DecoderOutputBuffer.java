// Stand-in for the media player library's subtitle output buffer (ExoPlayer decoder, not served
// here; scrambled name s5.DecoderOutputBuffer): one decoded Subtitle and its time; release hands
// it back to the decoder that owns it.
package s5;

public abstract class DecoderOutputBuffer extends Buffer {
    public long timeUs;
    public Subtitle subtitle;
    public long subsampleOffsetUs;

    public void populate(long timeUs, Subtitle subtitle, long subsampleOffsetUs) {
        this.timeUs = timeUs;
        this.subtitle = subtitle;
        this.subsampleOffsetUs = subsampleOffsetUs;
    }

    public abstract void release();

    @Override
    public void clear() {
        super.clear();
        timeUs = 0;
        subtitle = null;
        subsampleOffsetUs = 0;
    }
}
