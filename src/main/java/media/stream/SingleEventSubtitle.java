/*
 * Subtitle with a single event at time zero: its cues apply from time 0 onward and no cues apply
 * before it.
 */
package media.stream;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

final class SingleEventSubtitle implements Subtitle {

    private final List cues;

    public SingleEventSubtitle(List cues) {
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Example: for timeUs -5 the next event is index 0; at or after time 0 no event follows,
        // so -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long getEventTime(int index) {
        // Index 0 is the only event, so any other index fails the check.
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public List getCues(long timeUs) {
        return timeUs >= 0 ? cues : Collections.emptyList();
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
