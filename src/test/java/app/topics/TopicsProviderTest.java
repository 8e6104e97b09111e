package app.topics;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicsProviderTest {
    /** SDK 35 here reports ad services extension 0, so TopicsManager.obtain gives no manager. */
    @Test
    public void noTopicsManagerGivesNoProvider() {
        assertNull(TopicsProvider.from(RuntimeEnvironment.getApplication()));
    }
}
