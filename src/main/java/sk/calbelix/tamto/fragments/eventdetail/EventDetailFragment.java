/*
 * Shows one place's details and keeps the user's favorite and visited marks for it in Realm.
 * newInstance stores the place id in the arguments, and every Realm lookup reads that id back.
 * onViewCreated seeds the two checkboxes from a stored Favorites row and builds the location
 * observables, which onResume subscribes and onPause drops. showDetail, called with a PlaceDetail,
 * fills the views and sets the place that the location handlers, navigation, sharing and stats
 * posts read afterwards. Stats go through the TamtoApi that onControllerReady supplies, so it must
 * run before showDetail or a contact touch.
 */
package sk.calbelix.tamto.fragments.eventdetail;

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

public class EventDetailFragment extends BaseFragment {


    /**
     * Holds the formatted date and time lines; showDetail builds it only while it is still empty.
     */
    String openingHoursText = "";
    /**
     * Emits the last known fix; created in setupLocation and subscribed only while the fragment is
     * resumed.
     */
    private Observable<Location> locationUpdates;
    /**
     * Kept so onPause can end the subscription made in onResume.
     */
    private Subscription locationSubscription;
    /**
     * Runs the location settings check and then emits live fixes; also subscribed only between
     * onResume and onPause.
     */
    private Observable<Location> settingsLocationUpdates;
    private Subscription settingsSubscription;
    TamtoApi api;

    /**
     * Set by either location handler; onNavigateClick does nothing while it is still null.
     */
    private LatLng userLatLng;
    /**
     * Null until showDetail runs; the location handlers skip their work while it is null.
     */
    private PlaceDetail place;
    /**
     * Each sendStats call replaces this with its newest request.
     */
    private Call<ResponseBody> statsCall;

    /**
     * Filled by the generated binder after the layout is inflated and cleared again by its unbind.
     */
    @Bind(R.id.fragment_detail_title)TextView mTitle ;
    @Bind(R.id.fragment_detail_address) TextView mAddress ;
    @Bind(R.id.fragment_detail_mail) TextView mMail ;
    @Bind(R.id.fragment_detail_phone) TextView mPhone ;
    @Bind(R.id.fragment_detail_url) TextView mUrl ;
    @Bind(R.id.fragment_detail_description) TextView mDescription ;
    @Bind(R.id.fragment_detail_navigate_me_text) TextView mNavigateMe ;
    @Bind(R.id.fragment_detail_opening_hours_text) TextView mOpeningHours ;
    @Bind(R.id.fragment_detail_icons_wrapper) LinearLayout mIconWrap ;
    @Bind(R.id.fragment_detail_admissions_text) TextView mAdmission ;
    @Bind(R.id.checkBox_favorited)CheckBox mFav ;
    @Bind(R.id.checkBox_visited) CheckBox mVisited ;

    @Bind(R.id.detail_moznosti) LinearLayout mDetMozn ;
    @Bind(R.id.detail_vstupne) LinearLayout mDetVstupne;

    /**
     * One listener instance is shared by the phone, mail and URL views.
     */
    private View.OnTouchListener contactTouchListener = (view, motionEvent) -> onContactTouch(view, motionEvent);

    /**
     * Acts only on finger lift, sending an analytics event whose action is "click" plus the place
     * id (id 42 gives "click42") and posting stats type 3. The label is "Mail" for all three
     * contact views. Returning false leaves the touch to the TextView, so its own handling still
     * runs.
     */
    private boolean onContactTouch(View view, MotionEvent motionEvent) {
        if(motionEvent.getAction()== MotionEvent.ACTION_UP){
            AppController.getInstance().getTracker().send(new HitBuilders.EventBuilder()
                    .setCategory("Action")
                    .setAction("click"+place.getId())
                    .setLabel("Mail")
                    .build());
            sendStats(place, 3);
        }
        return false;
    }


    public EventDetailFragment() {
        // Required empty public constructor
    }

    /**
     * The id goes under "id"; later lookups match it against both placeid and favid.
     */
    public static EventDetailFragment newInstance(int itemId) {
        EventDetailFragment fragment = new EventDetailFragment();
        Bundle args = new Bundle();
        args.putInt("id", itemId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_event;
    }

    @Override
    protected void onControllerReady(AppController controller) {
        this.api = controller.getTamtoApi();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Realm instance is opened only for this lookup and closed right after it.
        Realm r = Realm.getDefaultInstance();


        // Boxes are only ever set to checked here, and this happens before the listeners below are
        // attached, so restoring state writes nothing back.
        if(getArguments()!=null){
            Favorites f = r.where(Favorites.class).equalTo("favid", getArguments().getInt("id")).findFirst();
            if(f!=null){
                if(f.isNotified()){
                    mVisited.setChecked(true);
                }
                if(f.isFavorited()){
                    mFav.setChecked(true);
                }

            }
        }
        r.close();


        // Both boxes are written into the Place and its Favorites copy within one transaction. The
        // row stays while either box is checked and is removed when both are clear.
        mVisited.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Realm realm = Realm.getDefaultInstance();

                // The handler reads both checkbox states rather than the callback flag, so the
                // stored row reflects both marks together.
                Place place= realm.where(Place.class).equalTo("placeid", getArguments().getInt("id")).findFirst();

                realm.beginTransaction();
                place.setVisited(mVisited.isChecked());
                // copyFromPlace reads both flags, and a reload of the place clears them.
                place.setFavorited(mFav.isChecked());
                Favorites favorite = new Favorites();
                favorite.copyFromPlace(place);
                realm.copyToRealmOrUpdate(favorite);

                if(mFav.isChecked() || mVisited.isChecked()){
                    realm.copyToRealmOrUpdate(favorite);
                }
                else {
                    Favorites f =  realm.where(Favorites.class).equalTo("favid", getArguments().getInt("id")).findFirst();
                    if(f!=null) {
                        f.deleteFromRealm();
                    }
                }
                realm.commitTransaction();
                realm.close();
            }
        });

        // The favorite box takes the same steps in a separate method.
        mFav.setOnCheckedChangeListener((compoundButton, b) -> onFavoriteChanged(compoundButton, b));



        // create an observable that will track the user location only when the view is resumed
        setupLocation();
    }

    /**
     * Writes the checked states of both boxes onto the stored Place, then keeps or removes its
     * Favorites copy. For example, favorite cleared while visited stays checked keeps the row with
     * favorited false. Clearing both removes the row.
     */
    private void onFavoriteChanged(CompoundButton compoundButton, boolean b) {
        Realm realm = Realm.getDefaultInstance();

        Place place = realm.where(Place.class).equalTo("placeid", getArguments().getInt("id")).findFirst();

        realm.beginTransaction();
        place.setFavorited(mFav.isChecked());
        place.setVisited(mVisited.isChecked());
        Favorites favorite = new Favorites();
        favorite.copyFromPlace(place);


        if(mFav.isChecked() || mVisited.isChecked()){
            realm.copyToRealmOrUpdate(favorite);
        }
        else {
            Favorites f =  realm.where(Favorites.class).equalTo("favid", getArguments().getInt("id")).findFirst();
            if(f!=null) {
                f.deleteFromRealm();
            }
        }
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The last known fix records userLatLng, so navigation can start before any live update
        // arrives.
        locationSubscription = locationUpdates.subscribe(new Action1<Location>() {
            @Override
            public void call(Location location) {
                handleLocation(location);
            }

            public void handleLocation(Location location) {
                // Fixes can arrive before showDetail has set place, so those are skipped.
                if (location != null && place != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    userLatLng = new LatLng(latitude, longitude);
                    LatLng placeLatLng = new LatLng(place.getLatitude(),
                            place.getLongitude());
                    double distance = Utils.distanceBetween(placeLatLng, userLatLng) / 1000.0F;
                }
            }
        }, new ErrorHandler());

        // Live fixes after the settings check refresh both userLatLng and the distance text on
        // every emission.
        settingsSubscription = settingsLocationUpdates.subscribe(new Action1<Location>() {
            @Override
            public void call(Location location) {
                handleLocation(location);
            }

            public void handleLocation(Location location) {
                if (location != null && place != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    userLatLng = new LatLng(latitude, longitude);
                    LatLng placeLatLng = new LatLng(place.getLatitude(),
                            place.getLongitude());
                    // The result of distanceBetween is divided by 1000 before formatting into
                    // navigate_me; a result of 2500 shows as 2.5.
                    double distance = Utils.distanceBetween(placeLatLng, userLatLng) / 1000.0F;
                    mNavigateMe.setText(getString(R.string.navigate_me, distance));

                }
            }
        }, new ErrorHandler());

    }


    @Override
    public void onPause() {
        super.onPause();
        // Both subscriptions are released here, so no location work runs while the fragment is
        // paused. onResume creates them again.
        settingsSubscription.unsubscribe();
        locationSubscription.unsubscribe();
    }



    @Override
    public void onStart() {
        super.onStart();

        // The top menu fragment is added on each start, but only when the host is MainActivity.
        if(getActivity() instanceof MainActivity){
            ((MainActivity)getActivity()).addFragment(new MenuTopFragment(), false);
        }
    }

    /**
     * Builds both location observables once per view; onResume only subscribes to them.
     */
    private void setupLocation() {
        // create an observable that will track the user location only when the view is resumed
        final ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(
                getActivity().getApplicationContext());
        locationUpdates = locationProvider.getLastKnownLocation();

        // Asks for high-accuracy fixes every 100 ms and stops after five of them.
        LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setNumUpdates(5).setInterval(100);

        // setAlwaysShow(true) makes the settings dialog appear without the option to dismiss it
        // permanently.
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest).setAlwaysShow(true).build();

        // create an observable that will listen for settings changes
        settingsLocationUpdates = locationProvider.checkLocationSettings(locationSettingsRequest).doOnNext(new Action1<LocationSettingsResult>()
        {
            @Override
            public void call(LocationSettingsResult locationSettingsResult) {
                handleSettingsResult(locationSettingsResult);
            }

            public void handleSettingsResult(LocationSettingsResult locationSettingsResult) {
                Status status = locationSettingsResult.getStatus();
                // Only the RESOLUTION_REQUIRED status opens the system dialog, with request code
                // 0. Other statuses pass straight through.
                if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        // show the dialog by calling startResolutionForResult()
                        status.startResolutionForResult(getActivity(), 0);
                    } catch (IntentSender.SendIntentException e) {
                        Timber.e("Error opening settings activity." + e);

                    }
                }
            }

        }).flatMap(new Func1<LocationSettingsResult, Observable<Location>>() {
            @Override
            public Observable<Location> call(LocationSettingsResult locationSettingsResult) {
                return fetchLocations(locationSettingsResult);
            }

            public Observable<Location> fetchLocations(LocationSettingsResult status) {
                return locationProvider.getUpdatedLocation(locationRequest);
            }
        });
    }

    /**
     * Shared by both subscriptions; any error shows a short toast and a debug log under the tag
     * "MainActivity".
     */
    private class ErrorHandler implements Action1<Throwable> {
        @Override
        public void call(Throwable throwable) {
            showError(throwable);
        }

        public void showError(Throwable e) {
            Toast.makeText(getActivity(), "Error occurred." + e,
                    Toast.LENGTH_SHORT).show();
            Log.d("MainActivity", "Error occurred", e);
        }
    }


    /**
     * Posts the place id and type code asynchronously. Success is only logged. The failure toast
     * is shown only while the fragment still has a context, since the callback can arrive after it
     * detaches.
     */
    private void sendStats(PlaceDetail place, int typ){
        statsCall = api.postStat(place.getId(),typ);

        statsCall.enqueue(new Callback<ResponseBody>(){

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    Timber.d("Stats odoslane");
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (getContext() != null)
                    Toast.makeText(getContext(), "Odoslanie kliku zlyhalo", Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Opens a maps URL with the user as start and the place as destination, such as
     * saddr=1.5,2.5&daddr=3.5,4.5. Before the first fix arrives, a tap does nothing.
     */
    @OnClick(R.id.fragment_detail_navigate_me_text)
    void onNavigateClick(){
        if(userLatLng!=null){
            startActivity(
                new Intent(
                android.content.Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?saddr="
                        + userLatLng.latitude + "," + userLatLng.longitude
                        + "&daddr=" + place.getLatitude() + ","
                        + place.getLongitude())));
        }
    }



    /**
     * Fills every view from the given place and stores it for the other handlers. It ends by
     * posting stats type 2.
     */
    public void showDetail(PlaceDetail place) {
        this.place = place;
        mAddress.setText(place.getAddress());
        mDescription.setText(place.getDescription());


        String mails  = "" ;
        String telefon ="";
        String url = "";
        // Contacts are grouped by type code: "1" goes to phone, "2" to mail and "3" to URL. Other
        // codes are ignored. Several values of one type are separated by a blank line, so phones A
        // and B give "A\n\nB".
        for (Contact contact: place.getContacts()) {
            switch (contact.getType()){
                case "1":
                    telefon  += telefon.length() > 0?"\n\n" : "" ;
                    telefon += contact.getValue();
                    break;
                case "2":
                    mails  += mails.length() > 0?"\n\n" : "" ;
                    mails += contact.getValue();
                    break;
                case "3":
                    url  += url.length() > 0?"\n\n" : "" ;
                    url += contact.getValue();
                    break;
            }
        }
        mPhone.setText(telefon);
        // Each contact view is hidden when its text is empty, so no empty row is shown.
        mPhone.setVisibility(TextUtils.isEmpty(telefon)?View.GONE:View.VISIBLE);
        mPhone.setOnTouchListener(contactTouchListener);
        mMail.setText(mails);
        mMail.setVisibility(TextUtils.isEmpty(mails)?View.GONE:View.VISIBLE);
        mMail.setOnTouchListener(contactTouchListener);
        mUrl.setText(url);
        mUrl.setVisibility(TextUtils.isEmpty(url)?View.GONE:View.VISIBLE);
        mUrl.setOnTouchListener(contactTouchListener);

        mTitle.setText(place.getName());
        // The placeholder stays until a live fix replaces it with the distance.
        mNavigateMe.setText(getString(R.string.getting_location));

        // Only the first Hours entry is shown.
        Hours h = place.getHours().get(0);

        // A fixed locale keeps the digits and separators the same on every device.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("HH:mm", Locale.GERMAN);

        String dateFrom =dateFormat.format(h.getDateFrom());
        String dateTo =dateFormat.format(h.getDateTo());


        if(TextUtils.isEmpty(openingHoursText)) {
            // A single date is shown when from and to format to the same day; otherwise "from -
            // to" is shown. The next line shows the times of day taken from the same two values.
            openingHoursText += dateFrom +(dateFrom.equals(dateTo)?"":" - "+dateTo)+"\n";
            openingHoursText += dateTimeFormat.format(h.getDateFrom()) + " - " + dateTimeFormat.format(h.getDateTo()) + "\n";
            mOpeningHours.setText(openingHoursText);
        }

        // The extra hours note and the fixed notice are appended on every call. The movement
        // method lets any link spans in this text respond to taps.
        mOpeningHours.append("\n"+ place.getHoursMore()+"\n\nOdporúčame si údaje overiť na stránke poskytovateľa.");
        mOpeningHours.setMovementMethod(LinkMovementMethod.getInstance());
        mOpeningHours.setLinksClickable(true);



        // Facilities is read as a string of flags, where a '1' at index i adds pictogram i from
        // ContentHolder.pictograms. For example, "0101" adds icons 1 and 3.
        char[] pictogramsArray = place.getFacilities().toCharArray();
        int counter = 0;
        boolean noItems = true;

        for(char pictogram: pictogramsArray){
            if(pictogram == '1'){
                ImageView img = new ImageView(getContext());
                img.setImageResource(ContentHolder.pictograms.get(counter).getIconResId());
                mIconWrap.addView(img);
                noItems = false;
            }
            counter++;
        }

        // The section is hidden when no flag is set. The chevron below is still added, and tapping
        // the wrapper opens the pictogram dialog.
        mDetMozn.setVisibility(noItems?View.GONE:View.VISIBLE);
        ImageView imgHelp = new ImageView(getContext());
        imgHelp.setImageResource(R.drawable.ic_chevron_right_black_24dp);
        mIconWrap.addView(imgHelp);
        mIconWrap.setOnClickListener(v-> showPictoDialog(v));

        mDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InfoDialog.newInstance(R.string.description, place.getDescription()).show(getFragmentManager(), "dialog");
            }
        });


         // Each admission becomes one line of the form "category  :value€".
         String  admissions = "";
        for (Admission admission : place.getAdmissions()) {
            admissions += admission.getCategory() +"  :"+ admission.getValue() + "€\n";

        }

        mAdmission.setText(admissions);

        // The admission section is only hidden here and is never shown again by this method.
        if(TextUtils.isEmpty(admissions)){
            mDetVstupne.setVisibility(View.GONE);
        }

        sendStats(place, 2);

    }

    private void showPictoDialog(View v) {
        PictoDialog.newInstance(R.string.description, place.getFacilities()).show(getFragmentManager(), "dialog");
    }




    /**
     * The share text fills the share_link format with the place id, and a chooser lets the user
     * pick the target app.
     */
    @OnClick(R.id.share)
    public void onShare(){
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "Tamto je super !");
        share.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.share_link), place.getId()));


        startActivity(Intent.createChooser(share, "Share link!"));
    }
}
