/*
 * Shows a searchable, sortable list of places, choosing the primary or secondary set by fragment
 * tag. `onCreate` picks the list, and `onViewCreated` sorts it, builds the adapter from
 * `placesObservable` and listens for typed queries. `sortPlaces` sorts `places` in place and
 * rebuilds `placesObservable` from it. `filterPlaces` re-sorts, narrows that observable by the
 * query and replaces the adapter. `sort()` flips between distance and date order; tapping a row
 * opens a detail screen chosen by tab.
 */
package sk.calbelix.tamto.fragments.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.activities.search.DetailActivity;
import sk.calbelix.tamto.activities.search.EventDetailActivity;
import sk.calbelix.tamto.adapters.SearchAdapter;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.models.base.ContentHolder;
import sk.calbelix.tamto.fragments.base.BaseFragment;
import sk.calbelix.tamto.fragments.menu.MenuSearchFragment;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.utils.Utils;

public class FragmentSearch extends BaseFragment implements MenuSearchFragment.OnListFragmentInteractionListener {

    /**
     * Matches runs of combining marks, which are the accents that NFD splits off their base
     * letters.
     */
    public static final Pattern DIACRITICS_PATTERN = Pattern.compile("[\\p{InCombiningDiacriticalMarks}]+");

    @Bind(R.id.fragment_search_recyclerview) RecyclerView mRecyclerView;
    @Bind(R.id.progres) ProgressBar mProgress;
    @Bind(R.id.fragment_search_edittext) EditText mEditText;
    @Bind(R.id.sort_time) View mSortTime;
    @Bind(R.id.sort_textview) TextView mSortText;

    RecyclerView.LayoutManager layoutManager;
    SearchAdapter adapter;
    Observable<Place> placesObservable;
    /**
     * Sorted in place by `sortPlaces` and `sort`; when the filtered set is empty this is the same
     * list object as the `ContentHolder` field, so that shared list is reordered too.
     */
    List<Place> places;

    private Observable<CharSequence> queryObservable;
    /**
     * False selects date order on tabs other than "tab1"; only `sort()` changes it.
     */
    private boolean sortByDistance = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any tag other than "tab1", including null, gets the secondary set.
        if ("tab1".equals(getTag())) {
            places = ContentHolder.getFilteredPrimaryPlaces();
            if (places.isEmpty())
                places = ContentHolder.primaryPlaces;
        } else {
            places = ContentHolder.getFilteredSecondaryPlaces();
            if (places.isEmpty())
                places = ContentHolder.secondaryPlaces;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void onControllerReady(AppController controller) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the adapter is built, because it is what assigns `placesObservable`.
        sortPlaces();

        if ("tab1".equals(getTag())) {
            mSortTime.setVisibility(View.GONE);
            mSortText.setVisibility(View.GONE);
        } else {
            mSortTime.setVisibility(View.VISIBLE);
            mSortText.setVisibility(View.VISIBLE);
        }

        // `toList().toBlocking().first()` collects every place into one list synchronously on this
        // thread.
        adapter = new SearchAdapter(placesObservable.toList().toBlocking().first(), this, getContext());
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // With no places the progress bar stays visible.
        if (places.size() > 0)
            mProgress.setVisibility(View.GONE);

        mEditText.setOnEditorActionListener(this::onEditorAction);

        queryObservable = RxTextView.textChanges(mEditText);
        // A query is applied 400 ms after typing stops and only if it has at least two characters;
        // a one-character or cleared field leaves the previous list on screen.
        queryObservable.debounce(400, TimeUnit.MILLISECONDS) //throttles bursty events
                .filter(FragmentSearch::isQueryLongEnough)
                .observeOn(AndroidSchedulers.mainThread()) // emits data on the UI thread.
                .subscribe(this::filterByText); // performs filtering operation.
    }

    private boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        boolean handled = false;

        // The search key also applies one-character queries that the text watcher skips; an empty
        // query is reported as handled but changes nothing.
        if (id == EditorInfo.IME_ACTION_SEARCH) {
            String query = mEditText.getText().toString();
            if (query.length() > 0) {
                filterPlaces(query);
            }
            handled = true;
        }

        return handled;
    }

    private static Boolean isQueryLongEnough(CharSequence charSequence) {
        return charSequence.length() > 1;
    }

    private void filterByText(CharSequence filteredText) {
        filterPlaces(filteredText.toString());
    }

    /**
     * Rebuilds `placesObservable` from the whole sorted list, discarding any earlier filter, so
     * each `filterPlaces` call starts from all places.
     */
    private void sortPlaces() {
        Comparator<Place> sortingFunction;
        // sortByDistance selects distance order and false selects date order. "tab1" ignores the
        // flag.
        if (sortByDistance || "tab1".equals(getTag())) {
            sortingFunction = (o1, o2) -> compareByDistance(o1, o2);
            mSortText.setText(Html.fromHtml(getString(R.string.sort_text)));
        } else {
            sortingFunction = (o1, o2) -> compareByDate(o1, o2);
            mSortText.setText(Html.fromHtml(getString(R.string.sort_text_time)));
        }

        // "tab2" also moves the event named in the launch intent to the front; other tags only
        // sort.
        if ("tab2".equals(getTag())) {
            Collections.sort(places, sortingFunction);
            moveEventToFront();
        } else {
            Collections.sort(places, sortingFunction);
            placesObservable = Observable.from(places);
        }
    }

    /**
     * Distances are measured from `Globals.location` as read during each comparison.
     */
    static int compareByDistance(Place place1, Place place2) {
        // Nearer first, to the fraction: 300.7 sorts after 300.2.
        return Double.compare(Utils.distanceBetween(new LatLng(place1.getLatitude(), place1.getLongitude()), Globals.location), Utils.distanceBetween(new LatLng(place2.getLatitude(), place2.getLongitude()), Globals.location));
    }

    /**
     * A null start date is replaced by the latest possible Date, so undated places sort last; for
     * example, dates March, null, January give January, March, null.
     */
    static int compareByDate(Place place1, Place place2) {
        return (place1.getDateFrom() == null ? new Date(Long.MAX_VALUE) : place1.getDateFrom()).compareTo(place2.getDateFrom() == null ? new Date(Long.MAX_VALUE) : place2.getDateFrom());
    }

    private void filterPlaces(String query) {
        sortPlaces();
        // Filters do not stack: typing "ab" and then "cd" shows only the matches for "cd", because
        // `sortPlaces` has just rebuilt the unfiltered observable.
        placesObservable = placesObservable.filter(place -> matchesQuery(query, place));
        adapter = new SearchAdapter(placesObservable.toList().toBlocking().single(), this, getContext());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * A place matches when any space-separated query word appears as a substring of its
     * lowercased, accent-stripped name and address joined with no separator. For example, "Café
     * Bar" becomes the words "cafe" and "bar", and "bar" matches a place named "Bar Nova".
     */
    private static Boolean matchesQuery(String query, Place place) {
        return StringUtils.containsAny(stripDiacritics(place.getName().toLowerCase()) + stripDiacritics(place.getAddress().toLowerCase()), stripDiacritics(query.toLowerCase()).split(" "));
    }

    private void moveEventToFront() {
        // An `eventid` of 0, or an intent without extras, means no event is pinned.
        int eventId = 0;
        if (getActivity().getIntent().getExtras() != null)
            eventId = getActivity().getIntent().getExtras().getInt("eventid");
        // Removing the event and reinserting it at index 0 keeps the rest in sorted order; for
        // example, [A, E, B] with E requested becomes [E, A, B].
        if (eventId != 0) {
            Place event = ContentHolder.secondaryPlacesById.get(eventId);
            places.remove(event);
            List<Place> temp = new ArrayList<>(places);
            places.clear();
            places.add(event);
            places.addAll(temp);
        }
        // Runs in both cases, so callers always get an unfiltered observable of the reordered
        // list.
        placesObservable = Observable.from(places);
    }

    /**
     * Convert a string containing diacritics ("relève ça") into a string where diacritics is removed
     * ("releve ca").
     * <p/>
     * A {@link Normalizer.Form#NFD} is used to split diacritic into simple character + Unicode combining characters.
     * {@link #DIACRITICS_PATTERN} is used to delete all Unicode combining characters defined in the
     * "Combining Diacritical Marks" Unicode Block.
     * <p/>
     * So, convert a string containing diacritics to a string without diacritics use:
     * <code>stripDiacritics(string);</code>
     */
    private static String stripDiacritics(String str) {
        str = Normalizer.normalize(str, Normalizer.Form.NFD);
        str = DIACRITICS_PATTERN.matcher(str).replaceAll("");
        return str;
    }

    @Override
    public void onResume() {
        super.onResume();
        // `adapter` is null until `onViewCreated` has run.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.sort_textview)
    void sort() {
        // The flag is toggled first so that the comparator and label below follow the new mode.
        sortByDistance = !sortByDistance;

        Comparator<Place> sortingFunction;
        // This path sorts without checking the tag; the label that triggers it is visible only on
        // tabs other than "tab1".
        if (sortByDistance) {
            sortingFunction = (o1, o2) -> compareByDistanceDesc(o1, o2);
            mSortText.setText(Html.fromHtml(getString(R.string.sort_text)));
        } else {
            sortingFunction = (o1, o2) -> compareByDateDesc(o1, o2);
            mSortText.setText(Html.fromHtml(getString(R.string.sort_text_time)));
        }

        Collections.sort(places, sortingFunction);
        moveEventToFront();
        // With no query, the adapter is rebuilt from the full re-sorted list; with a query, the
        // existing filtered adapter reorders itself, so the filter stays applied.
        if (mEditText.getText().toString().isEmpty()) {
            adapter = new SearchAdapter(placesObservable.toList().toBlocking().single(), this, getContext());
            mRecyclerView.setAdapter(adapter);
        } else {
            if (sortByDistance)
                adapter.sortByDistance();
            else
                adapter.sortByDate();
        }
    }

    /**
     * Orders nearer places first, measured from `Globals.location`.
     */
    static int compareByDistanceDesc(Place place1, Place place2) {
        return Double.compare(Utils.distanceBetween(new LatLng(place1.getLatitude(), place1.getLongitude()), Globals.location), Utils.distanceBetween(new LatLng(place2.getLatitude(), place2.getLongitude()), Globals.location));
    }

    /**
     * Orders the earliest start date first, with undated places last.
     */
    static int compareByDateDesc(Place place1, Place place2) {
        return (place1.getDateFrom() == null ? new Date(Long.MAX_VALUE) : place1.getDateFrom()).compareTo(place2.getDateFrom() == null ? new Date(Long.MAX_VALUE) : place2.getDateFrom());
    }

    @Override
    public void onPlaceSelected(Place place) {
        // Both detail screens receive the place id under the "ID" extra; the tab decides which
        // screen opens.
        if ("tab1".equals(getTag())) {
            Intent i = new Intent(getContext(), DetailActivity.class);
            i.putExtra("ID", place.getPlaceId());
            startActivity(i);
        } else {
            Intent i = new Intent(getContext(), EventDetailActivity.class);
            i.putExtra("ID", place.getPlaceId());
            startActivity(i);
        }
    }

    @Override
    public void openDrawer() {
    }

}
