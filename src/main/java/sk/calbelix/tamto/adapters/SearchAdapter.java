/*
 * Shows places in a RecyclerView as search cards with a title photo, name, address, two state
 * icons taken from a Realm Favorites record, and a distance from Globals.location. The constructor
 * keeps the caller's list by reference, so sortByDate and sortByDistance reorder that list in
 * place and then redraw every row. A click on a card passes its place to the listener.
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

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.api.models.Favorites;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.fragments.menu.MenuSearchFragment;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.utils.Utils;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * This list may be null, and getItemCount then reports no rows.
   */
  private final List<Place> places;
  private final MenuSearchFragment.OnListFragmentInteractionListener listener;
  private Context context;

  public SearchAdapter(List<Place> places, MenuSearchFragment.OnListFragmentInteractionListener listener, Context context) {
    this.places = places;
    this.listener = listener;
    this.context = context;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_search_horizontal, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final Place place = places.get(position);
    // Only the adapter's own holder type is filled, and onCreateViewHolder only ever creates that
    // type.
    if (holder instanceof ViewHolder) {
      ViewHolder myHolder = (ViewHolder) holder;
      myHolder.mTitle.setText(place.getName());
      myHolder.mSubtitle.setText(place.getAddress());

      if (place.getTitlePhoto() != null) {
        // The photo name is appended to a fixed base URL, and the image is scaled to fit the view
        // and centre-cropped.
        Picasso.with(context).load(Uri.parse("https://app.example/uploads/photos/" + place.getTitlePhoto())).fit().centerCrop().into(myHolder.mImage);
      } else {
        // Holders are recycled, so a pending load for an earlier place is cancelled before the
        // image is cleared, or it could land on this card later.
        Picasso.with(context).cancelRequest(myHolder.mImage);
        myHolder.mImage.setImageDrawable(null);
      }

      // A Realm instance is opened per bind and closed once both flags are read. When no record
      // matches the place id, findFirst gives null and both icons take their else drawable.
      Realm realm = Realm.getDefaultInstance();
      Favorites favorites = realm.where(Favorites.class).equalTo("favid", place.getPlaceId()).findFirst();
      if (favorites != null && favorites.isNotified()) {
        myHolder.mVisited.setBackgroundResource(R.drawable.ic_fajka_oznacena);
      } else {
        myHolder.mVisited.setBackgroundResource(R.drawable.ic_fajka_neoznacena);
      }

      if (favorites != null && favorites.isFavorited()) {
        myHolder.mFavorites.setBackgroundResource(R.drawable.ic_srdce_oznacene_lave);
      } else {
        myHolder.mFavorites.setBackgroundResource(R.drawable.ic_srdce_neoznacene_lave);
      }
      realm.close();

      // The listener is set on every bind so that a recycled card reports the place captured for
      // its current position.
      myHolder.itemView.setOnClickListener((v) -> onPlaceClicked(place, v));

      // Distance and date are written only when a location is known. The value from
      // Utils.distanceBetween is divided by 1000 before it fills the km string.
      if (Globals.location != null) {
        myHolder.mDistance.setText(context.getString(R.string.km, Utils.distanceBetween(new LatLng(place.getLatitude(), place.getLongitude()), Globals.location) / 1000));
        if (place.getDateFrom() != null) {
          // The date follows a slash as a two-digit day, month and year separated by dots.
          myHolder.mDistance.append(" / " + new SimpleDateFormat("dd.MM.yy", Locale.GERMAN).format(place.getDateFrom()));
        }
      }
    }

  }

  private void onPlaceClicked(Place place, View v) {
    listener.onPlaceSelected(place);
  }

  @Override
  public int getItemCount() {
    return places == null ? 0 : places.size();
  }

  public void sortByDate() {
    // Collections.sort is stable, so places with equal dates, including all undated ones, keep
    // their current relative order.
    Collections.sort(places, (o1, o2) -> SearchAdapter.compareByDate(o1, o2));
    notifyDataSetChanged();
  }

  // places without a date are sorted last
  static int compareByDate(Place o1, Place o2) {
    // A null date becomes Date(Long.MAX_VALUE), which no real date exceeds, so two undated places
    // compare as equal.
    return (o1.getDateFrom() != null ? o1.getDateFrom() : new Date(Long.MAX_VALUE)).compareTo(o2.getDateFrom() != null ? o2.getDateFrom() : new Date(Long.MAX_VALUE));
  }

  public void sortByDistance() {
    Collections.sort(places, (o1, o2) -> compareByDistance(o1, o2));
    notifyDataSetChanged();
  }

  /**
   * Both distances are measured from Globals.location.
   */
  private static int compareByDistance(Place o1, Place o2) {
    // Double.compare puts the smaller distance first, so the list runs from nearest to farthest.
    return Double.compare(Utils.distanceBetween(new LatLng(o1.getLatitude(), o1.getLongitude()), Globals.location), Utils.distanceBetween(new LatLng(o2.getLatitude(), o2.getLongitude()), Globals.location));
  }

  /**
   * The fields are package-visible so that the binder can assign them when ButterKnife.bind runs
   * in the constructor.
   */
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

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
