/*
 * Checks that the events list's "more" action starts another EventsListActivity, and that the
 * started intent builds a working screen. Content is reset first, so the list starts empty.
 */
package sk.calbelix.tamto.activities.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sk.calbelix.tamto.TestContent;

@RunWith(RobolectricTestRunner.class)
public class EventsListActivityTest {

    @Test
    public void moreOpensTheEventsListAsOnTheMainScreen() {
        TestContent.reset();
        EventsListActivity list = Robolectric.buildActivity(EventsListActivity.class).setup().get();
        list.onMoreRequested();
        Intent more = shadowOf(list).getNextStartedActivity();
        assertEquals(EventsListActivity.class.getName(), more.getComponent().getClassName());
        // Building a screen from the started intent fails the test if that intent cannot create
        // the screen.
        Robolectric.buildActivity(EventsListActivity.class, more).setup();
    }
}
