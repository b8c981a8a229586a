/*
 * Checks the opening hours on the place detail screen. DetailActivity is opened for id 1 and given
 * time to finish loading from the server. Then a PlaceDetail with a single hours period is passed
 * straight to DetailFragment.showPlace. The hours text must begin with the Monday entry.
 */
package sk.calbelix.tamto.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sk.calbelix.tamto.TestContent;
import sk.calbelix.tamto.activities.search.DetailActivity;
import sk.calbelix.tamto.api.models.PlaceDetail;
import sk.calbelix.tamto.fragments.detail.DetailFragment;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.stubserver.StubServer;

/** The place detail screen against the stand-in server: the opening hours it lists. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; the detail screen loads place 1 from it.
        server = TestContent.startServer();
    }

    @AfterClass
    public static void stopServer() {
        TestContent.stopServer(server);
    }

    @Test
    public void aPeriodAcrossTheYearEndListsItsDaysWhileItRuns() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("ID", 1)).setup().get();
        TextView title = screen.findViewById(R.id.fragment_detail_title);
        // Waits at most 100 rounds of 50 ms, about 5 s, for the title to fill. There is no
        // assertion here, so a slow load only delays the test.
        for (int i = 0; i < 100 && title.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The service's answer: a period from two minutes from now, last year, to a minute from now,
        // open every day: open now, unless now is in the year's last two minutes.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // For example, at 10:00 to becomes 10:01 today, and from becomes 10:02 one year earlier.
        Calendar to = Calendar.getInstance();
        to.add(Calendar.MINUTE, 1);
        Calendar from = (Calendar) to.clone();
        from.add(Calendar.MINUTE, 1);
        from.add(Calendar.YEAR, -1);
        // Every day flag is 1, and the dates use the same pattern as the formatter, so each
        // weekday counts as open while the period runs.
        PlaceDetail detail = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson("{\"id\":1,\"name\":\"Hrad\","
                + "\"address\":\"A\",\"desc\":\"\",\"hoursMore\":\"\",\"facilities\":\"\",\"facilitiesMore\":\"\",\"contacts\":[],"
                + "\"admissions\":[],\"hours\":[{\"id\":1,\"dateFrom\":\"" + format.format(from.getTime()) + "\",\"dateTo\":\""
                + format.format(to.getTime()) + "\",\"mon\":1,\"tue\":1,\"wed\":1,\"thu\":1,\"fri\":1,\"sat\":1,\"sun\":1}]}", PlaceDetail.class);
        ((DetailFragment) screen.getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment)).showPlace(detail);
        String hours = ((TextView) screen.findViewById(R.id.fragment_detail_opening_hours_text)).getText().toString();
        // The text itself is the failure message, so a mismatch shows what was listed.
        assertTrue(hours, hours.startsWith("Pon : "));
    }
}
