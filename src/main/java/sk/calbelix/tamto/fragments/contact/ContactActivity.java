/*
 * Screen that supplies activity_contact as its layout to BaseActivity and takes nothing from the
 * AppController.
 */
package sk.calbelix.tamto.fragments.contact;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.activities.base.BaseActivity;
import sk.calbelix.tamto.pub.R;

public class ContactActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initController(AppController controller) {
    }
}
