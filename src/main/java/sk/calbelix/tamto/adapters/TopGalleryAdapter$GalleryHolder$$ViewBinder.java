/*
 * Looks up TopGalleryAdapter's GalleryHolder image and progress bar in an inflated gallery item
 * and casts them to their field types. unbind nulls both fields so the holder drops its views.
 */
package sk.calbelix.tamto.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import sk.calbelix.tamto.pub.R;

public class TopGalleryAdapter$GalleryHolder$$ViewBinder<T extends TopGalleryAdapter.GalleryHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.image = finder.castView((View) finder.findRequiredView(source, R.id.topgallery_image, "field 'image'"), R.id.topgallery_image, "field 'image'");
    target.bar = finder.castView((View) finder.findRequiredView(source, R.id.progres, "field 'bar'"), R.id.progres, "field 'bar'");
  }

  @Override
  public void unbind(T target) {
    target.image = null;
    target.bar = null;
  }
}
