/*
 * Connects the four fields of MapEventsAdapter.MapHorizontalHolder to their views in a map list
 * row and clears them in unbind. Each lookup fails with an error naming the field if the id is
 * missing from the inflated layout.
 */
package sk.calbelix.tamto.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import sk.calbelix.tamto.pub.R;

public class MapEventsAdapter$MapHorizontalHolder$$ViewBinder<T extends MapEventsAdapter.MapHorizontalHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_maplist_horizontal_title, "field 'title'");
    target.title = finder.castView(view, R.id.item_maplist_horizontal_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.item_maplist_horizontal_description, "field 'description'");
    target.description = finder.castView(view, R.id.item_maplist_horizontal_description, "field 'description'");
    view = finder.findRequiredView(source, R.id.item_maplist_horizontal_image, "field 'image'");
    target.image = finder.castView(view, R.id.item_maplist_horizontal_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.item_maplist_horizontal_view, "field 'view'");
    // The field is declared as a plain View, so the found view is assigned without a cast.
    target.view = view;
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.description = null;
    target.image = null;
    target.view = null;
  }
}
