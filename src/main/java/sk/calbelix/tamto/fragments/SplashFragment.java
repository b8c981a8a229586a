/*
 * Splash screen that fades its image in over two seconds, then fades the whole fragment view out
 * over two more. The end of the fade-out is reported to the attached context, which therefore has
 * to implement Animator.AnimatorListener.
 */
package sk.calbelix.tamto.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import sk.calbelix.tamto.AppController;
import sk.calbelix.tamto.fragments.base.BaseFragment;
import sk.calbelix.tamto.pub.R;

public class SplashFragment extends BaseFragment {

    @Bind(R.id.fragment_splash_image)
    ImageView mImage;

    /**
     * Set in onAttach; it is the host that receives the fade-out animation callbacks.
     */
    Context context;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    protected void onControllerReady(AppController controller) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImage.setAlpha(0.0f);
        mImage.animate()
                .alpha(1.0f)
                .setDuration(2000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Fades view, the fragment root, not just mImage. The cast throws
                        // ClassCastException if the host does not implement
                        // Animator.AnimatorListener.
                        view.animate()
                                .alpha(0.0f)
                                .setDuration(2000)
                                .setListener((Animator.AnimatorListener) context);
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
