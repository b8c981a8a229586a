/*
 * Shows the detail of one event, mirroring the place detail screen with event fragments. onCreate
 * takes the integer "ID" extra, adds the top and main event fragments for it and starts
 * loadDetail. loadDetail asks TamtoApi.getEvent for that id on an IO thread and delivers each
 * resulting PlaceDetail on the main thread to showDetail. showDetail forwards it to both
 * fragments. The screen reuses the activity_detail layout, so both fragments live in the same two
 * containers as the place screen.
 */
package sk.calbelix.tamto.activities.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.activities.base.BaseActivity;
import sk.calbelix.tamto.api.models.PlaceDetail;
import sk.calbelix.tamto.api.tamtoapi.TamtoApi;
import sk.calbelix.tamto.fragments.eventdetail.EventDetailFragment;
import sk.calbelix.tamto.fragments.eventdetail.EventDetailTopFragment;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.rx.RxRealmCache;

import timber.log.Timber;

public class EventDetailActivity extends BaseActivity {

    EventDetailTopFragment detailTopFragment;
    EventDetailFragment detailFragment;

    Observable<PlaceDetail> detailObservable ;
    private Subscription detailSubscription;
    private TamtoApi api;



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_detail;
    }

    @Override
    protected void initController(AppController appComponent) {
        this.api = appComponent.getTamtoApi();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (detailFragment == null){
            // The same "ID" value feeds both fragments and the request; with no such extra,
            // Bundle.getInt yields 0.
            detailTopFragment =  EventDetailTopFragment.newInstance(intent.getExtras().getInt("ID"));
            addTopFragment(detailTopFragment, false);

            detailFragment = EventDetailFragment.newInstance(intent.getExtras().getInt("ID"));
            addFragment(detailFragment, false);

            loadDetail(intent.getExtras().getInt("ID"));
        }
    }
    private void loadDetail(int eventId) {
		 detailObservable = api.getEvent(eventId);
		// Failures of the event request are turned by onErrorReturn into an empty PlaceDetail, so
		// both fragments still receive one value; only errors after that point go to the logError
		// callback.
		detailSubscription = detailObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.onErrorReturn(t -> detailOnError(t)).compose(RxRealmCache.<PlaceDetail>transformerFor(PlaceDetail.class))
					.subscribe(p -> showDetail(p), t -> logError(t), () -> onDetailComplete());
	}
    private PlaceDetail detailOnError(Throwable t){
        logError(t);
        return new PlaceDetail();
    }
    private void showDetail(PlaceDetail placeDetail) {
        // Each container is looked up again on every emission, and a type check guards the cast,
        // so a replaced or missing fragment is simply not updated.
        if (getMainFragment() instanceof EventDetailFragment)
            ((EventDetailFragment)getMainFragment()).showDetail(placeDetail);
        if (getTopFragment() instanceof EventDetailTopFragment)
            ((EventDetailTopFragment)getTopFragment()).bindPlaceDetail(placeDetail);

    }

    static void onDetailComplete() {

    }

    public Fragment getMainFragment() {
        //this is main page fragment
        return getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment);
    }
    public Fragment getTopFragment() {
        //this is top page fragment
        return getSupportFragmentManager().findFragmentById(R.id.activity_main_top_fragment);
    }

    @Override
    protected void onDestroy() {
        // detailSubscription is assigned in onCreate through loadDetail, and unsubscribing stops
        // delivery to fragments of a destroyed activity.
        detailSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    private void logError(Throwable t) {
        Timber.d(t.toString());
    }
}
