/*
 * Shows a list of photo names as images in a RecyclerView, loading each one with Picasso from the
 * uploads photo URL with the name appended. Each bound row gets a transformation that scales the
 * downloaded bitmap to the current width of its ImageView while keeping the aspect ratio.
 */
package sk.calbelix.tamto.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

import sk.calbelix.tamto.fragments.menu.MenuSearchFragment;
import sk.calbelix.tamto.pub.R;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<String> photos;
    private Context context;

    public GalleryAdapter(List<String> items,
                          MenuSearchFragment.OnListFragmentInteractionListener listener, Context context) {
        photos = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                                        .inflate(R.layout.item_gallery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        String photoURI = photos.get(position);
        if (holder instanceof ViewHolder) {
            Transformation transformation = new Transformation() {

                @Override
                public Bitmap transform(Bitmap source) {

                    // The width is read when Picasso runs the transformation, and the height
                    // follows the source's aspect ratio; for example, an 800x600 source going into
                    // a view 400 pixels wide gives a ratio of 0.75 and a 400x300 result.
                    int targetWidth = ((ViewHolder)holder).mImage.getWidth();

                    double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                    int targetHeight = (int) (targetWidth * aspectRatio);
                    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                    // Picasso expects a transformation to recycle the source whenever it returns a
                    // different bitmap.
                    if (result != source) {
                        // Same bitmap is returned if sizes are the same
                        source.recycle();
                    }
                    return result;
                }

                @Override
                public String key() {
                    // Including the view width in the key keeps Picasso's cached results for
                    // different widths apart.
                    return "transformation" + " " + ((ViewHolder)holder).mImage.getWidth();
                }
            };

            Picasso.with(context)
                    .load(Uri.parse("https://app.example/uploads/photos/" + photoURI))
                    .transform(transformation)
                    .into(((ViewHolder)holder).mImage);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return photos == null? 0: photos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.gallery_image) ImageView mImage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
