/*
 * Shows the detail of one place. onCreate reads the integer "ID" extra, adds a top fragment and a
 * main fragment built for that id, then loadDetail fetches the place from TamtoApi on an IO
 * thread. Results arrive on the main thread, and showDetail hands each PlaceDetail to whichever
 * fragments currently sit in the two containers. The api field must be set by initController
 * before loadDetail runs. The subscription kept in detailSubscription is released in onDestroy.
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
import sk.calbelix.tamto.fragments.detail.DetailFragment;
import sk.calbelix.tamto.fragments.detail.DetailTopFragment;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.rx.RxRealmCache;

import timber.log.Timber;

public class DetailActivity extends BaseActivity {

    DetailTopFragment detailTopFragment;
    DetailFragment detailFragment;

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
            // getExtras() must be non-null here; Bundle.getInt returns 0 when "ID" is absent, so a
            // missing extra requests place 0 for both fragments and the fetch.
            detailTopFragment =  DetailTopFragment.newInstance(intent.getExtras().getInt("ID"));
            addTopFragment(detailTopFragment, false);

            detailFragment = DetailFragment.newInstance(intent.getExtras().getInt("ID"));
            addFragment(detailFragment, false);

            loadDetail(intent.getExtras().getInt("ID"));
        }
    }
private void loadDetail(int placeid) {
		 detailObservable = api.getPlace(placeid);
		// onErrorReturn sits before the compose step, so a failed request is logged and replaced
		// by an empty PlaceDetail and the stream then completes normally; errors raised after it,
		// in the transformer or downstream, reach logError instead.
		detailSubscription = detailObservable.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.onErrorReturn(t -> detailOnError(t))
				.compose(RxRealmCache.<PlaceDetail>transformerFor(PlaceDetail.class))
					.subscribe(p -> showDetail(p), t -> logError(t), () -> onDetailComplete());
	}
    private PlaceDetail detailOnError(Throwable t){
        logError(t);
        return new PlaceDetail();
    }
    /**
     * instanceof is false for null, so a container that is empty or holds some other fragment is
     * skipped rather than cast.
     */
    private void showDetail(PlaceDetail placeDetail) {
        if (getMainFragment() instanceof DetailFragment)
            ((DetailFragment)getMainFragment()).showPlace(placeDetail);
        if (getTopFragment() instanceof DetailTopFragment)
            ((DetailTopFragment)getTopFragment()).showPlaceDetail(placeDetail);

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
        // Unsubscribing here keeps late results from reaching showDetail after the activity is
        // destroyed.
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
