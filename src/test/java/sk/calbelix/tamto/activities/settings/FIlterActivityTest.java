/*
 * Checks that turning off a group on the filter screen is stored and reloaded. Pausing the screen
 * writes one character per type and per group into the "settings" preferences. The application's
 * onCreate reads them back into Globals, and ContentHolder's filtered list then drops places of
 * the hidden group.
 */
package sk.calbelix.tamto.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.TestContent;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.models.base.ContentHolder;
import sk.calbelix.tamto.pub.R;

@RunWith(RobolectricTestRunner.class)
public class FIlterActivityTest {

    @After
    public void reset() {
        TestContent.reset();
    }

    @Test
    public void untickedGroupIsSavedRestoredAtStartAndFiltersItsPlaces() {
        ActivityController<FIlterActivity> controller = Robolectric.buildActivity(FIlterActivity.class).setup();
        ExpandableListView list = controller.get().findViewById(R.id.filter_list);
        Globals.Types.Group hidden = Globals.Types.Group.UBYTOVANIE;
        // Builds the expected "types" string: one character per Globals.Types value in enum order,
        // '1' if the type was enabled and is not in the hidden group.
        StringBuilder expected = new StringBuilder();
        for (Globals.Types type : Globals.Types.values()) {
            expected.append(type.isEnabled() && type.getGroup() != hidden ? '1' : '0');
        }
        // The group rows are found by the enum ordinal.
        list.getChildAt(hidden.ordinal()).findViewById(R.id.item_filter_switch).performClick();
        assertTrue(Globals.filterApplied);
        // Pausing is what writes the preferences.
        controller.pause();

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
        String groups = prefs.getString(Globals.groupsPrefKey, null);
        assertEquals(expected.toString(), prefs.getString("types", null));
        assertEquals(Globals.Types.Group.values().length, groups.length());
        // Removing every '1' must leave exactly one character, the hidden group's '0'. So every
        // other group is still stored as on.
        assertEquals('0', groups.charAt(hidden.ordinal()));
        assertEquals(1, groups.replace("1", "").length());

        reset();
        // The reset clears the in-memory state, so what onCreate restores can only come from the
        // stored preferences.
        RuntimeEnvironment.getApplication().onCreate();
        assertFalse(hidden.isEnabled());
        // sub32 is restored as off together with its group.
        assertFalse(Globals.Types.sub32.isEnabled());
        assertTrue(Globals.Types.Group.PRIRODA.isEnabled());

        Gson gson = new Gson();
        ContentHolder.addPrimaryPlace(gson.fromJson("{\"id\":1,\"type\":23,\"subtype\":32}", Place.class));
        ContentHolder.addPrimaryPlace(gson.fromJson("{\"id\":2,\"type\":5,\"subtype\":14}", Place.class));
        // The place with subtype 32 is dropped, and only place 2 (type 5) is kept.
        assertEquals(1, ContentHolder.getFilteredPrimaryPlaces().size());
        assertEquals(2, ContentHolder.getFilteredPrimaryPlaces().get(0).getPlaceId());
    }
}
