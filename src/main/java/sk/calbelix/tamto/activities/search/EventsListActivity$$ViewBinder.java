/*
 * Binds EventsListActivity's views. After the base binder runs, the required view with id
 * activity_list_recycler is found in source and cast into mRecyclerView. unbind clears that field
 * after the base unbind, so the activity no longer holds the view.
 */
package sk.calbelix.tamto.activities.search;

import android.view.View;

import butterknife.ButterKnife;

import sk.calbelix.tamto.activities.base.BaseActivity$$ViewBinder;
import sk.calbelix.tamto.pub.R;

public class EventsListActivity$$ViewBinder<T extends EventsListActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is not in the layout, and the field description is used
    // in its error message.
    view = finder.findRequiredView(source, R.id.activity_list_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.activity_list_recycler, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRecyclerView = null;
  }
}
