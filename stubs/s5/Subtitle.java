// Stand-in for the media player library's Subtitle (ExoPlayer text, not served here; scrambled
// name s5.Subtitle): cues that change at a list of event times.
package s5;

import java.util.List;

public interface Subtitle {

    /** Index of the first event after timeUs, or -1 when none follows. */
    int getNextEventTimeIndex(long timeUs);

    long getEventTime(int index);

    int getEventTimeCount();

    List getCues(long timeUs);
}
