/*
 * Binds GalleryActivity's recycler on top of the base toolbar binding and clears both on unbind;
 * super runs first so the inherited field is handled too.
 */
package sk.calbelix.tamto.activities.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import sk.calbelix.tamto.activities.base.BaseActivity$$ViewBinder;
import sk.calbelix.tamto.pub.R;

public class GalleryActivity$$ViewBinder<T extends GalleryActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Unlike the toolbar, the recycler is required: findRequiredView fails the binding, naming the
    // field, when the layout lacks R.id.gallery_recycler.
    view = finder.findRequiredView(source, R.id.gallery_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.gallery_recycler, "field 'mRecycler'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mRecycler = null;
  }
}
