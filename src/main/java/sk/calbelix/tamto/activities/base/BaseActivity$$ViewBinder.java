/*
 * Fills and clears BaseActivity's toolbar field for ButterKnife.bind; the binders of subclasses
 * call this bind and unbind first.
 */
package sk.calbelix.tamto.activities.base;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import sk.calbelix.tamto.pub.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The toolbar is optional, so a layout without it leaves mToolbar null, which
    // BaseActivity.onCreate checks.
    view = finder.findOptionalView(source, R.id.toolbar, null);
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
