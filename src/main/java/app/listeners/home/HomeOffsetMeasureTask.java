/*
 * Measures the horizontal distance on screen between the CCTV tab and the other tab and stores it
 * in the fragment's indicatorWidth. It must run after layout, since unmeasured views report no
 * usable position.
 */
package app.listeners.home;

import com.taltavan.dszbmfgj.databinding.FragmentHomeBinding;
import com.taltavan.dszbmfgj.ui.home.HomeFragment;

public final class HomeOffsetMeasureTask implements Runnable {
    public final HomeFragment fragment;

    public HomeOffsetMeasureTask(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // getLocationOnScreen fills index 0 with x and index 1 with y. Tabs at x 40 and x 220 give
        // a width of 180.
        int[] firstLocation = new int[2];
        int[] secondLocation = new int[2];
        ((FragmentHomeBinding) fragment.binding).tabCctv.getLocationOnScreen(firstLocation);
        ((FragmentHomeBinding) fragment.binding).tabOther.getLocationOnScreen(secondLocation);
        // horizontal distance between the two tabs on screen
        fragment.indicatorWidth = secondLocation[0] - firstLocation[0];
    }
}
