/*
 * Top part of a place detail screen: a horizontal pager of photos that moves on every ten seconds.
 * A tap or the gallery button opens GalleryActivity with every photo URL. The API comes from the
 * controller in onCreate, an empty adapter is set once the view exists, and the pager is only
 * filled when showPlaceDetail receives loaded data. The Handler reposts autoScrollTask until a
 * touch or onPause stops it.
 */
package sk.calbelix.tamto.fragments.detail;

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

public class DetailTopFragment extends BaseFragment implements TopGalleryAdapter.OnGalleryClick {

    private int placeId;
    /**
     * Shared by every adapter and gallery intent. showPlaceDetail only appends, so a second call
     * duplicates the entries.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    @Bind(R.id.slider)
    RecyclerViewPager mSliderLayout;

    @Bind(R.id.gallery_btn)
    ImageView galleryBtn;

    TamtoApi api;

    private TopGalleryAdapter galleryAdapter;

    /**
     * Uses the looper of the thread that constructs the fragment, so the auto-scroll steps run on
     * that thread.
     */
    Handler handler = new Handler();
    private Runnable autoScrollTask;
    /**
     * advanceTo checks this after each step; false ends the chain of reposts.
     */
    private boolean autoScrolling = false;

    private LinearLayoutManager layoutManager;

    public static DetailTopFragment newInstance(int placeId) {
        DetailTopFragment fragment = new DetailTopFragment();
        Bundle args = new Bundle();
        args.putInt("param1", placeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments placeId keeps its default of 0.
        if (getArguments() != null) {
            placeId = getArguments().getInt("param1");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        galleryAdapter = new TopGalleryAdapter(imageUrls, this);
        mSliderLayout.setAdapter(galleryAdapter);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mSliderLayout.setLayoutManager(layoutManager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_top_detail;
    }

    @Override
    protected void onControllerReady(AppController controller) {
        this.api = controller.getTamtoApi();
    }

    /**
     * Must be called after onViewCreated, because it uses the bound views. The title photo goes
     * first, then each entry of getPhotos.
     */
    public void showPlaceDetail(PlaceDetail placeDetail) {
        imageUrls.add(placeDetail.getTitlePhoto());
        for (ImageDetail imageDetail : placeDetail.getPhotos()) {
            imageUrls.add(imageDetail.getName());
        }

        galleryAdapter = new TopGalleryAdapter(imageUrls, this);
        mSliderLayout.setAdapter(galleryAdapter);
        galleryBtn.setOnClickListener(view -> openGallery(view));
        // slider autoscroll

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The step distance is the display width in pixels, read once here, so each step moves one
        // full-width page.
        autoScrollTask = () -> advanceTo(size.x);

        startAutoScroll();
        mSliderLayout.setOnTouchListener((v, e) -> onSliderTouch(v, e));
    }

    private void openGallery(View view) {
        Intent intent = new Intent(getContext(), GalleryActivity.class);
        intent.putExtra("argid", imageUrls);
        startActivity(intent);
    }

    private void advanceTo(int width) {
        // On the last page it wraps back to the first. With three images, positions go 0, 1, 2,
        // one display width at a time; at 2 the check 2 + 1 == 3 holds, so it scrolls back to 0.
        if (mSliderLayout.getCurrentPosition() + 1 == galleryAdapter.getItemCount()) {
            mSliderLayout.smoothScrollToPosition(0);
        } else {
            mSliderLayout.smoothScrollBy(width, 0);
        }
        if (autoScrolling) {
            startAutoScroll();
        }
    }

    /**
     * Any touch stops auto-scroll and nothing restarts it. Returning false leaves the event to the
     * pager's own swiping.
     */
    private boolean onSliderTouch(View v, MotionEvent e) {
        stopAutoScroll();
        return false;
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacks(autoScrollTask);
    }

    public void startAutoScroll() {
        autoScrolling = true;
        // 10 * 1000 = 10000 ms between steps.
        int ms = 10 * 1000;
        handler.postDelayed(autoScrollTask, ms);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes any pending step, so the Handler does not move the pager while the fragment is
        // paused.
        stopAutoScroll();
    }

    @Override
    public void onClicked() {
        Intent intent = new Intent(getContext(), GalleryActivity.class);
        intent.putExtra("argid", imageUrls);
        startActivity(intent);
    }

}
