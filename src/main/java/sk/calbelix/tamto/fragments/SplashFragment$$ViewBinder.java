/*
 * On bind, finds the required fragment_splash_image view and assigns it to the fragment's mImage.
 * On unbind, clears that field.
 */
package sk.calbelix.tamto.fragments;

import android.view.View;

import butterknife.ButterKnife;

import sk.calbelix.tamto.pub.R;

public class SplashFragment$$ViewBinder<T extends SplashFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_splash_image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.fragment_splash_image, "field 'mImage'");
  }

  @Override public void unbind(T target) {
    target.mImage = null;
  }
}
