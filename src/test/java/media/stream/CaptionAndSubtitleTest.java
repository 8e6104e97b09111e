/*
 * Tests a caption SEI parser and a subtitle decoder. consume feeds raw SEI bytes to CeaSeiParser
 * with two Track outputs that record each sample as text, so the caption tests compare lists of
 * strings. The decoder tests share one anonymous SimpleDecoder whose cue names the time of the
 * input it last decoded. queue passes inputs to it through dequeueInputBuffer and then
 * queueInputBuffer.
 */
package media.stream;

import static org.junit.Assert.*;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CaptionAndSubtitleTest {
    /** Records each sample as "[bytes]@timeUs/size". */
    static class Track extends ArrayList<String> implements TrackOutput {
        public void format(Format format) {
        }

        public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) {
            // Throws, so a test fails if samples are read from a DataReader instead of a
            // ParsableByteArray.
            throw new UnsupportedOperationException();
        }

        public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
            byte[] bytes = new byte[length];
            data.readBytes(bytes, 0, length);
            add(Arrays.toString(bytes));
        }

        /**
         * Appends to the entry that the last sampleData call added, so that call must come first;
         * on an empty list get(-1) throws.
         */
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
            set(size() - 1, get(size() - 1) + "@" + timeUs + "/" + size);
        }
    }

    private static List<String> consume(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) data[i] = (byte) bytes[i];
        Track first = new Track(), second = new Track();
        // The 7 passed here is the time that each sample records after the @.
        CeaSeiParser.consumeSeiMessages(7, new ParsableByteArray(data), new TrackOutput[] {first, second});
        // Both output tracks must receive identical samples.
        assertEquals(first, second);
        return first;
    }

    @Test
    public void ga94AndProvider2fCaptionsReachEveryTrack() {
        // Only the GA94 message and the provider 0x2F message give samples; the GA95 one gives
        // none. The sizes 6 and 3 match three bytes for each of the counts 2 and 1 held in the low
        // bits of 0xC2 and 0xC1.
        assertEquals(List.of("[1, 2, 3, 4, 5, 6]@7/6", "[7, 8, 9]@7/3"), consume(
                4, 16, 0xB5, 0, 0x31, 'G', 'A', '9', '4', 3, 0xC2, 0xFF, 1, 2, 3, 4, 5, 6,
                4, 16, 0xB5, 0, 0x31, 'G', 'A', '9', '5', 3, 0xC2, 0xFF, 1, 2, 3, 4, 5, 6,
                4, 10, 0xB5, 0, 0x2F, 3, 0xFF, 0xC1, 0xFF, 7, 8, 9));
    }

    @Test
    public void malformedSizeSkipsTheRest() {
        // The declared size of 50 runs past the 13 bytes that follow it, so no sample comes out.
        assertTrue(consume(4, 50, 0xB5, 0, 0x31, 'G', 'A', '9', '4', 3, 0xC1, 0xFF, 1, 2, 3).isEmpty());
    }

    /** Input at 3000 brings no new subtitle data; each output's cues name the input they came from. */
    private final SimpleDecoder decoder = new SimpleDecoder() {
        long lastTimeUs;
        public String getName() { return "test"; }
        protected Subtitle createSubtitle() { return new SingleEventSubtitle(List.of("cue" + lastTimeUs)); }
        protected void decode(SubtitleInputBuffer input) { lastTimeUs = input.timeUs; }
        protected boolean isNewSubtitleDataAvailable() { return lastTimeUs != 3000; }
    };

    private void queue(long timeUs, int flag) {
        SubtitleInputBuffer input = decoder.dequeueInputBuffer();
        input.timeUs = timeUs;
        input.addFlag(flag);
        decoder.queueInputBuffer(input);
    }

    @Test
    public void inputsComeOutInTimeOrderOncePositionReachesThem() {
        // The inputs are queued out of time order; outputs come back sorted by time.
        for (long t : new long[] {5000, 1000, 3000, 2000}) queue(t, 0);
        queue(0, C.BUFFER_FLAG_END_OF_STREAM);
        decoder.setPositionUs(2500);
        SubtitleOutputBuffer first = decoder.dequeueOutputBuffer();
        assertEquals(List.of("cue1000"), first.getCues(first.timeUs));
        SubtitleOutputBuffer second = decoder.dequeueOutputBuffer();
        assertEquals(2000, second.timeUs);
        first.release();
        // The 3000 input never yields an output, and 5000 is still ahead of position 2500, so
        // nothing is due yet.
        assertNull(decoder.dequeueOutputBuffer());
        second.release();
        decoder.setPositionUs(6000);
        assertEquals(5000, decoder.dequeueOutputBuffer().timeUs);
        // The end-of-stream input comes out last, even though it was queued with time 0.
        assertTrue(decoder.dequeueOutputBuffer().isEndOfStream());
    }

    @Test
    public void decodeOnlyAndFailedInputsAreRecycled() {
        decoder.setPositionUs(3000);
        // Eleven inputs of each kind but ten input buffers: each must come back to the pool.
        for (int i = 0; i < 22; i++) {
            // Decode-only inputs at 9000 and inputs at 3000, which bring no new data, both leave
            // the output empty.
            if (i % 2 == 0) queue(9000, C.BUFFER_FLAG_DECODE_ONLY); else queue(3000, 0);
            assertNull(decoder.dequeueOutputBuffer());
        }
    }
}
