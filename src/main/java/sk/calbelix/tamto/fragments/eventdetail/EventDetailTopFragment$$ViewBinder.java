/*
 * Connects the fragment's slider and gallery-button fields to the views with ids R.id.slider and
 * R.id.gallery_btn found in the given source, and clears both fields again in unbind.
 */
package sk.calbelix.tamto.fragments.eventdetail;

import android.view.View;

import butterknife.ButterKnife;

import sk.calbelix.tamto.pub.R;

public class EventDetailTopFragment$$ViewBinder<T extends EventDetailTopFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.slider, "field 'mSliderLayout'");
        target.mSliderLayout = finder.castView(view, R.id.slider, "field 'mSliderLayout'");
        view = finder.findRequiredView(source, R.id.gallery_btn, "field 'galleryBtn'");
        target.galleryBtn = finder.castView(view, R.id.gallery_btn, "field 'galleryBtn'");
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields means the fragment keeps no reference to its old views after
        // unbinding.
        target.mSliderLayout = null;
        target.galleryBtn = null;
    }
}
