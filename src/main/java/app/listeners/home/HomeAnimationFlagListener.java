package app.listeners.home;

import android.view.animation.Animation;

import com.taltavan.dszbmfgj.ui.home.HomeFragment;

/**
 * Keeps locked true while the animation runs and clears it when it ends; repeats leave
 * the flag set.
 */
public class HomeAnimationFlagListener implements Animation.AnimationListener {
    public final HomeFragment fragment;

    public HomeAnimationFlagListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(final Animation animation) {
        fragment.locked = true;
    }

    @Override
    public void onAnimationEnd(final Animation animation) {
        fragment.locked = false;
    }

    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
}
