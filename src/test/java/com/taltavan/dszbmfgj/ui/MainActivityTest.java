/*
 * Starts MainActivity with ClingUpnpService's binder supplied for binding. It then clicks each of
 * the five tab controls from last to first, checking which fragment sits in R.id.container and
 * that only the clicked tab is selected. Going in reverse means every click changes the tab,
 * ending with home, which is already shown on launch.
 */
package com.taltavan.dszbmfgj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelbevia.android.cling.service.ClingUpnpService;
import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.databinding.ActivityMainBinding;
import com.taltavan.dszbmfgj.ui.home.HomeFragment;
import com.taltavan.dszbmfgj.ui.mine.MineFragment;
import com.taltavan.dszbmfgj.ui.mircast.SelvirelFragment;
import com.taltavan.dszbmfgj.ui.record.RecordFragment;
import com.taltavan.dszbmfgj.ui.search.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabControlShowsItsFragmentAndMarksItsTab() {
        // Robolectric hands a bound service's binder only when told which one: as Android would.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ClingUpnpService.class),
                Robolectric.setupService(ClingUpnpService.class).onBind(null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView[] tabs = ((ActivityMainBinding) activity.binding).tabs();
        Class<?>[] expected = {HomeFragment.class, SearchFragment.class, RecordFragment.class,
                SelvirelFragment.class, MineFragment.class};
        assertTrue(shown(activity) instanceof HomeFragment);
        for (int i = expected.length - 1; i >= 0; i--) {
            tabs[i].performClick();
            // Runs the posted fragment transaction before the container is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(expected[i], shown(activity).getClass());
            // Checks every tab after each click, so a tab left selected by an earlier click also
            // fails.
            for (int j = 0; j < tabs.length; j++) assertEquals(i == j, tabs[j].isSelected());
        }
    }

    /**
     * Returns whichever fragment currently occupies the container view.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
