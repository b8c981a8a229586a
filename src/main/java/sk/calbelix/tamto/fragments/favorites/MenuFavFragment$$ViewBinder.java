/*
 * Connects MenuFavFragment's list, progress bar and empty-image fields to the views with matching
 * ids in the source, and makes a click on the tamto_drawer view call openDrawer. unbind clears
 * only the three view fields; the click listener stays on the view.
 */
package sk.calbelix.tamto.fragments.favorites;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import sk.calbelix.tamto.pub.R;

public class MenuFavFragment$$ViewBinder<T extends MenuFavFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.frament_menu_search_recyclerview, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.frament_menu_search_recyclerview, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.progres, "field 'mProgress'");
        target.mProgress = finder.castView(view, R.id.progres, "field 'mProgress'");
        view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
        target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
        view = finder.findRequiredView(source, R.id.tamto_drawer, "method 'openDrawer'");
        // The debouncing listener ignores further clicks while one is being handled, so a rapid
        // double tap calls openDrawer once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openDrawer();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mProgress = null;
        target.mEmpty = null;
    }
}
