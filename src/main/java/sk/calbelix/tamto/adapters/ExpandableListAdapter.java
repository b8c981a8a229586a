/*
 * Presents the type filter as a two-level list: each Globals.Types.Group constant is a group row,
 * and each Globals.Types constant is a child row under the group it reports. Children are not
 * stored; every count or lookup scans Types.values() in declaration order and matches groups by
 * ordinal, so group positions equal Group ordinals. Ticking a checkbox writes the enabled state
 * straight into the enum constants, sets Globals.filterApplied and calls notifyDataSetChanged, so
 * the rows redraw from that shared state.
 */
package sk.calbelix.tamto.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.pub.R;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    Context context;

    public ExpandableListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return Globals.Types.Group.values().length;
    }

    /**
     * Counts the types whose group ordinal equals the position; for example, if three types belong
     * to the second group, position 1 yields 3.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        int count = 0;
        Globals.Types[] values = Globals.Types.values();
        for (Globals.Types value : values) {
            if (value.getGroup().ordinal() == groupPosition) {
                count++;
            }
        }
        return count;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return Globals.Types.Group.values()[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // the childPosition-th type that belongs to the given group
        int index = 0;
        for (Globals.Types value : Globals.Types.values()) {
            if (value.getGroup().ordinal() == groupPosition) {
                // index counts only matching types, so if the matches sit at ordinals 2, 5 and 9,
                // a childPosition of 1 returns the type at ordinal 5.
                if (index == childPosition) {
                    return value;
                }
                index++;
            }
        }
        // A childPosition at or beyond the group's child count finds no match.
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the enum constant's hashCode, which stays fixed for that constant during one
        // run of the process; this is what hasStableIds relies on.
        return Globals.Types.Group.values()[groupPosition].hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }



    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        // A row is inflated only when no recycled view is passed in. Its holder is stored with the
        // layout id as the tag key, and group rows use a different key from child rows.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false);
            holder = new ChildViewHolder();
            holder.checkBox = convertView.findViewById(R.id.item_filter_switch);
            holder.colorView = convertView.findViewById(R.id.item_filter_view);
            holder.titleView = convertView.findViewById(R.id.item_filter_name);
            holder.rootView = convertView;
            convertView.setTag(R.layout.item_filter, holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag(R.layout.item_filter);
        }

        // The listener is removed before setChecked so that restoring the stored state on a
        // recycled row doesn't fire onGroupChecked; a new listener bound to this position is
        // attached afterwards.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(((Globals.Types.Group) getGroup(groupPosition)).isEnabled());
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onGroupChecked(groupPosition, buttonView, isChecked));

        Globals.Types.Group group = (Globals.Types.Group) getGroup(groupPosition);
        holder.titleView.setText(group.getNameRes());
        holder.colorView.setBackgroundColor(group.getColor());


        return convertView;
    }

    /**
     * Applies a group's checkbox to the group and to each of its children, so checking a group
     * enables all of its types and unchecking disables them. notifyDataSetChanged then redraws the
     * child checkboxes with the new state.
     */
    final void onGroupChecked(int groupPos, CompoundButton buttonView, boolean isChecked) {
        Globals.filterApplied = true;
        ((Globals.Types.Group) getGroup(groupPos)).setEnabled(isChecked);

        for (int i = 0; i < getChildrenCount(groupPos); i++) {
            ((Globals.Types)getChild(groupPos, i)).setEnabled(isChecked);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        final ChildViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter_child, parent, false);
            holder = new ChildViewHolder();
            holder.checkBox = convertView.findViewById(R.id.item_filter_child_switch);
            holder.titleView = convertView.findViewById(R.id.item_filter_child_name);
            convertView.setTag(R.layout.item_filter_child, holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag(R.layout.item_filter_child);
        }

        Globals.Types child = (Globals.Types) getChild(groupPosition, childPosition);


        if (getChild(groupPosition, childPosition) != null) {
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(child.isEnabled());
        }

        // The listener is attached after setChecked and captures this row's positions, so a reused
        // view reports the child it now shows.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onChildChecked(groupPosition, childPosition,buttonView, isChecked));

        holder.titleView.setText(child.getNameRes());
        return convertView;
    }

    /**
     * Changes only this one type; the group's own enabled flag is left as it is.
     */
    final void onChildChecked(int groupPos, int childPos, CompoundButton buttonView, boolean isChecked) {
        Globals.filterApplied = true;
        ((Globals.Types) getChild(groupPos, childPos)).setEnabled(isChecked);
        this.notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows can't be selected, so changes to a child go through its checkbox.
        return false;
    }

    /**
     * Used by both group and child rows; only group rows fill rootView and colorView.
     */
    public final class ChildViewHolder {
        View rootView;
        TextView titleView;
        View colorView;
        CheckBox checkBox;
    }
}
