package sk.calbelix.tamto.activities.maps;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import sk.calbelix.tamto.activities.base.BaseActivity$$ViewBinder;
import sk.calbelix.tamto.pub.R;

public class MapsActivity$$ViewBinder<T extends MapsActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base class binds its own views first.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.coordinator_layout, "field 'coordinatorLayout'");
        target.coordinatorLayout = finder.castView(view, R.id.coordinator_layout, "field 'coordinatorLayout'");
        view = finder.findRequiredView(source, R.id.activity_maps_recycler, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.activity_maps_recycler, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.map_search_btn, "field 'mSearchBtn' and method 'search'");
        target.mSearchBtn = finder.castView(view, R.id.map_search_btn, "field 'mSearchBtn'");
        // DebouncingOnClickListener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {
                target.onSearchClick();
            }
        });
        view = finder.findRequiredView(source, R.id.map_list_btn, "field 'mListBtn' and method 'list'");
        target.mListBtn = finder.castView(view, R.id.map_list_btn, "field 'mListBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {
                target.onListClick();
            }
        });
        view = finder.findRequiredView(source, R.id.map_search_field, "field 'mSearchField'");
        target.mSearchField = finder.castView(view, R.id.map_search_field, "field 'mSearchField'");
        // The filter button has only a click handler and no field.
        view = finder.findRequiredView(source, R.id.map_filter_btn, "method 'filter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View v
            ) {
                target.onFilterClick();
            }
        });
    }

    /**
     * Clears the view fields; click listeners stay on the views.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.coordinatorLayout = null;
        target.mRecyclerView = null;
        target.mSearchBtn = null;
        target.mListBtn = null;
        target.mSearchField = null;
    }
}
