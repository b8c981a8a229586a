package sk.calbelix.tamto.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sk.calbelix.tamto.TestContent;
import sk.calbelix.tamto.activities.maps.MapsActivity;
import sk.calbelix.tamto.api.models.Place;

/** Rows of the search lists and the map's event cells. */
@RunWith(RobolectricTestRunner.class)
public class AdapterRowsTest {

    @Before
    public void reset() {
        TestContent.reset();
    }

    private static Place place(int id, double lat, String photo) {
        return new Gson().fromJson("{\"id\":" + id + ",\"type\":28,\"subtype\":45,\"name\":\"P" + id + "\",\"address\":\"A\",\"lat\":"
                + lat + ",\"lng\":18.0" + (photo == null ? "" : ",\"titlePhoto\":\"" + photo + "\"") + "}", Place.class);
    }

    private static RecyclerView list(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        return list;
    }

    @Test
    public void aTapOnAMapEventCellReportsItsPlaceAndPosition() {
        List<String> taps = new ArrayList<>();
        RecyclerView list = list(new MapEventsAdapter(List.of(place(4, 48.9, null), place(5, 48.9, null)), new MapsActivity.OnListFragmentInteractionListener() {
            @Override
            public void onPlaceClick(Place place, int position) {
                taps.add("place " + place.getPlaceId());
            }

            @Override
            public void onEventClick(Place place, int position) {
                taps.add("event " + place.getPlaceId() + " at " + position);
            }
        }));
        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 300);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(List.of("event 5 at 1"), taps);
    }
}
