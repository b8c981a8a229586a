/*
 * Builds a fixed menu once, when the class is loaded. It makes one MenuItem for every
 * Globals.Types.Group value after the first. The items are kept twice: in display order in items,
 * and by id in itemsById. Each item's id is its position as a string, its title comes from
 * Globals.Types.values() at that same position, and its details text grows longer with the
 * position.
 */
package sk.calbelix.tamto.fragments.menu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sk.calbelix.tamto.Globals;

/**
 * Provides the menu entries, one per group.
 */
public class MenuContent {

    /**
     * Menu items in display order.
     */
    public static final List<MenuItem> items = new ArrayList<>();

    /**
     * Menu items keyed by id.
     */
    public static final Map<String, MenuItem> itemsById = new HashMap<>();

    /**
     * This is read once at class load. If Group has only one value, the loop below adds nothing
     * and both collections stay empty.
     */
    private static final int groupCount = Globals.Types.Group.values().length;

    static {
        // One item per group, skipping the first group.
        for (int i = 1; i < groupCount; i++) {
            addItem(createItem(i));
        }
    }

    /**
     * Keeps the list and the map in step. Ids here are distinct positions, so no map entry is ever
     * overwritten.
     */
    private static void addItem(MenuItem item) {
        items.add(item);
        itemsById.put(item.id, item);
    }

    private static MenuItem createItem(int position) {
        Globals.Types.Group group = Globals.Types.Group.values()[position];
        // Position 3 gives the id "3", the Group at index 3 and the title of Globals.Types value
        // 3.
        return new MenuItem(String.valueOf(position), Globals.Types.values()[position].toString(), buildDetails(position), group);
    }

    private static String buildDetails(int position) {
        StringBuilder builder = new StringBuilder();
        builder.append("Details about Item: ").append(position);
        // Appends one extra line for each unit of position, so item 2 gets the heading plus two
        // lines.
        for (int i = 0; i < position; i++) {
            builder.append("\nMore details information here.");
        }
        return builder.toString();
    }

    /**
     * A menu entry for one group.
     */
    public static class MenuItem {
        public final String id;
        public final String title;
        public final String details;
        public final Globals.Types.Group group;

        public MenuItem(String id, String title, String details, Globals.Types.Group group) {
            this.id = id;
            this.title = title;
            this.details = details;
            this.group = group;
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
