/*
 * Sets up process-wide services when the app starts. It records itself as the static instance,
 * initialises the Facebook SDK and Realm, configures the rate prompt, and restores the enabled
 * flags of every place type and group from the "settings" preferences into the shared enums in
 * Globals. The API client is fetched while the object is constructed, before onCreate runs, and
 * the Analytics tracker is built lazily on first request.
 */
package sk.calbelix.tamto;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.kobakei.ratethisapp.RateThisApp;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import sk.calbelix.tamto.api.tamtoapi.TamtoApi;
import sk.calbelix.tamto.pub.R;

public class AppController extends Application {

    /**
     * Set in onCreate, so getInstance returns null until the framework has created the
     * Application.
     */
    private static AppController instance;

    public static AppController getInstance() {
        return instance;
    }

    private Tracker tracker;

    /**
     * Synchronized so that concurrent first calls still build a single tracker, which later calls
     * reuse.
     */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);

            tracker = analytics.newTracker("UA-XXXXXXXX-X");
        }
        return tracker;
    }

    /**
     * Field initialisers run in the constructor, so this fetch happens before onCreate and before
     * Realm is initialised.
     */
    private final TamtoApi tamtoApi = ObjectFactory.getInstance().getApi();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // AppEventsLogger.activateApp in BaseActivity needs the SDK initialised.
        FacebookSdk.sdkInitialize(getApplicationContext());
        initRealm();

        RateThisApp.Config config = new RateThisApp.Config(3, 5);
        config.setTitle(R.string.my_own_title);
        config.setMessage(R.string.my_own_message);
        config.setYesButtonText(R.string.my_own_rate);
        config.setNoButtonText(R.string.my_own_thanks);
        config.setCancelButtonText(R.string.my_own_cancel);
        RateThisApp.init(config);

        SharedPreferences mPrefs = getApplicationContext().getSharedPreferences("settings", MODE_PRIVATE);
        // The saved strings are positional, so if the enum no longer has 58 constants, both keys
        // are removed and the defaults below apply.
        if (Globals.Types.values().length != 58) {
            mPrefs.edit().remove("types").remove(Globals.groupsPrefKey).apply();
        }
        // Character i sets values()[i], which follows declaration order rather than getId. In the
        // default, characters 52 and 53 are '0', so sub58 and sub59 start disabled and the other
        // 56 start enabled.
        String enabledStr = mPrefs.getString("types","1111111111111111111111111111111111111111111111111111001111");
        for (int i = 0; i < enabledStr.toCharArray().length; i++) {
            Globals.Types.values()[i].setEnabled(enabledStr.toCharArray()[i] == '1');
        }

        // The 15 groups use the same scheme, indexed by Group ordinal, and all are enabled by
        // default.
        enabledStr = mPrefs.getString(Globals.groupsPrefKey,"111111111111111");
        for (int i = 0; i < enabledStr.toCharArray().length; i++) {
            Globals.Types.Group.values()[i].setEnabled(enabledStr.toCharArray()[i] == '1');
        }

        // Only onYesClicked() acts. It opens the store page, and FLAG_ACTIVITY_NEW_TASK is needed because
        // startActivity is called from the Application context rather than from an Activity.
        RateThisApp.setCallback(new RateThisApp.Callback() {
            @Override
            public void onYesClicked() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=sk.calbelix.tamto.pub"));
                startActivity(intent);
            }

            @Override
            public void onNoClicked() {

            }

            @Override
            public void onCancelClicked() {

            }
        });
    }

    private void initRealm() {
        Realm.init(this);
        // If the schema no longer matches the file on disk, Realm deletes the local database
        // rather than requiring a migration. Realm.init must run before this.
        RealmConfiguration configuration = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
        Realm.setDefaultConfiguration(configuration);
    }

    public TamtoApi getTamtoApi() {
        return tamtoApi;
    }
}
