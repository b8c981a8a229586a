/*
 * Connects a MenuSearchFragment to its inflated views. bind stores the recycler view and the
 * progress bar in the fragment's fields. The drawer icon is not kept in any field; it only gets a
 * debounced click listener that calls openDrawer. For that reason unbind clears just the two
 * stored fields.
 */
package sk.calbelix.tamto.fragments.menu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import sk.calbelix.tamto.pub.R;

public class MenuSearchFragment$$ViewBinder<T extends MenuSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.frament_menu_search_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.frament_menu_search_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.progres, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progres, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.tamto_drawer, "method 'openDrawer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openDrawer();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mProgress = null;
  }
}
