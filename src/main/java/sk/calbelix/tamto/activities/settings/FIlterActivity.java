package sk.calbelix.tamto.activities.settings;

import android.widget.ExpandableListView;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.activities.base.BaseActivity;
import sk.calbelix.tamto.adapters.ExpandableListAdapter;
import sk.calbelix.tamto.pub.R;

/**
 * The type and group filter. The adapter's checkboxes set the enabled flags; leaving the screen
 * saves them in the form AppController reads at start: one '1'/'0' per ordinal.
 */
public class FIlterActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filter;
    }

    @Override
    protected void initController(AppController controller) {
        ((ExpandableListView) findViewById(R.id.filter_list)).setAdapter(new ExpandableListAdapter(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        StringBuilder types = new StringBuilder();
        for (Globals.Types type : Globals.Types.values()) {
            types.append(type.isEnabled() ? '1' : '0');
        }
        StringBuilder groups = new StringBuilder();
        for (Globals.Types.Group group : Globals.Types.Group.values()) {
            groups.append(group.isEnabled() ? '1' : '0');
        }
        getSharedPreferences("settings", MODE_PRIVATE).edit()
                .putString("types", types.toString())
                .putString(Globals.groupsPrefKey, groups.toString())
                .apply();
    }
}
