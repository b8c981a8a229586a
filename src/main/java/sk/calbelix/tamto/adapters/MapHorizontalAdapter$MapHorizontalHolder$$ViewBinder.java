/*
 * Fills a MapHorizontalHolder's view fields from an item layout. bind looks up each id in source
 * through the Finder and casts the view to the field's type; unbind clears the same five fields so
 * the holder keeps no views.
 */
package sk.calbelix.tamto.adapters;

import android.view.View;

import butterknife.ButterKnife;

import sk.calbelix.tamto.pub.R;

public class MapHorizontalAdapter$MapHorizontalHolder$$ViewBinder<T extends MapHorizontalAdapter.MapHorizontalHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the quoted field name is what the Finder
    // reports in that error.
    view = finder.findRequiredView(source, R.id.item_maplist_horizontal_title, "field 'title'");
    target.title = finder.castView(view, R.id.item_maplist_horizontal_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.item_maplist_horizontal_description, "field 'description'");
    target.description = finder.castView(view, R.id.item_maplist_horizontal_description, "field 'description'");
    view = finder.findRequiredView(source, R.id.item_maplist_horizontal_distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.item_maplist_horizontal_distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.item_maplist_horizontal_image, "field 'image'");
    target.image = finder.castView(view, R.id.item_maplist_horizontal_image, "field 'image'");
    // The root view needs no cast because the field takes a plain View.
    view = finder.findRequiredView(source, R.id.item_maplist_horizontal_view, "field 'view'");
    target.view = view;
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.description = null;
    target.distance = null;
    target.image = null;
    target.view = null;
  }
}
