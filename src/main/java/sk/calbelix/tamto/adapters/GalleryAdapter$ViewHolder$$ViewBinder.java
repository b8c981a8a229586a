/*
 * Connects GalleryAdapter.ViewHolder's mImage to the gallery_image view, failing with an error
 * that names the field if that view is missing, and clears the field again on unbind.
 */
package sk.calbelix.tamto.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import sk.calbelix.tamto.pub.R;

public class GalleryAdapter$ViewHolder$$ViewBinder<T extends GalleryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gallery_image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.gallery_image, "field 'mImage'");
  }

  @Override public void unbind(T target) {
    target.mImage = null;
  }
}
