/*
 * Lists recently seen places and opens an event detail screen when one is chosen. onCreate takes
 * the list from ContentHolder.getRecentPlaces and shows it through a SearchAdapter in the bound
 * RecyclerView. The activity serves as both the events and the search-menu listener, and both
 * selection callbacks end in onEventSelected.
 */
package sk.calbelix.tamto.activities.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import java.util.List;
import java.util.regex.Pattern;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.activities.base.BaseActivity;
import sk.calbelix.tamto.adapters.EventsAdapter;
import sk.calbelix.tamto.adapters.SearchAdapter;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.models.base.ContentHolder;
import sk.calbelix.tamto.fragments.menu.MenuSearchFragment;
import sk.calbelix.tamto.pub.R;

public class EventsListActivity extends BaseActivity implements EventsAdapter.OnEventsInteraction, MenuSearchFragment.OnListFragmentInteractionListener {
    /**
     * Matches runs of Unicode combining diacritical marks, the accents left as separate characters
     * after decomposition.
     */
    public static final Pattern DIACRITICS_PATTERN = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]+");

    @Bind(R.id.activity_list_recycler)
	RecyclerView mRecyclerView;

	RecyclerView.LayoutManager layoutManager;

	SearchAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initController(AppController appComponent) {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        List<Place> results = ContentHolder.getRecentPlaces();

        // With an empty list, no adapter or layout manager is set, so the RecyclerView shows
        // nothing.
        if (!results.isEmpty()) {
			adapter = new SearchAdapter(results, this,this );
            // use a linear layout manager
            layoutManager = new LinearLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(adapter);
		}

    }

    @Override
    public void onEventSelected(Place place, int position) {
        Intent i = new Intent(this, EventDetailActivity.class);
        // The place id goes under "ID", the key EventDetailActivity reads in its onCreate.
        i.putExtra("ID", place.getPlaceId());
        startActivity(i);
    }

    @Override
    public void onMoreRequested() {
        // Starts a new instance of this same activity on top of the current one.
        Intent i = new Intent(this, EventsListActivity.class);
        startActivity(i);
    }



    @Override
    public void openDrawer() {

    }

    @Override
    public void onPlaceSelected(Place place) {
        // The position argument is not read by onEventSelected, so 0 is passed.
        onEventSelected(place, 0);
    }
}
