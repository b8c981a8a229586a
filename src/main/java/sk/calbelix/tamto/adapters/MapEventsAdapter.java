/*
 * Feeds a RecyclerView with place rows that show the name, address, title photo and a colour strip
 * for the place's group. A click anywhere on a row is passed to the MapsActivity listener along
 * with the row's current position, and getPlace lets callers read the place at a position.
 */
package sk.calbelix.tamto.adapters;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.activities.maps.MapsActivity;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.pub.R;

public class MapEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Place> places;
    private MapsActivity.OnListFragmentInteractionListener listener;

    public MapEventsAdapter(List<Place> places, MapsActivity.OnListFragmentInteractionListener listener) {
        this.places = places;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.item_maplist_horizontal, parent, false);
        return new MapHorizontalHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder baseHolder, int position) {
        final Place item = places.get(position);
        final MapHorizontalHolder holder = (MapHorizontalHolder) baseHolder;
        holder.title.setText(item.getName());
        holder.description.setText(item.getAddress());

        Picasso.with(holder.itemView.getContext())
                .load(Uri.parse("https://app.example/uploads/photos/" + places.get(position).getTitlePhoto()))
                .fit()
                .into(holder.image);

        // The row view carries its Place as a tag so the item can be recovered from the view
        // alone.
        holder.itemView.setTag(item);

        // The strip colour comes from the group that Globals.getGroupById returns for the place's
        // type.
        holder.view.setBackgroundColor(Globals.getGroupById(item.getType()).getColor());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // Because getAdapterPosition is read at click time, the reported position
                    // takes later insertions or removals into account.
                    listener.onEventClick(item, holder.getAdapterPosition());
                }
            }
        });
    }

    /**
     * pos must lie between 0 and getItemCount() - 1, otherwise List.get throws.
     */
    public Place getPlace(int pos) {
        return places.get(pos);
    }


    @Override
    public int getItemCount() {
        // The list size is read directly, so places must be non-null.
        return places.size();
    }


    public class MapHorizontalHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_maplist_horizontal_title) TextView title;
        @Bind(R.id.item_maplist_horizontal_description) TextView description;
        @Bind(R.id.item_maplist_horizontal_image) ImageView image;
        @Bind(R.id.item_maplist_horizontal_view) View view;

        public MapHorizontalHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
