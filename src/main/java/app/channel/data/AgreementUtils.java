/*
 * Builds the two agreement page URLs and puts an activity into an edge-to-edge layout. Each URL
 * carries the app's display name, a fixed theme string and a recommended flag as query parameters.
 * The layout step makes the status bar transparent and hides the action bar.
 */
package app.channel.data;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.taltavan.dszbmfgj.R;

import java.util.Random;

public class AgreementUtils {
    public static String getPrivacyPolicyUrl(Context context) {
        // recommended is fixed at 0 here, so the URL always ends with "&recommended=0".
        int recommended = 0;
        return "https://agreement.example/sound/ysxy.html" +
                "?appName=" + context.getString(R.string.app_name)
                + "&appTheme=" + "Example Studio" + "&recommended=" + recommended;
    }

    public static String getUserAgreementUrl(Context context) {
        int recommended = 0;
        return "https://agreement.example/sound/yhxy.html" +
                "?appName=" + context.getString(R.string.app_name)
                + "&appTheme=" + "Example Studio" + "&recommended=" + recommended;
    }


    /**
     * The layout flags let content draw under the status bar, and the transparent bar color keeps
     * it visible there. The action bar is hidden only when getSupportActionBar returns one, which
     * a theme without an action bar does not.
     */
    public static void setFullScreenMode(AppCompatActivity activity) {
        // 设置全屏
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 设置状态栏透明
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    static {
        new Random().nextInt(800);
    }
}
