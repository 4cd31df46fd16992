/*
 * Robolectric tests of the search tab over a channel list cached as JSON in shared preferences.
 * Each search types a query, clicks the search button and reads the tvids in resultAdapter.data.
 * The tests cover case-sensitive name matching, hiding the keyboard, opening a channel's detail,
 * the picks shown when nothing matches, and an empty query.
 */
package com.taltavan.dszbmfgj.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.taltavan.dszbmfgj.bean.Channel;
import com.taltavan.dszbmfgj.databinding.FragmentSearchBinding;
import com.taltavan.dszbmfgj.ui.ChannelDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    private AppCompatActivity host;
    private SearchFragment fragment;
    private FragmentSearchBinding search;

    @Before
    public void showSearchTabOverCachedChannels() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commit() finishes the write before the fragment is added; tvids 1, 2 and 18 are below
        // 19, and 40 is not.
        host.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit().putString("allChannel",
                "[{\"tvid\":\"1\",\"name\":\"CCTV-1\"},{\"tvid\":\"2\",\"name\":\"CCTV-2\"},"
                        + "{\"tvid\":\"18\",\"name\":\"cctv-news\"},{\"tvid\":\"40\",\"name\":\"Hunan TV\"}]").commit();
        fragment = new SearchFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        search = (FragmentSearchBinding) fragment.binding;
    }

    private List<String> searchFor(String query) {
        search.searchEdit.setText(query);
        InputMethodManager keyboard = host.getSystemService(InputMethodManager.class);
        // Shows the keyboard first, so that its hidden state afterwards proves the search closed
        // it.
        keyboard.showSoftInput(search.searchEdit, 0);
        search.searchButton.performClick();
        List<String> tvids = new ArrayList<>();
        for (Channel channel : fragment.resultAdapter.data) tvids.add(channel.getTvid());
        return tvids;
    }

    @Test
    public void matchListsCaseSensitiveNameHitsHidesKeyboardAndOpensDetail() {
        // "CCTV" hits CCTV-1 and CCTV-2 but not cctv-news, so matching keeps case.
        assertEquals(List.of("1", "2"), searchFor("CCTV"));
        assertFalse(shadowOf(host.getSystemService(InputMethodManager.class)).isSoftInputVisible());

        // Until the list is measured and laid out it has no child views, so there would be nothing
        // to click; child 1 is the CCTV-2 row.
        search.resultList.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        search.resultList.layout(0, 0, 480, 800);
        search.resultList.getChildAt(1).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ChannelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("tvId"));
    }

    @Test
    public void noMatchListsThreeToSevenPicksWithTvidBelow19() {
        List<String> picks = searchFor("nonsense");
        // Only tvids 1, 2 and 18 are below 19 here, so at least three picks must come from those
        // three channels.
        assertTrue(picks.toString(), picks.size() >= 3 && picks.size() <= 7);
        for (String tvid : picks) assertTrue(tvid, Integer.parseInt(tvid) < 19);

        host.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                .putString("allChannel", "[{\"tvid\":\"40\",\"name\":\"Hunan TV\"}]").commit();
        // With no channel below tvid 19 cached, the picks are empty; since the cache was changed
        // after the fragment was added, this also shows it is read again at search time.
        assertEquals(List.of(), searchFor("nonsense"));
    }

    @Test
    public void emptyQueryLeavesResultsAlone() {
        searchFor("CCTV-2");
        // The empty query keeps the list from the "CCTV-2" search, which matched tvid 2 only.
        assertEquals(List.of("2"), searchFor(""));
    }
}
