/*
 * Base class for the app's screens. onCreate inflates the subclass layout, binds views and
 * installs an optional toolbar as the action bar, then hands the application's AppController to
 * the subclass. Subclasses supply getLayoutResId and initController and may override
 * configureActionBar. It also swaps fragments into two fixed containers; a commit that fails with
 * IllegalStateException is retried once on a later main-thread message.
 */
package sk.calbelix.tamto.activities.base;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.pub.R;

public abstract class BaseActivity extends AppCompatActivity {

    @Bind(R.id.toolbar) Toolbar mToolbar;
    private Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of zero or less skips inflation and binding and leaves mToolbar null;
        // initController still runs.
        int layoutResId = getLayoutResId();
        tracker = AppController.getInstance().getTracker();

        if (layoutResId > 0) {
            setContentView(layoutResId);

            ButterKnife.bind(this);

            if (mToolbar != null) {
                setSupportActionBar(mToolbar);
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    configureActionBar(actionBar);
                }
            }
        }

        // This runs last, so subclasses see bound views and a configured action bar whenever a
        // layout was set.
        initController(getAppController());
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppEventsLogger.activateApp(AppController.getInstance());
    }

    protected abstract int getLayoutResId();

    protected void configureActionBar(ActionBar actionBar) {

    }

    protected abstract void initController(AppController controller);

    /**
     * The cast throws ClassCastException if the application object is not an AppController.
     */
    protected AppController getAppController() {
        return (AppController) getApplication();
    }

    public void addFragment(final Fragment fragment, final boolean addToBackStack) {
        commitFragment(fragment, addToBackStack, false, R.id.activity_main_fragment);
    }

    public void addTopFragment(final Fragment fragment, final boolean addToBackStack) {
        commitFragment(fragment, addToBackStack, false, R.id.activity_main_top_fragment);
    }

    private void commitFragment(final Fragment fragment, final boolean addToBackStack, final boolean retried,
                                final int containerId) {
        // replace removes whatever is in the container; the class name is both the fragment tag
        // and the back-stack name, so two instances of one class share a tag.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().replace(containerId,
            fragment, fragment.getClass().getName());

        if (addToBackStack) {
            ft.addToBackStack(fragment.getClass().getName());
        }

        try {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        } catch (IllegalStateException ex) {
            if (retried) {
                ex.printStackTrace();
            } else {
                // A commit after the state is saved throws IllegalStateException. Posting to a
                // Handler on the current thread's looper retries it later, and the retried flag
                // allows only one retry; a second failure is only printed.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        commitFragment(fragment, addToBackStack, true, containerId);
                    }
                });
            }
        }
    }
}
