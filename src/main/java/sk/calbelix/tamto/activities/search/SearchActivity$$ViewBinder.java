/*
 * Binds SearchActivity's tab host. After the base binding, the required view with the platform id
 * android.R.id.tabhost is cast into mTabHost. unbind resets it to null.
 */
package sk.calbelix.tamto.activities.search;

import android.view.View;

import butterknife.ButterKnife;

import sk.calbelix.tamto.activities.base.BaseActivity$$ViewBinder;

public class SearchActivity$$ViewBinder<T extends SearchActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The platform id is used because FragmentTabHost relies on that id; a layout without it makes
    // findRequiredView fail.
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'mTabHost'");
    target.mTabHost = finder.castView(view, android.R.id.tabhost, "field 'mTabHost'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mTabHost = null;
  }
}
