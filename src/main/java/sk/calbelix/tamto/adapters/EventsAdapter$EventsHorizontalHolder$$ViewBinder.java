/*
 * Connects the five fields of EventsAdapter.EventsHorizontalHolder to their views in an event row.
 * bind looks up each view by id in source and casts it to the field's type, and unbind clears the
 * fields again. ButterKnife.bind(this, view) in the holder's constructor is what runs bind.
 */
package sk.calbelix.tamto.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import sk.calbelix.tamto.pub.R;

public class EventsAdapter$EventsHorizontalHolder$$ViewBinder<T extends EventsAdapter.EventsHorizontalHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the inflated layout has no
    // view with this id, so every id used here must exist in item_event.
    view = finder.findRequiredView(source, R.id.item_event_date, "field 'date'");
    target.date = finder.castView(view, R.id.item_event_date, "field 'date'");
    view = finder.findRequiredView(source, R.id.item_event_distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.item_event_distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.item_event_image, "field 'image'");
    target.image = finder.castView(view, R.id.item_event_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.item_event_progress, "field 'bar'");
    target.bar = finder.castView(view, R.id.item_event_progress, "field 'bar'");
    view = finder.findRequiredView(source, R.id.item_event_count, "field 'count'");
    target.count = finder.castView(view, R.id.item_event_count, "field 'count'");
  }

  /**
   * Nulls every bound field so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.date = null;
    target.distance = null;
    target.image = null;
    target.bar = null;
    target.count = null;
  }
}
