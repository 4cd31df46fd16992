/*
 * Serves listings from ListingServer on a free port and publishes the address through the
 * listing.baseUrl system property. It then walks MainActivity's tab controls in order and prints
 * the non-empty visible texts under the content view. The server is stopped in finally, so a
 * failure on any tab still releases the port.
 */
package com.taltavan.dszbmfgj.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbevia.android.cling.service.ClingUpnpService;
import com.sun.net.httpserver.HttpServer;
import com.taltavan.dszbmfgj.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import listing.ListingServer;

/**
 * The README's start command: starts the stand-in listing server, points the app at it, launches
 * MainActivity under Robolectric and prints the visible texts of the home tab, then of each other
 * tab as its control is tapped. Run with -Dtest=AppStart (its name keeps it out of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, and the real port is read back to build the
        // URL.
        HttpServer server = ListingServer.start(0);
        // Set before any screen is built, so the URL is in place by the first request.
        System.setProperty("listing.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/tv/");
        try {
            // Robolectric hands a bound service's binder only when told which one: as Android would.
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ClingUpnpService.class),
                    Robolectric.setupService(ClingUpnpService.class).onBind(null));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            TextView[] tabs = ((ActivityMainBinding) activity.binding).tabs();
            View content = activity.findViewById(android.R.id.content);
            for (int i = 0; i < tabs.length; i++) {
                // Tab 0 is already showing after launch, so only the later tabs are clicked.
                if (i > 0) tabs[i].performClick();
                // Lets the listing answer (posted to the main thread) arrive and the lists lay out.
                for (int wait = 0; wait < 40; wait++) {
                    // Forty rounds of idling and 50 ms sleeps give each tab about two seconds.
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(50);
                }
                System.out.println("== tab " + i + ": " + tabs[i].getText() + " ==");
                for (String text : visibleTexts(content, new ArrayList<>())) System.out.println(text);
            }
        } finally {
            server.stop(0);
        }
    }

    /**
     * Walks the tree depth first and appends in child order. isShown skips a view and its whole
     * subtree when the view or an ancestor is hidden, and empty texts are left out. The same list
     * is returned, so a caller can pass a new list and print the result directly.
     */
    private static List<String> visibleTexts(View view, List<String> out) {
        if (!view.isShown()) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
