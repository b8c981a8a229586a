/*
 * Shows secondary places as events in a horizontal pager. The pager scrolls itself by one screen
 * width every four seconds until the user touches it. The list shown is the filtered secondary
 * places, or all of them when the filter leaves none. Auto-scroll runs as a handler loop:
 * startAutoScroll posts the runnable, each run scrolls and posts it again while autoScrolling is
 * true, and stopAutoScroll clears the flag and removes the pending post.
 */
package sk.calbelix.tamto.fragments.menu;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Bind;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.Collections;
import java.util.List;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.adapters.EventsAdapter;
import sk.calbelix.tamto.api.models.Place;
import sk.calbelix.tamto.api.models.base.ContentHolder;
import sk.calbelix.tamto.fragments.base.BaseFragment;
import sk.calbelix.tamto.pub.R;

/**
 * A fragment showing events in a horizontally auto-scrolling pager.
 * <p/>
 * The containing activity must implement {@link EventsAdapter.OnEventsInteraction}.
 */
public class MenuTopFragment extends BaseFragment {

    @Bind(R.id.fragment_menu_top_viewpager)
    RecyclerViewPager mViewPager;

    EventsAdapter adapter;
    /**
     * Tied to the looper of the thread that creates the fragment, so each posted scroll runs on
     * that thread.
     */
    Handler handler = new Handler();
    private Runnable autoScrollRunnable;
    private boolean autoScrolling = false;

    LinearLayoutManager layoutManager;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public MenuTopFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu_top;
    }

    @Override
    protected void onControllerReady(AppController appController) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<Place> events = ContentHolder.getFilteredSecondaryPlaces();
        // fall back to the unfiltered list when the filtered one is empty
        if (events.isEmpty()){
            events = ContentHolder.secondaryPlaces;
        }

        // The activity must implement EventsAdapter.OnEventsInteraction, or this cast throws
        // ClassCastException.
        adapter = new EventsAdapter(events, (EventsAdapter.OnEventsInteraction)getActivity());

        mViewPager.setAdapter(adapter);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mViewPager.setLayoutManager(layoutManager);

        // The scroll step is the full display width in pixels. On a screen 1080 pixels wide, each
        // step moves the pager 1080 pixels.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);

        autoScrollRunnable = () -> scrollToPage(size.x);
        startAutoScroll();


        // Returning false lets the pager still handle the touch. Any touch, even a tap, stops
        // auto-scroll, and only a call to startAutoScroll starts it again.
        mViewPager.setOnTouchListener((v, event) -> onViewPagerTouch(v, event));
    }

    private void scrollToPage(int x) {
        mViewPager.smoothScrollBy(x, 0);
        // The flag is checked after scrolling, so a stop that happens between posts ends the loop.
        if (autoScrolling){
            startAutoScroll();
        }
    }

    private boolean onViewPagerTouch(View v, MotionEvent event) {
        stopAutoScroll();
        return false;
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        // Removes every pending post of this runnable, however many startAutoScroll calls queued
        // them.
        handler.removeCallbacks(autoScrollRunnable);
    }

    public void startAutoScroll() {
        autoScrolling = true;
        handler.postDelayed(autoScrollRunnable, 4000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // MainActivity restarts auto-scroll when it resumes.
        stopAutoScroll();
    }

    public void shuffleEvents(){
        // Shuffles the shared secondary list in place, then shows at most its first 15 events.
        // onViewCreated, by contrast, shows the whole list.
        Collections.shuffle(ContentHolder.secondaryPlaces);

        List<Place> events = ContentHolder.getFilteredSecondaryPlaces();
        // fall back to the unfiltered list when the filtered one is empty
        if (events.isEmpty()){
            events = ContentHolder.secondaryPlaces;
        }
        if (events.size() > 15){
            events = events.subList(0,15);
        }

        adapter = new EventsAdapter(events, (EventsAdapter.OnEventsInteraction)getActivity());

        // mViewPager is null before the view is bound and after unbind. In that case the new
        // adapter is built but not attached to anything.
        if (mViewPager != null){
            mViewPager.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }
}
