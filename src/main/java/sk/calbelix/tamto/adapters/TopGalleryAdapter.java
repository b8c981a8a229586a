/*
 * Shows a list of photo names as a RecyclerView gallery and loads each one with Picasso from a
 * fixed base URL. Each card's progress bar is hidden once its load either succeeds or fails. A
 * click on any card calls the listener with no arguments, so the receiver learns only that the
 * gallery was tapped and not which photo.
 */
package sk.calbelix.tamto.adapters;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import sk.calbelix.tamto.pub.R;

import timber.log.Timber;

public class TopGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  List<String> items;
  OnGalleryClick listener;

  public TopGalleryAdapter(List<String> items, OnGalleryClick listener) {
    this.items = items;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topgallery, parent, false);
    return new GalleryHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final String photo = items.get(position);
    final GalleryHolder galleryHolder = (GalleryHolder) holder;
    // The card view carries its photo name as its tag.
    galleryHolder.itemView.setTag(photo);
    galleryHolder.itemView.setOnClickListener((v) -> onImageClicked(v));

    // On a failed load Picasso shows the platform's error drawable. Both callbacks hide the
    // progress bar so that it stops showing once the load ends.
    Picasso.with(galleryHolder.itemView.getContext()).load(Uri.parse("https://app.example/uploads/photos/" + photo)).error(android.R.drawable.stat_notify_error).fit().centerCrop().into(galleryHolder.image, new Callback() {
      @Override
      public void onSuccess() {
        galleryHolder.bar.setVisibility(View.GONE);
      }

      @Override
      public void onError() {
        Timber.e("error");
        galleryHolder.bar.setVisibility(View.GONE);
      }
    });

  }

  private void onImageClicked(View v) {
    listener.onClicked();
  }

  public String getItem(int position) {
    return items.get(position);
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    return items == null ? 0 : items.size();
  }

  @Override
  public long getItemId(int position) {
    // Ids come from String.hashCode widened to long, so equal names share an id and different
    // names can also collide.
    return getItem(position).hashCode();
  }

  public interface OnGalleryClick {
    void onClicked();
  }

  public class GalleryHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.topgallery_image)
    ImageView image;
    @Bind(R.id.progres)
    ProgressBar bar;

    public GalleryHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
