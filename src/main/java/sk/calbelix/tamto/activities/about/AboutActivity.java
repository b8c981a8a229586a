/*
 * Shows the static about screen; BaseActivity inflates its layout and toolbar, and it needs no
 * controller setup.
 */
package sk.calbelix.tamto.activities.about;

import android.os.Bundle;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.activities.base.BaseActivity;
import sk.calbelix.tamto.pub.R;

public class AboutActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initController(AppController controller) {

    }
}
