package sk.calbelix.tamto.fragments.menu;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.Globals;
import sk.calbelix.tamto.adapters.MenuItemRecyclerViewAdapter;
import sk.calbelix.tamto.fragments.base.BaseFragment;
import sk.calbelix.tamto.pub.R;
import sk.calbelix.tamto.utils.DividerItemDecoration;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnListFragmentInteractionListener}
 * interface.
 */
public class MenuItemFragment extends BaseFragment {

    /**
     * Non-null only between onAttach and onDetach(); clicks outside that window would find it null.
     */
    private OnListFragmentInteractionListener listener;
    @Bind(R.id.fragment_menuitem_recyclerlist)
    RecyclerView mRecyclerView;
    @Bind(R.id.tamto_drawer)
    ImageView mOpenDrawer;

    /**
     * Stays 1 unless getArguments() carries "column-count".
     */
    private int columnCount = 1;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public MenuItemFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "column-count" key reads as 0, which onViewCreated treats as a single column.
        if (getArguments() != null) {
            columnCount = getArguments().getInt("column-count");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menuitem_list;
    }

    @Override
    protected void onControllerReady(AppController appController) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set the adapter
        Context context = view.getContext();
        // 0 and 1 both give a vertical list; only 2 or more gives a grid.
        if (columnCount <= 1) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, columnCount));
        }
        // The adapter gets the shared static MenuContent.items list, not a copy.
        MenuItemRecyclerViewAdapter menuItemRecyclerViewAdapter = new MenuItemRecyclerViewAdapter(MenuContent.items, listener, getResources());
        mRecyclerView.setAdapter(menuItemRecyclerViewAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), null));
    }

    /** Rebinds the rows, whose counts of visible places change when the loading ends. */
    public void refreshList() {
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here surfaces a host without the interface at attach time rather than on the
        // first click.
        if (context instanceof OnListFragmentInteractionListener) {
            listener = (OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @OnClick(R.id.tamto_drawer)
    void openDrawer() {
        listener.openDrawer();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the fragment holds nothing of the detached activity.
        listener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    public interface OnListFragmentInteractionListener {
        void onGroupSelected(Globals.Types.Group group);

        void openDrawer();
    }
}
