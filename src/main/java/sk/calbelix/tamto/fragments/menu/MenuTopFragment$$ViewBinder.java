/*
 * Binds MenuTopFragment's pager view by id in bind and clears that field in unbind. The layout
 * must contain fragment_menu_top_viewpager, or the required lookup fails.
 */
package sk.calbelix.tamto.fragments.menu;

import android.view.View;

import butterknife.ButterKnife;

import sk.calbelix.tamto.pub.R;

public class MenuTopFragment$$ViewBinder<T extends MenuTopFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.fragment_menu_top_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.fragment_menu_top_viewpager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
  }
}
