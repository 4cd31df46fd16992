/*
 * Finds every activity declared for the package whose class name lies in the bgbcqc2 package and
 * starts each one under Robolectric. It checks that each content root is a TextView with id
 * filler_root whose text is the activity's simple class name. The count makes sure exactly 50 such
 * screens were found and opened.
 */
package com.taltavan.dszbmfgj.bgbcqc2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerScreenOpensOnItsLayout() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = pm.getPackageInfo("com.taltavan.dszbmfgj", PackageManager.GET_ACTIVITIES).activities;
        int opened = 0;
        for (ActivityInfo info : activities) {
            // Matching ".bgbcqc2." with both dots selects that package segment only, not a longer
            // name that merely starts the same way.
            if (!info.name.contains(".bgbcqc2.")) continue;
            Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The cast throws if the first content child is not a TextView, which also fails the
            // test.
            TextView root = (TextView) content.getChildAt(0);
            assertEquals(com.taltavan.dszbmfgj.R.id.filler_root, root.getId());
            assertEquals(type.getSimpleName(), root.getText().toString());
            opened++;
        }
        assertTrue("filler screens: " + opened, opened == 50);
    }
}
