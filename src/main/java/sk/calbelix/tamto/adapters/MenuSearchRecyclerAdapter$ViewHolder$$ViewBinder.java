/*
 * Fills a MenuSearchRecyclerAdapter.ViewHolder's six view fields from a search row layout. bind
 * looks up each required id in source through the Finder and casts the view to the field's type;
 * unbind sets the same fields back to null so the holder keeps no views.
 */
package sk.calbelix.tamto.adapters;

import android.view.View;

import butterknife.ButterKnife;

import sk.calbelix.tamto.pub.R;

public class MenuSearchRecyclerAdapter$ViewHolder$$ViewBinder<T extends MenuSearchRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines handles one field. The lookup fails on a missing id, and the cast fails on
   * a view of the wrong type; both errors name the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_menu_search_image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.item_menu_search_image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.item_menu_search_text_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.item_menu_search_text_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.item_menu_search_text_subtitle, "field 'mSubtitle'");
    target.mSubtitle = finder.castView(view, R.id.item_menu_search_text_subtitle, "field 'mSubtitle'");
    view = finder.findRequiredView(source, R.id.item_menu_search_distance, "field 'mDistance'");
    target.mDistance = finder.castView(view, R.id.item_menu_search_distance, "field 'mDistance'");
    // The favourites and visited views sit under ids that share the distance prefix.
    view = finder.findRequiredView(source, R.id.item_menu_search_distance_fav, "field 'mFavorites'");
    target.mFavorites = finder.castView(view, R.id.item_menu_search_distance_fav, "field 'mFavorites'");
    view = finder.findRequiredView(source, R.id.item_menu_search_distance_visited, "field 'mVisited'");
    target.mVisited = finder.castView(view, R.id.item_menu_search_distance_visited, "field 'mVisited'");
  }

  /**
   * Clears exactly the fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.mImage = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mDistance = null;
    target.mFavorites = null;
    target.mVisited = null;
  }
}
