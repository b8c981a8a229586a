/*
 * Lists search-result places in a RecyclerView, showing name, address, title photo, visited and
 * favourite marks, and the distance when a location is known. Visited and favourite state is
 * looked up per row in the default Realm by place id at bind time. Rows therefore reflect the
 * stored Favorites as of their last bind. updatePlaces swaps the whole list and redraws every row,
 * and a tap passes the Place to the search fragment's listener.
 */
package sk.calbelix.tamto.adapters;

import android.content.Context;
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

import io.realm.Realm;

import java.util.List;

import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.api.models.Favorites;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.fragments.menu.MenuSearchFragment;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.utils.Utils;

public class MenuSearchRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final MenuSearchFragment.OnListFragmentInteractionListener listener;
    private List<Place> places;
    /**
     * Context used for Picasso requests and for formatting the distance string.
     */
    private Context context;

    public MenuSearchRecyclerAdapter(List<Place> places, MenuSearchFragment.OnListFragmentInteractionListener listener,Context context) {
        this.places = places;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Replaces the list reference and refreshes every row. A null list is accepted, since
     * getItemCount treats it as empty.
     */
    public void updatePlaces(List<Place> places) {
        this.places = places;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Place place = places.get(position);
        // Guards the cast, so a holder of any other type is left unbound.
        if (holder instanceof ViewHolder) {
            final ViewHolder mHolder = (ViewHolder) holder;
            mHolder.mTitle.setText(place.getName());
            mHolder.mSubtitle.setText(place.getAddress());


            // When there is no title photo, no image request is made, and the recycled row's
            // previous photo and pending request are cleared.
            if (place.getTitlePhoto() != null) {
                // centerCrop after fit fills the whole ImageView and crops the overflow instead of
                // letterboxing.
                Picasso.with(context).load(Uri.parse("https://app.example/uploads/photos/" + place.getTitlePhoto())).fit().centerCrop().into(mHolder.mImage);
            }
            else {
                Picasso.with(context).cancelRequest(mHolder.mImage);
                mHolder.mImage.setImageDrawable(null);
            }

            // Each bind opens a Realm instance and closes it below. fav is a managed object, so it
            // is read only before the close.
            Realm realm = Realm.getDefaultInstance();
            // Finds the first Favorites record whose favid equals the place id. A null result
            // means the place has no record.
            Favorites fav = realm.where(Favorites.class).equalTo("favid", place.getPlaceId()).findFirst();

            // isNotified drives the visited tick, and a place with no record shows as not visited.
            if (fav != null && fav.isNotified()) {
                mHolder.mVisited.setBackgroundResource(R.drawable.ic_fajka_oznacena);
            }
            else {
                mHolder.mVisited.setBackgroundResource(R.drawable.ic_fajka_neoznacena);
            }

            // isFavorited drives the heart icon in the same way.
            if (fav != null && fav.isFavorited()) {
                mHolder.mFavorites.setBackgroundResource(R.drawable.ic_srdce_oznacene);
            }
            else {
                mHolder.mFavorites.setBackgroundResource(R.drawable.ic_srdce_neoznacene);
            }
            realm.close();
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick(place,view);
                }
            });

            // The distance text is set only when a location is known. Otherwise it is left
            // unchanged.
            if (Globals.location != null) {
                // Dividing by 1000 turns a raw 1234 into 1.234 before the km string formats it.
                float dist = Utils.distanceBetween(new LatLng(place.getLatitude(),place.getLongitude()),Globals.location) / 1000;
                mHolder.mDistance.setText(context.getString(R.string.km,dist));
            }
        }
    }

    private void onItemClick(Place place, View view) {
        listener.onPlaceSelected(place);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (places == null) ? 0 : places.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_menu_search_image)
        ImageView mImage;

        @Bind(R.id.item_menu_search_text_title)
        TextView mTitle;

        @Bind(R.id.item_menu_search_text_subtitle)
        TextView mSubtitle;

        @Bind(R.id.item_menu_search_distance)
        TextView mDistance;

        @Bind(R.id.item_menu_search_distance_fav)
        ImageView mFavorites;

        @Bind(R.id.item_menu_search_distance_visited)
        ImageView mVisited;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
