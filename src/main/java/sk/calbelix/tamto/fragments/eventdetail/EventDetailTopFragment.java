/*
 * Shows an event's photos in a horizontal pager that advances by itself, and opens GalleryActivity
 * with the same URL list. onViewCreated installs an adapter over the still-empty list.
 * bindPlaceDetail then fills imageUrls with the title photo followed by the other photos, swaps in
 * a fresh adapter and starts the timed scroll. The Handler re-posts sliderRunnable after each step
 * while autoScrolling is true; touching the slider or onPause removes the pending post and clears
 * the flag. The gallery button and the adapter's click callback both pass imageUrls to
 * GalleryActivity under "argid".
 */
package sk.calbelix.tamto.fragments.eventdetail;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.ArrayList;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.activities.detail.GalleryActivity;
import sk.calbelix.tamto.adapters.TopGalleryAdapter;
import sk.calbelix.tamto.api.models.ImageDetail;
import sk.calbelix.tamto.api.models.PlaceDetail;
import sk.calbelix.tamto.api.tamtoapi.TamtoApi;
import sk.calbelix.tamto.fragments.base.BaseFragment;
import sk.calbelix.tamto.pub.R;

public class EventDetailTopFragment extends BaseFragment implements TopGalleryAdapter.OnGalleryClick {


    @Bind(R.id.slider)
    RecyclerViewPager mSliderLayout;
    @Bind(R.id.gallery_btn)
    ImageView galleryBtn;


    private TopGalleryAdapter adapter;
    /**
     * Shared by the adapters and the gallery intent; bindPlaceDetail only appends to it, so a
     * second call repeats the earlier entries.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    Handler handler = new Handler();
    private Runnable sliderRunnable;
    private boolean autoScrolling = false;
    private int eventId;
    private LinearLayoutManager layoutManager;

    TamtoApi tamtoApi;

    public EventDetailTopFragment() {
        // Required empty public constructor
    }


    /**
     * The event id is stored under "param1" and read back in onCreate.
     */
    public static EventDetailTopFragment newInstance(int eventId) {
        EventDetailTopFragment fragment = new EventDetailTopFragment();
        Bundle args = new Bundle();
        args.putInt("param1", eventId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eventId = getArguments().getInt("param1");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new TopGalleryAdapter(imageUrls,this);
        mSliderLayout.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        mSliderLayout.setLayoutManager(layoutManager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_top_detail;
    }

    @Override
    protected void onControllerReady(AppController controller) {
        tamtoApi = controller.getTamtoApi();
    }

    /**
     * Must run after onViewCreated while attached to an activity, because it uses the bound slider
     * and button and reads the activity's display size.
     */
    public void bindPlaceDetail(PlaceDetail placeDetail) {

        imageUrls.add(placeDetail.getTitlePhoto());
        for (ImageDetail image : placeDetail.getPhotos()) {
            imageUrls.add(image.getName());
        }

        adapter = new TopGalleryAdapter(imageUrls,this);
        mSliderLayout.setAdapter(adapter);

        galleryBtn.setOnClickListener(v -> openGallery(v));

        // The display width in pixels is read once here and captured in the runnable, so each
        // automatic step scrolls the pager by that width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        sliderRunnable = () -> scrollToNext(size.x);

        startAutoScroll();

        mSliderLayout.setOnTouchListener((v, event) -> onSliderTouch(v, event));
    }

    private void openGallery(View v) {
        Intent intent = new Intent(getContext(), GalleryActivity.class);
        intent.putExtra("argid", imageUrls);
        startActivity(intent);
    }

    private void scrollToNext(int sizeX) {
        // At the last item it wraps back to the start: with 3 URLs and current position 2, 2+1
        // equals 3, so it smooth-scrolls to position 0.
        if (mSliderLayout.getCurrentPosition()+1 == adapter.getItemCount()) {
            mSliderLayout.smoothScrollToPosition(0);
        } else {
            mSliderLayout.smoothScrollBy(sizeX, 0);
        }
        // Re-posting only while the flag is set keeps the loop going until stopAutoScroll clears
        // it.
        if (autoScrolling) {
            startAutoScroll();
        }
    }

    private boolean onSliderTouch(View v, MotionEvent event) {
        stopAutoScroll();
        // Returning false leaves the touch unconsumed, so the pager still handles the swipe after
        // the auto-scroll stops.
        return false;
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(sliderRunnable);
    }

    public void startAutoScroll() {
        autoScrolling = true;
        // Each step runs 4000 ms after being posted, so the slider moves about every four seconds.
        handler.postDelayed(sliderRunnable, 4000);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAutoScroll();
    }

    @Override
    public void onClicked() {
        Intent intent = new Intent(getContext(), GalleryActivity.class);
        intent.putExtra("argid", imageUrls);
        startActivity(intent);
    }
}
