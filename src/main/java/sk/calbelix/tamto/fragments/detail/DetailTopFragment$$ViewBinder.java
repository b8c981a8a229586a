/*
 * Finds the required slider and gallery_btn views and casts them into the fragment's mSliderLayout
 * and galleryBtn fields. Unbind sets both fields back to null.
 */
package sk.calbelix.tamto.fragments.detail;

import android.view.View;

import butterknife.ButterKnife;

import sk.calbelix.tamto.pub.R;

public class DetailTopFragment$$ViewBinder<T extends DetailTopFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing from the layout, ButterKnife fails here and names the field in its
    // error message.
    view = finder.findRequiredView(source, R.id.slider, "field 'mSliderLayout'");
    target.mSliderLayout = finder.castView(view, R.id.slider, "field 'mSliderLayout'");
    view = finder.findRequiredView(source, R.id.gallery_btn, "field 'galleryBtn'");
    target.galleryBtn = finder.castView(view, R.id.gallery_btn, "field 'galleryBtn'");
  }

  @Override public void unbind(T target) {
    target.mSliderLayout = null;
    target.galleryBtn = null;
  }
}
