/*
 * Pooled subtitle decoder base: fixed pools of ten input and two output buffers cycle between the
 * caller and the subclass. The caller takes one input buffer with dequeueInputBuffer, fills it,
 * and returns it with queueInputBuffer, which places it in a priority queue by time. setPositionUs
 * sets how far playback has reached, and dequeueOutputBuffer decodes queued inputs due by then,
 * calling the subclass's decode, isNewSubtitleDataAvailable and createSubtitle in that order.
 * Output buffers return to the pool through their own release method.
 */
package media.stream;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.util.Assertions;

abstract class SimpleDecoder implements SubtitleDecoder {
    private final ArrayDeque<InputBuffer> freeInputBuffers;
    private final ArrayDeque<SubtitleOutputBuffer> freeOutputBuffers;
    /**
     * Ordered by InputBuffer.compareTo: earliest time first, ties broken by queue order,
     * end-of-stream inputs last.
     */
    private final PriorityQueue<InputBuffer> queuedInputBuffers;
    /**
     * The buffer handed out by dequeueInputBuffer and not yet queued; null when none is out.
     */
    private InputBuffer currentInputBuffer;
    /**
     * Breaks ties between inputs with equal timestamps so they decode in queue order; flush resets
     * it to 0.
     */
    private long nextSequenceNumber;
    /**
     * Playback position; queued inputs with a later timeUs stay in the queue.
     */
    private long positionUs;

    private static final class InputBuffer extends SubtitleInputBuffer implements Comparable<InputBuffer> {

        private long sequenceNumber;

        /**
         * Example: two inputs at 1000 us with sequence numbers 3 and 5 compare as -1, so number 3
         * decodes first; an end-of-stream input sorts after every other input whatever its time.
         */
        @Override
        public int compareTo(InputBuffer other) {
            if (isEndOfStream() != other.isEndOfStream()) {
                return isEndOfStream() ? 1 : -1;
            }
            // The sign of the long difference is tested directly, so no cast to int can drop high
            // bits and flip the order.
            long timeDiff = timeUs - other.timeUs;
            if (timeDiff == 0) {
                timeDiff = sequenceNumber - other.sequenceNumber;
                if (timeDiff == 0) {
                    return 0;
                }
            }
            return timeDiff > 0 ? 1 : -1;
        }
    }

    /**
     * Inner, not static, so release can reach the enclosing decoder's pool through
     * releaseOutputBuffer, which subclasses may override.
     */
    private final class OutputBuffer extends SubtitleOutputBuffer {
        @Override
        public final void release() {
            releaseOutputBuffer(this);
        }
    }

    public SimpleDecoder() {
        freeInputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 10; i++) {
            freeInputBuffers.add(new InputBuffer());
        }
        freeOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            freeOutputBuffers.add(new OutputBuffer());
        }
        queuedInputBuffers = new PriorityQueue<>();
    }

    protected abstract Subtitle createSubtitle();
    protected abstract void decode(SubtitleInputBuffer inputBuffer); // to decode bytes
    protected abstract boolean isNewSubtitleDataAvailable();

    /**
     * Cleared before pooling so the next dequeue starts from an empty buffer.
     */
    protected void releaseOutputBuffer(SubtitleOutputBuffer outputBuffer) {
        outputBuffer.clear();
        freeOutputBuffers.add(outputBuffer);
    }

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() {
        // With no free output buffer nothing is decoded, so queued inputs wait until the caller
        // releases an output.
        if (freeOutputBuffers.isEmpty()) {
            return null;
        }
        // Each pass takes one due input; the method returns on the first input that yields an
        // output, and returns null once no queued input is due.
        while (!queuedInputBuffers.isEmpty() && queuedInputBuffers.peek().timeUs <= positionUs) {
            InputBuffer inputBuffer = queuedInputBuffers.poll();
            SubtitleOutputBuffer outputBuffer;
            // An end-of-stream input is never decoded; it yields an end-of-stream output.
            if (inputBuffer.isEndOfStream()) {
                outputBuffer = freeOutputBuffers.pollFirst();
                outputBuffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
            } else {
                decode(inputBuffer);
                if (isNewSubtitleDataAvailable()) {
                    Subtitle subtitle = createSubtitle();
                    if (!inputBuffer.isDecodeOnly()) {
                        outputBuffer = freeOutputBuffers.pollFirst();
                        outputBuffer.setContent(inputBuffer.timeUs, subtitle, Format.OFFSET_SAMPLE_RELATIVE);
                    } else {
                        recycleInputBuffer(inputBuffer);
                        continue;
                    }
                } else {
                    // An input with no new subtitle data is dropped, and the next one is tried.
                    recycleInputBuffer(inputBuffer);
                    continue;
                }
            }
            // The input goes back to the free pool before its output is returned.
            recycleInputBuffer(inputBuffer);
            return outputBuffer;
        }
        return null;
    }

    @Override
    public SubtitleInputBuffer dequeueInputBuffer() {
        // Only one input buffer may be out at a time; a second call before queueInputBuffer fails
        // this check. Returns null when the free pool is empty.
        Assertions.checkState(currentInputBuffer == null);
        if (freeInputBuffers.isEmpty()) {
            return null;
        }
        currentInputBuffer = freeInputBuffers.pollFirst();
        return currentInputBuffer;
    }

    @Override
    public void queueInputBuffer(SubtitleInputBuffer inputBuffer) {
        // Only the buffer most recently handed out is accepted.
        Assertions.checkArgument(inputBuffer == currentInputBuffer);

        // Decode-only inputs go straight back to the pool and never reach decode.
        if (inputBuffer.isDecodeOnly()) {
            recycleInputBuffer(currentInputBuffer);
        } else {
            // Numbers grow with each queued input, for example 0, 1, 2 after a flush, giving the
            // tie-break order.
            currentInputBuffer.sequenceNumber = nextSequenceNumber++;
            queuedInputBuffers.add(currentInputBuffer);
        }
        currentInputBuffer = null;
    }

    @Override
    public void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public void flush() {
        // Returns every queued input and any outstanding input to the free pool; output buffers
        // come back only through their release.
        nextSequenceNumber = 0;
        positionUs = 0;
        while (!queuedInputBuffers.isEmpty()) {
            recycleInputBuffer(queuedInputBuffers.poll());
        }
        if (currentInputBuffer != null) {
            recycleInputBuffer(currentInputBuffer);
            currentInputBuffer = null;
        }
    }

    @Override
    public void release() {
    }

    /**
     * Cleared before pooling so stale data and flags do not carry into the next use.
     */
    private void recycleInputBuffer(InputBuffer inputBuffer) {
        inputBuffer.clear();
        freeInputBuffers.add(inputBuffer);
    }
}
