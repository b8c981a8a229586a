/*
 * Binds each view field of SearchAdapter's ViewHolder to its child view in an inflated search-item
 * layout, and releases those views again. The holder constructor's ButterKnife.bind call reaches
 * bind once per holder, and unbind clears the same six fields.
 */
package sk.calbelix.tamto.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import sk.calbelix.tamto.pub.R;

public class SearchAdapter$ViewHolder$$ViewBinder<T extends SearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mImage = finder.castView((View) finder.findRequiredView(source, R.id.item_menu_search_image, "field 'mImage'"), R.id.item_menu_search_image, "field 'mImage'");
    target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.item_menu_search_text_title, "field 'mTitle'"), R.id.item_menu_search_text_title, "field 'mTitle'");
    target.mSubtitle = finder.castView((View) finder.findRequiredView(source, R.id.item_menu_search_text_subtitle, "field 'mSubtitle'"), R.id.item_menu_search_text_subtitle, "field 'mSubtitle'");
    target.mDistance = finder.castView((View) finder.findRequiredView(source, R.id.item_menu_search_distance, "field 'mDistance'"), R.id.item_menu_search_distance, "field 'mDistance'");
    target.mFavorites = finder.castView((View) finder.findRequiredView(source, R.id.item_menu_search_distance_fav, "field 'mFavorites'"), R.id.item_menu_search_distance_fav, "field 'mFavorites'");
    target.mVisited = finder.castView((View) finder.findRequiredView(source, R.id.item_menu_search_distance_visited, "field 'mVisited'"), R.id.item_menu_search_distance_visited, "field 'mVisited'");
  }

  @Override
  public void unbind(T target) {
    target.mImage = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mDistance = null;
    target.mFavorites = null;
    target.mVisited = null;
  }
}
