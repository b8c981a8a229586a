/*
 * Shows menu groups as rows in a RecyclerView. Each row displays the group's localized name, its
 * visibleCount and its icon, and a tap hands the group to the fragment's listener. Creation and
 * binding are delegated to the public createMenuViewHolder and bindItem. Binding relies on every
 * holder being the inner ViewHolder that createMenuViewHolder returns. The Resources passed in
 * resolve each group's name resource.
 */
package sk.calbelix.tamto.adapters;

import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import sk.calbelix.tamto.fragments.menu.MenuContent;
import sk.calbelix.tamto.fragments.menu.MenuItemFragment;
import sk.calbelix.tamto.pub.R;

/**
 * {@link RecyclerView.Adapter} that can display a {@link MenuContent.MenuItem} and makes a call to the
 * specified {@link MenuItemFragment.OnListFragmentInteractionListener}.
 */
public class MenuItemRecyclerViewAdapter extends RecyclerView.Adapter {

    private final List<MenuContent.MenuItem> items;
    private final MenuItemFragment.OnListFragmentInteractionListener listener;
    private Resources resources;

    public MenuItemRecyclerViewAdapter(List<MenuContent.MenuItem> items, MenuItemFragment.OnListFragmentInteractionListener listener, Resources resources) {
        this.items = items;
        this.listener = listener;
        this.resources = resources;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMenuViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindItem(final ViewHolder holder, int position) {
        // The item is stored on the holder, so the click listener reads whatever item the holder
        // was last bound to.
        holder.item = items.get(position);
        holder.nameText.setText(items.get(position).title);

        // The shown name is the group's string resource, resolved with the Resources given to the
        // constructor.
        holder.nameText.setText(resources.getString(holder.item.group.getNameRes()));
        // visibleCount is shown as plain decimal text, so 7 becomes "7".
        holder.numberText.setText(String.valueOf(holder.item.group.visibleCount));
        holder.colorView.setBackgroundColor(Color.RED);
        holder.iconImage.setImageResource(holder.item.group.getIcon());

        // A new listener is set on every bind, replacing the one from the row's previous use.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps do nothing.
                if (null != listener) {
                    listener.onGroupSelected(holder.item.group);
                }
            }
        });
    }

    public ViewHolder createMenuViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_menu, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final TextView numberText;
        public final TextView nameText;
        public final ImageView iconImage;
        public final View colorView;
        public MenuContent.MenuItem item;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            // The lookups run once per holder, and rebinding reuses these references.
            numberText = view.findViewById(R.id.menu_item_number);
            nameText = view.findViewById(R.id.menu_item_name);
            iconImage = view.findViewById(R.id.menu_item_icon);
            colorView = view.findViewById(R.id.menu_item_color);
        }

        @Override
        public String toString() {
            // Appends the current name text, to help tell holders apart in logs.
            return super.toString() + " '" + nameText.getText() + "'";
        }
    }
}
