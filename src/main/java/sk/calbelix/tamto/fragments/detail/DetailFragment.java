/*
 * Shows one place's detail screen: contacts, opening hours, admissions, facility icons, a live
 * distance for navigation, and favorite and visited check boxes stored in Realm. The place id
 * comes from the arguments set in newInstance and is the key for every Realm lookup, while the
 * place data arrives through showPlace, which fills the views and keeps placeDetail for the
 * location, navigation, share and stats code. Location work follows the lifecycle: onViewCreated
 * builds the observables, onResume subscribes and onPause unsubscribes. Opening the detail and
 * touching a contact each post a stat through the Tamto API and send an analytics hit.
 */
package sk.calbelix.tamto.fragments.detail;

import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.ResponseBody;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.activities.MainActivity;
import sk.calbelix.tamto.api.models.Admission;
import sk.calbelix.tamto.api.models.Contact;
import sk.calbelix.tamto.api.models.Favorites;
import sk.calbelix.tamto.api.models.Hours;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.models.PlaceDetail;
import sk.calbelix.tamto.api.models.base.ContentHolder;
import sk.calbelix.tamto.api.tamtoapi.TamtoApi;
import sk.calbelix.tamto.dialogs.InfoDialog;
import sk.calbelix.tamto.dialogs.PictoDialog;
import sk.calbelix.tamto.fragments.base.BaseFragment;
import sk.calbelix.tamto.fragments.menu.MenuTopFragment;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.utils.Utils;

import timber.log.Timber;

public class DetailFragment extends BaseFragment {

    /**
     * Set in onControllerReady; sendStats calls through it, so stats can only be sent once the
     * controller has been handed over.
     */
    TamtoApi api;
    /**
     * Holds the most recent stats call; each sendStats call replaces it with a new one.
     */
    Call<ResponseBody> stats;

    @Bind(R.id.fragment_detail_title)
    TextView mTitle;
    @Bind(R.id.fragment_detail_address)
    TextView mAddress;
    @Bind(R.id.fragment_detail_mail)
    TextView mMail;
    @Bind(R.id.fragment_detail_phone)
    TextView mPhone;
    @Bind(R.id.fragment_detail_url)
    TextView mUrl;
    @Bind(R.id.fragment_detail_description)
    TextView mDescription;
    @Bind(R.id.fragment_detail_navigate_me_text)
    TextView mNavigateMe;
    @Bind(R.id.fragment_detail_opening_hours_text)
    TextView mOpeningHours;
    @Bind(R.id.checkBox_favorited)
    CheckBox mFav;
    @Bind(R.id.checkBox_visited)
    CheckBox mVisited;

    @Bind(R.id.fragment_detail_admissions_text)
    TextView mAdmission;
    @Bind(R.id.fragment_detail_icons_wrapper)
    LinearLayout mIconWrap;

    @Bind(R.id.detail_moznosti)
    LinearLayout mDetMozn;
    @Bind(R.id.detail_vstupne)
    LinearLayout mDetVstupne;
    @Bind(R.id.detail_kontakt)
    LinearLayout mDetKontakt;
    @Bind(R.id.detail_hodiny)
    LinearLayout mDetHodiny;
    /**
     * Null until showPlace runs; both location callbacks skip their work until then.
     */
    protected PlaceDetail placeDetail;
    @Bind(R.id.share)
    TextView mShare;
    @Bind(R.id.fragment_detail_tx_moznosti)
    TextView mMoznostiMore;
    /*
    Tu sa skladaju hodiny
     */
    String strOpening = "";
    /**
     * Last user position, written by either location stream; onNavigateClick does nothing while it
     * is still null.
     */
    private LatLng currentLatLng;
    /**
     * Built in initLocation: a location settings check followed by up to five high-accuracy fixes.
     */
    private Observable<Location> locationUpdates;
    /**
     * Gives the last known fix once subscribed; it only seeds currentLatLng.
     */
    private Observable<Location> lastLocation;
    private Subscription lastLocationSubscription;
    private Subscription locationUpdatesSubscription;
    /**
     * Attached in showPlace to the phone, mail and url views so touches on any of them reach
     * onTouch.
     */
    private View.OnTouchListener onTouchListenerHandler = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return DetailFragment.this.onTouch(view, event);
        }
    };

    /**
     * Returns false so the touch is not consumed and the view still handles it itself; each finger
     * lift sends one analytics event carrying the place id and one type 3 stat.
     */
    private boolean onTouch(View v, MotionEvent event) {

        // Track the click on a contact when the finger is lifted
        if (event.getAction() == MotionEvent.ACTION_UP) {
            AppController.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                    .setCategory("Action")
                    .setAction("click" + placeDetail.getId())
                    .setLabel("Mail")
                    .build());
            sendStats(placeDetail, 3);
        }

        return false;
    }

    /**
     * Stores the id under the key "id"; onViewCreated and both check box listeners read it back
     * from there.
     */
    public static DetailFragment newInstance(int id){
        DetailFragment detailFragment = new DetailFragment();

        Bundle args = new Bundle();
        args.putInt("id", id);
        detailFragment.setArguments(args);
        return detailFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail;
    }

    /**
     * Takes the API client from the controller; sendStats depends on it.
     */
    @Override
    protected void onControllerReady(AppController controller) {
        api = controller.getTamtoApi();
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onResume() subscribes to lastLocation and locationUpdates, so both observables must be
        // built before it runs.
        initLocation();

        // Restore the visited and favorite state of the place
        Realm realm = Realm.getDefaultInstance();
        // The boxes are restored before any listener is attached, so these setChecked calls do not
        // write back to Realm.
        if (getArguments() != null ) {
            // A missing Favorites entry leaves both boxes unchecked; the visited box follows the
            // entry's notified flag.
            Favorites fav = realm.where(Favorites.class).equalTo("favid", getArguments().getInt("id")).findFirst();
            if (fav != null) {
                if (fav.isNotified()) mVisited.setChecked(true);
                if (fav.isFavorited()) mFav.setChecked(true);
            }
        }
        // Closed straight after the lookup; each listener opens and closes its own instance.
        realm.close();

        // Each change sets the Place's visited flag and then writes or removes the Favorites row
        // built from both boxes, all inside one transaction.
        mVisited.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Realm realm = Realm.getDefaultInstance();
                Place place = realm.where(Place.class).equalTo("placeid", getArguments().getInt("id")).findFirst();
                realm.beginTransaction();
                place.setVisited(mVisited.isChecked());


                // A new object carrying both box states; copyToRealmOrUpdate updates the stored
                // row that has the same primary key instead of adding a second one.
                Favorites favorites = new Favorites();
                favorites.setPlace(place);
                favorites.setFavid(place.getPlaceId());
                favorites.setFavorited(mFav.isChecked());
                favorites.setVisited(mVisited.isChecked());

                realm.copyToRealmOrUpdate(favorites);

                // Both boxes unchecked is the only case that looks up the existing Favorites entry
                // for this id; in every other state the new Favorites built from the place and the
                // boxes is handed to the realm.
                if((!mFav.isChecked() && !mVisited.isChecked())){
                    Favorites fav = realm.where(Favorites.class).equalTo("favid", getArguments().getInt("id")).findFirst();
                    if(fav != null) {
                        fav.deleteFromRealm();
                    }
                }else {
                    realm.copyToRealmOrUpdate(favorites);
                }
                // Committing after both the Place flag and the Favorites change makes them land
                // together. Example: favorite checked and visited checked, then visited unchecked,
                // writes favorited true and visited false.
                realm.commitTransaction();
                realm.close();
            }
        });


        // Mirrors the visited listener but sets the Place's favorited flag; example: visited
        // unchecked and favorite unchecked leaves both false, so the Favorites row is deleted.
        mFav.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                Realm realm = Realm.getDefaultInstance();
                Place place = realm.where(Place.class).equalTo("placeid", getArguments().getInt("id")).findFirst();
                realm.beginTransaction();
                place.setFavorited(mFav.isChecked());

                Favorites favorites = new Favorites();
                favorites.setPlace(place);
                favorites.setFavid(place.getPlaceId());
                favorites.setFavorited(mFav.isChecked());
                favorites.setVisited(mVisited.isChecked());
                if((!mFav.isChecked() && !mVisited.isChecked())){
                    Favorites fav = realm.where(Favorites.class).equalTo("favid", getArguments().getInt("id")).findFirst();
                    if(fav != null) {
                        fav.deleteFromRealm();
                    }
                }else {
                    realm.copyToRealmOrUpdate(favorites);
                }
                realm.commitTransaction();
                realm.close();
            }
        });

        // A click sends the Link analytics event; touches on this view also reach onTouch once
        // showPlace has attached the handler.
        mUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                track(view);
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();

        // The first fix only records the position; both subscriptions share ErrorHandler, which
        // shows a toast.
        lastLocationSubscription = lastLocation.subscribe(
                new Action1<Location>() {
                    @Override
                    public void call(Location location) {
                        updateCoordinates(location);
                    }
                },
                new ErrorHandler());


        // Subscribing runs the settings check again on every resume, so the resolution prompt can
        // reappear after returning to the screen.
        locationUpdatesSubscription = locationUpdates.subscribe(
                new Action1<Location>() {
                    @Override
                    public void call(Location location) {
                        updateNavigateDistance(location);
                    }
                },
                new ErrorHandler());
    }

    /**
     * Records the position for onNavigateClick; fixes that are null or arrive before showPlace are
     * ignored.
     */
    private void updateCoordinates(Location location) {

        if (location != null && placeDetail != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

            currentLatLng = latLng;
            double distance = Utils.distanceBetween(new LatLng(placeDetail.getLatitude(), placeDetail.getLongitude()), latLng);

            float distanceKm = (float) distance / 1000f;
        }

    }
    /**
     * The value from Utils.distanceBetween is divided by 1000 and passed as the navigate_me format
     * argument, e.g. 2500 becomes 2.5.
     */
    private void updateNavigateDistance(Location location) {
        if (location != null && placeDetail != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            currentLatLng = latLng;
            double distance = Utils.distanceBetween(new LatLng(placeDetail.getLatitude(), placeDetail.getLongitude()), latLng);

            double distanceKm = (float) distance / 1000f;

            // isAdded guards getString, which throws when the fragment is not attached to a
            // context.
            if(isAdded())
                mNavigateMe.setText(getString(R.string.navigate_me, distanceKm));
        }


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both subscriptions are created in onResume(); this assumes onResume() ran first.
        locationUpdatesSubscription.unsubscribe();
        lastLocationSubscription.unsubscribe();

    }

    /**
     * When the host is MainActivity, a fresh MenuTopFragment is put back on top as this fragment
     * leaves.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).addTopFragment(new MenuTopFragment(), false );
        }
    }
    private void initLocation() {
        // The provider is given the application context rather than the activity.
        final ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(getActivity().getApplicationContext());

        lastLocation = locationProvider.getLastKnownLocation();

        // High accuracy, at most five fixes, 100 ms apart; after the fifth fix no more updates
        // arrive.
        final LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5)
                .setInterval(100L);

        // The settings check runs first; doOnNext may show the system prompt, and flatMap then
        // requests updates whatever the check returned.
        locationUpdates =  locationProvider.checkLocationSettings(new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build())
                .doOnNext(new Action1<LocationSettingsResult>() {
                    @Override
                    public void call(LocationSettingsResult status) {
                        resolveLocationSettings(status);
                    }
                })
                .flatMap(new Func1<LocationSettingsResult, Observable<Location>>() {
                    @Override
                    public Observable<Location> call(LocationSettingsResult locationSettingsResult) {
                        return locationUpdatesFor(locationProvider, locationRequest, locationSettingsResult);
                    }
                });
    }

    /**
     * Only RESOLUTION_REQUIRED starts the system dialog, with request code 0; a failed launch is
     * only logged.
     */
    private void resolveLocationSettings(LocationSettingsResult status) {
        Status locationSettingsStatus = status.getStatus();
        if (locationSettingsStatus.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                locationSettingsStatus.startResolutionForResult(getActivity(), 0);
            } catch (IntentSender.SendIntentException e) {
                Timber.e("Error opening settings activity." + e);
            }
        }
    }

    /**
     * The settings result is accepted but not read, so updates are requested the same way for any
     * result.
     */
    private static Observable<Location> locationUpdatesFor(ReactiveLocationProvider locationProvider, LocationRequest locationRequest, LocationSettingsResult locationSettingsResult) {
        return locationProvider.getUpdatedLocation(locationRequest);
    }


    /**
     * Builds a Google Maps directions URL from the current fix to the place, e.g.
     * saddr=48.1,17.1&daddr=48.7,19.1; a tap before the first fix does nothing.
     */
    @OnClick(R.id.fragment_detail_navigate_me_text)
    void onNavigateClick(){
        if(currentLatLng!=null) {
            startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?saddr=" +
                            currentLatLng.latitude + "," + currentLatLng.longitude +
                            "&daddr=" + placeDetail.getLatitude() + "," + placeDetail.getLongitude())));
        }
    }

    /**
     * Formats share_link with the place id, so it needs placeDetail set by showPlace.
     */
    @OnClick(R.id.share)
    public void onShare(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Tamto je super !");
        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.share_link),placeDetail.getId()));
        startActivity(Intent.createChooser(sendIntent, "Share link!"));
    }

    /**
     * Fills the sections from the place, hides those with nothing to show, then records a screen
     * view and a type 2 stat.
     */
    public void showPlace(final PlaceDetail place) {

        placeDetail = place;
        mAddress.setText(place.getAddress());
        mDescription.setText(place.getDescription());


        String phone = "";
        String mail = "";
        String url = "";
            //Načítanie kontaktov
        for (Contact c : place.getContacts()) {

            // Types "1", "2" and "3" feed phone, mail and url; any other type is skipped. Several
            // values of one type are joined by a blank line, e.g. two phones A and B give
            // "A\n\nB".
            switch (c.getType()) {
                case "1":
                    phone += phone.length() > 0 ?  "\n\n" : "";
                    phone += c.getValue();
                    break;
                case "2":
                    mail += mail.length() >0 ? "\n\n" : "";
                    mail += c.getValue();
                    break;
                case "3":
                    url += url.length() >0 ? "\n\n" : "";
                    url += c.getValue();
                    break;
            }
        }
        mPhone.setText(phone);
        mPhone.setVisibility(TextUtils.isEmpty(phone)? View.GONE : View.VISIBLE);
        mPhone.setOnTouchListener(onTouchListenerHandler);


        mMail.setText(mail);
        mMail.setVisibility(TextUtils.isEmpty(mMail.getText())? View.GONE : View.VISIBLE);
        mMail.setOnTouchListener(onTouchListenerHandler);


        mUrl.setText(url);
        mUrl.setVisibility(TextUtils.isEmpty(url)? View.GONE : View.VISIBLE);
        mUrl.setOnTouchListener(onTouchListenerHandler);


        // The contact section hides only when all three strings are empty.
        if(TextUtils.isEmpty(phone+mail+url)) mDetKontakt.setVisibility(View.GONE);
        mTitle.setText(place.getName());
        // Placeholder until updateNavigateDistance writes the distance.
        mNavigateMe.setText(getString(R.string.getting_location));

        /*
         * Výpis dátumových objektov
         */

        Calendar calendar = Calendar.getInstance();
        String pondelok = "";
        String utorok = "";
        String streda = "";
        String stvrtok = "";
        String piatok = "";
        String sobota = "";
        String nedela = "";

        Calendar from;
        Calendar to;
        for (Hours h : place.getHours()) {
            // kk is hour 1 to 24, so midnight prints as 24:00.
            SimpleDateFormat tf = new SimpleDateFormat( "kk:mm" );
            String timeFrom = tf.format(h.getDateFrom().getTime());
            String timeTo = tf.format(h.getDateTo().getTime());

            from = Calendar.getInstance();
            from.setTime(h.getDateFrom());



            to = Calendar.getInstance();
            to.setTime(h.getDateTo());

            // The period is moved into the current year; if its start then falls after its end, the
            // start goes to the previous year. Example: 1 Nov to 31 Mar becomes 1 Nov last year to
            // 31 Mar this year.
            to.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
            from.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));

            if (   from.after(to)) {
                from.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR)-1);
            } else {
                from.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
            }

            long end = to.getTimeInMillis();
            long start = from.getTimeInMillis();
            // Strict comparisons make a moment exactly on either bound inactive. Only active
            // periods add lines, one per flagged day; e.g. a Monday flag with 09:00 to 17:00 adds
            // "Pon : 09:00 - 17:00".
            boolean active = (calendar.getTimeInMillis() > start) && (calendar.getTimeInMillis() < end);


            if (active) {
                // A day flag equal to 1 means the period covers that day; a day can collect
                // several lines from several periods.
                if (h.getMon() == 1) {
                    pondelok += "Pon : " + timeFrom + " - " + timeTo + "\n";
                }
                if (h.getTue() == 1) {
                    utorok += "Uto : " + timeFrom + " - " + timeTo + "\n";
                }
                if (h.getWed() == 1) {
                    streda += "Str : " + timeFrom + " - " + timeTo + "\n";
                }
                if (h.getThu() == 1) {
                    stvrtok += "Stv : " + timeFrom + " - " + timeTo + "\n";
                }
                if (h.getFri() == 1) {
                    piatok += "Pia : " + timeFrom + " - " + timeTo + "\n";
                }
                if (h.getSat() == 1) {
                    sobota += "Sob: " + timeFrom + " - " + timeTo + "\n";
                }
                if (h.getSun() == 1) {
                    nedela += "Ned: " + timeFrom + " - " + timeTo + "\n";
                }
            }

        }


        String allOpen = pondelok + utorok + streda + stvrtok + piatok + sobota + nedela;
        // Closed lines are added only when some day has hours; with none, every string stays empty
        // so the date range fallback below can run.
        if(!TextUtils.isEmpty(allOpen)) {
            if(pondelok.isEmpty()) pondelok += "Pon : Zatvorené\n\n";
            if(utorok.isEmpty())   utorok += "Uto : Zatvorené\n\n";
            if(streda.isEmpty())   streda += "Str : Zatvorené\n\n";
            if(stvrtok.isEmpty())  stvrtok += "Stv : Zatvorené\n\n";
            if(piatok.isEmpty())   piatok += "Pia : Zatvorené\n\n";
            if(sobota.isEmpty())   sobota += "Sob: Zatvorené\n\n";
            if(nedela.isEmpty())   nedela += "Ned: Zatvorené\n\n";
        }

        String allDays = pondelok + utorok + streda + stvrtok + piatok + sobota + nedela;

        mOpeningHours.setText(pondelok + utorok + streda + stvrtok + piatok + sobota + nedela);

        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);

        // With no active day lines, the date range of the first period is shown instead, each end
        // in dd.MM.yyyy form.
        if (TextUtils.isEmpty(allDays) && placeDetail.getHours().size()>0) { //nemame rozpis pre dni v tyzdni -> tak vypisem prve obdobie


            strOpening = strOpening + formatter.format(placeDetail.getHours().get(0).getDateFrom().getTime()) +
                    " - " + formatter.format(placeDetail.getHours().get(0).getDateTo().getTime()
                    ) + "\n";
            mOpeningHours.setText(strOpening);
        }

        // Any hours text gets the extra hours note from the place and a fixed advice line
        // appended.
        if(mOpeningHours.getText().length() != 0) {
            String moreOpeningHourInfo = placeDetail.getHoursMore();
            mOpeningHours.setText(mOpeningHours.getText() + "\n" + moreOpeningHourInfo + "\n" + "\n"
                    + "Odporúčame si údaje overiť na stránke poskytovateľa.");
        }
           // LinkMovementMethod makes link spans in the hours text respond to taps.
           mOpeningHours.setMovementMethod(LinkMovementMethod.getInstance());
           mOpeningHours.setLinksClickable(true);

        if(TextUtils.isEmpty(mOpeningHours.getText())) mDetHodiny.setVisibility(View.GONE);


        // Each admission becomes one "category  : value€" line; an empty list hides the admissions
        // section.
        String admission = "";
        for (Admission admi: place.getAdmissions()) {
            admission += admi.getCategory()+"  : "+admi.getValue()+"€\n";
        }
        mAdmission.setText(admission);
        if(TextUtils.isEmpty(admission)) mDetVstupne.setVisibility(View.GONE);

        mDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDescriptionDialog(place, view);
            }
        });

        boolean hideMozneti = true;
        // Facilities is read as a row of flags: a '1' at index i shows pictogram i from
        // ContentHolder.pictograms, so "0110" shows pictograms 1 and 2.
        char[] icons = placeDetail.getFacilities().toCharArray();
        int i = 0;
        for (char icon: icons) {
            if(icon == '1'){
                ImageView img = new ImageView(getContext());

                        // The increment before continue is needed because continue skips the one
                        // at the loop's end, and without it later flags would map to the wrong
                        // pictograms.
                        if (ContentHolder.pictograms.get(i) == null) {
                            i++;
                            continue;
                        }
                    img.setImageResource(ContentHolder.pictograms.get(i).getIconResId());
                    mIconWrap.addView(img);
                    hideMozneti = false;
            }
            i++;
        }


        // Extra facilities text also keeps the section visible, even when no icon was added.
        if(!placeDetail.getFacilitiesMore().isEmpty()) {
            mMoznostiMore.setText(placeDetail.getFacilitiesMore());
            hideMozneti = false;
        }
        if (hideMozneti) {
            mDetMozn.setVisibility(View.GONE);
        } else {
            mDetMozn.setVisibility(View.VISIBLE);
        }

        // The chevron is added in every case, after any icons.
        ImageView chevron = new ImageView(getContext());
        chevron.setImageResource(R.drawable.ic_chevron_right_black_24dp);
        mIconWrap.addView(chevron);

        // Tapping the icon row opens PictoDialog with the raw facilities string.
        mIconWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPictoDialog(view);
            }
        });

        // The screen name joins id and name, e.g. "Detail:12 : Name".
        tracker.setScreenName("Detail:"+placeDetail.getId()+" : " + placeDetail.getName());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        sendStats(placeDetail, 2);

    }
    private void showDescriptionDialog(PlaceDetail placeDetail, View view) {
        InfoDialog dialog = InfoDialog.newInstance(R.string.description, placeDetail.getDescription());
        dialog.show(getFragmentManager(), "dialog");

    }
    private void showPictoDialog(View view) {
        PictoDialog dialog = PictoDialog.newInstance(R.string.description, placeDetail.getFacilities());
        dialog.show(getFragmentManager(), "dialog");

    }

    /**
     * Builds a new call, keeps it in stats and enqueues it; success only logs, and failure shows a
     * toast while the fragment is still attached.
     */
    private void sendStats(PlaceDetail placeDetail, int type) {
        /*
            2 - detail place
            3 - click on a contact
         */
        stats = api.postStat(placeDetail.getId(), type);
        stats.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    Timber.d("Stats odoslane");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // getContext is null once the fragment is detached, which can happen before the
                // callback arrives.
                if (getContext() != null)
                    Toast.makeText(getContext(),"Odoslanie kliku zlyhalo", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Shared error path for both location streams: a short toast with the throwable's text and a
     * debug log entry.
     */
    private class ErrorHandler implements Action1<Throwable> {
        @Override
        public void call(Throwable throwable) {
            showError(throwable);
        }

        public void showError(Throwable e) {
            Toast.makeText(getActivity(), "Error occurred." + e, Toast.LENGTH_SHORT).show();
            Log.d("MainActivity", "Error occurred", e);
        }
    }

    /**
     * The view argument is not read; every call sends the same Link event.
     */
    public void track(View view) {
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Action")
                .setAction("Link")
                .build());
    }
}
