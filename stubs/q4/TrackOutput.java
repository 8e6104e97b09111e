// Stand-in for the media player library's TrackOutput (ExoPlayer extractor, not served here;
// scrambled name q4.TrackOutput): receives a track's sample bytes, then each sample's metadata.
package q4;

import f6.ParsableByteArray;

public interface TrackOutput {

    /** Reads the next length bytes of data as sample bytes. */
    void sampleData(ParsableByteArray data, int length);

    /**
     * The last size bytes appended, ending offset bytes before the end, form one sample at timeUs.
     * cryptoData is null for clear samples.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
