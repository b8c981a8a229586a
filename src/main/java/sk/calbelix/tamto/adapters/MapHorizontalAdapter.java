/*
 * Binds a list of places to horizontal map cards in a RecyclerView. Each card shows the place's
 * name, address, title photo, a group colour strip and its distance from Globals.location. A tap
 * reports the place and its current adapter position to the listener from MapsActivity. The list
 * is held by reference, so whoever changes it must also tell the adapter.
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

import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.Picasso;

import java.util.List;

import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.activities.maps.MapsActivity;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.utils.Utils;

public class MapHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private MapsActivity.OnListFragmentInteractionListener listener;
    /**
     * Kept as the caller's own list, not a copy.
     */
    List<Place> places;

    public MapHorizontalAdapter(List<Place> places, MapsActivity.OnListFragmentInteractionListener listener) {
        this.listener = listener;
        this.places = places;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_maplist_horizontal, parent, false);
        return new MapHorizontalHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Place place = places.get(position);
        final MapHorizontalHolder mapHolder = (MapHorizontalHolder) holder;

        mapHolder.title.setText(place.getName());
        mapHolder.description.setText(place.getAddress());

        // The photo's file name is appended to the photos base address. fit() scales the image to
        // the ImageView's measured size, so Picasso waits for layout before fetching.
        Picasso.with(mapHolder.itemView.getContext()).load(Uri.parse("https://app.example/uploads/photos/" + places.get(position).getTitlePhoto())).fit().into(mapHolder.image);

        // The Place is stored as the row's tag, so code that holds only the view can get back to
        // its data.
        mapHolder.itemView.setTag(place);

        // The strip colour comes from the group whose id equals the place's type.
        mapHolder.view.setBackgroundColor(Globals.getGroupById(place.getType()).getColor());

        // The raw distance is divided by 1000 before the km string formats it, so 2500 shows as
        // 2.5.
        float dist = Utils.distanceBetween(new LatLng(place.getLatitude(),place.getLongitude()),Globals.location) / 1000;
        mapHolder.distance.setText(mapHolder.itemView.getResources().getString(R.string.km, dist));

        mapHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(place,mapHolder,view);
            }
        });
    }

    private void onItemClick(Place place, MapHorizontalHolder holder, View view) {
        if (null != listener) {
            // getAdapterPosition is read at click time rather than at bind time, so it reflects
            // moves made since binding. RecyclerView returns NO_POSITION (-1) while the row's
            // position is pending an update.
            listener.onPlaceClick(place,holder.getAdapterPosition());
        }
    }

    public Place getItem(int position) {
        // On an empty list this returns a fresh Place instead of throwing. A non-empty list still
        // throws for an index out of range.
        return (places.size() > 0) ? places.get(position) : new Place();
    }

    /**
     * Linear scan by place id that returns the index of the first match, and 0 when no place has
     * that id.
     */
    public int findPositionById(int id) {
        for (Place item : places) {
            if (item.getPlaceId() == id) {
                return places.indexOf(item);
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public class MapHorizontalHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_maplist_horizontal_title)
        TextView title;

        @Bind(R.id.item_maplist_horizontal_description)
        TextView description;

        @Bind(R.id.item_maplist_horizontal_distance)
        TextView distance;

        @Bind(R.id.item_maplist_horizontal_image)
        ImageView image;

        @Bind(R.id.item_maplist_horizontal_view)
        View view;

        public MapHorizontalHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
