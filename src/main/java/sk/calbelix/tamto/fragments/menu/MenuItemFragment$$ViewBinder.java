/*
 * Connects a MenuItemFragment to its inflated views. bind looks up the recycler list and the
 * drawer icon by id, stores them in the fragment's fields, and sends debounced clicks on the icon
 * to openDrawer. unbind clears both fields so the fragment no longer points at the views.
 */
package sk.calbelix.tamto.fragments.menu;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import sk.calbelix.tamto.pub.R;

public class MenuItemFragment$$ViewBinder<T extends MenuItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.fragment_menuitem_recyclerlist, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.fragment_menuitem_recyclerlist, "field 'mRecyclerView'");
    // The lookup is required, so the layout must contain tamto_drawer.
    view = finder.findRequiredView(source, R.id.tamto_drawer, "field 'mOpenDrawer' and method 'openDrawer'");
    target.mOpenDrawer = finder.castView(view, R.id.tamto_drawer, "field 'mOpenDrawer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openDrawer();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mOpenDrawer = null;
  }
}
