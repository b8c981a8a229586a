/*
 * Base for fragments that inflate the layout named by getLayoutId and bind their annotated views
 * with ButterKnife. It hands the AppController over in onCreate, before any view exists, so
 * onControllerReady must not touch bound views.
 */
package sk.calbelix.tamto.fragments.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;

import sk.calbelix.tamto.AppController;

public abstract class BaseFragment extends Fragment {

    protected Tracker tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onControllerReady(getAppController());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The tracker is read again each time a view is created, so subclasses can use it from
        // onViewCreated onward.
        tracker = AppController.getInstance().getTracker();
        ButterKnife.bind(this, view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void onControllerReady(AppController controller);

    protected AppController getAppController() {
        return (AppController) getActivity().getApplication();
    }
}
