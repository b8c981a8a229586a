/*
 * Feeds a RecyclerView with event rows built from a list of Place objects, which the constructor
 * trims to at most ten random entries. onCreateViewHolder inflates item_event into an
 * EventsHorizontalHolder. onBindViewHolder fills the date, distance and counter texts and loads
 * the title photo with Picasso. Taps on the image or on the counter go through private handlers to
 * the OnEventsInteraction listener, which may be null.
 */
package sk.calbelix.tamto.adapters;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.models.base.ContentHolder;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.utils.Utils;

import timber.log.Timber;

public class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnEventsInteraction listener;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    List<Place> places;


    public EventsAdapter(List<Place> items, final OnEventsInteraction listener) {
        this.listener = listener;
        places = items;

        // show at most 10 randomly chosen places
        if (places != null && places.size() > 10) {

            // Shuffles the caller's list in place, and subList then keeps a view of its first ten
            // elements rather than a separate copy; for example, 25 places become 10 randomly
            // picked ones.
            Collections.shuffle(places);

            places = places.subList(0,10);

        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.item_event, parent, false);
        return new EventsHorizontalHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder baseHolder, int position) {
        final Place item = places.get(position);
        EventsHorizontalHolder holder = (EventsHorizontalHolder) baseHolder;
        // The row view carries its Place as a tag, so code that holds only the view can recover
        // the item.
        holder.itemView.setTag(item);
        holder.image.setOnClickListener(v -> onPlaceClicked(item, holder, v));
        // The counter shows the size of ContentHolder.getRecentPlaces() after a plus sign, so
        // every row gets the same text, for example "+7" for seven entries.
        holder.count.setText("+" + ContentHolder.getRecentPlaces().size());
        holder.count.setOnClickListener(this::onMoreClicked);
        // A missing start date shows the placeholder; otherwise the day and month are two digits
        // with dots, followed by a space and the four-digit year.
        holder.date.setText(item.getDateFrom() == null? "-.-. ----"
                : new SimpleDateFormat("dd.MM. yyyy", Locale.GERMAN).format(item.getDateFrom()));
        // With no known location the distance text is left unchanged. Otherwise the result of
        // Utils.distanceBetween is divided by 1000 and rounded, so 2499 gives 2 and 2500 gives 3,
        // and that number is inserted into integer_km.
        if (Globals.location != null)
            holder.distance.setText(holder.itemView.getContext().getString(R.string.integer_km, Math.round(Utils.distanceBetween(new LatLng(item.getLatitude(), item.getLongitude()), Globals.location)/ 1000f)));




        // fit and centerCrop size the photo to the ImageView's bounds, and the progress bar is
        // hidden once Picasso finishes, whether the photo loaded or the error drawable is shown.
        Picasso.with(holder.itemView.getContext())
                .load(Uri.parse("https://app.example/uploads/photos/" + places.get(position).getTitlePhoto()))
                .error(android.R.drawable.stat_notify_error)
                .fit()
                .centerCrop()
                .into(holder.image, new Callback() {
                    @Override
                    public void onSuccess() {
                        holder.bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError() {
                        Timber.e("error");
                        holder.bar.setVisibility(View.GONE);
                    }
                });
    }

    private void onPlaceClicked(Place item, EventsHorizontalHolder holder, View view) {
        if (null != listener) {
            // getAdapterPosition gives the row's position at click time rather than the one it had
            // when it was bound.
            listener.onEventSelected(item, holder.getAdapterPosition());
        }
    }

    private void onMoreClicked(View view) {
        if (null != listener) {
            listener.onMoreRequested();
        }
    }


    @Override
    public int getItemCount() {
        return places == null? 0: places.size();
    }


    public interface OnEventsInteraction {
        void onEventSelected(Place place, int position);
        void onMoreRequested();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter; ButterKnife.bind
     * fills the five annotated views from the row.
     */
    public class EventsHorizontalHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_event_date) TextView date;
        @Bind(R.id.item_event_distance) TextView distance;
        @Bind(R.id.item_event_image) ImageView image;
        @Bind(R.id.item_event_progress) ProgressBar bar;
        @Bind(R.id.item_event_count) TextView count;


        public EventsHorizontalHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
