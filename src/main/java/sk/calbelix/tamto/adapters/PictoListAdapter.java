/*
 * Feeds pictograms, each a text and an icon resource, to a list widget through BaseAdapter,
 * reusing the row views the widget passes back.
 */
package sk.calbelix.tamto.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import sk.calbelix.tamto.api.models.base.ContentHolder;
import sk.calbelix.tamto.pub.R;

public class PictoListAdapter extends BaseAdapter {

    private Activity activity;

    /**
     * Static, so all instances share one inflater. Each constructor call replaces it with one
     * built from the application context.
     */
    private static LayoutInflater inflater = null;

    private List<ContentHolder.Pictogram> pictograms;

    public PictoListAdapter(Activity activity, List<ContentHolder.Pictogram> pictograms) {
        this.activity = activity;
        inflater = (LayoutInflater) this.activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.pictograms = pictograms;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return (pictograms == null) ? 0 : pictograms.size();
    }

    @Override
    public Object getItem(int pos) {
        return pictograms.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // The id is the position itself, so ids do not stay stable when the list changes.
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A new row is inflated only when no recycled view is offered. A recycled row is fully
        // rebound below.
        if (convertView == null) {
            // Inflated with no parent, so it is not attached here and the widget adds it.
            vi = inflater.inflate(R.layout.item_pictogram, null);
        }

        TextView text = vi.findViewById(R.id.item_pictogram_textview);
        ImageView icon = vi.findViewById(R.id.item_pictogram_imageview);

        // The cast holds because getItem returns elements of the Pictogram list.
        ContentHolder.Pictogram picto = (ContentHolder.Pictogram) getItem(pos);

        text.setText(picto.getText());
        icon.setImageResource(picto.getIconResId());

        return vi;
    }
}
