/*
 * Lays out a RecyclerView with a two-row DeviceListAdapter and checks two things. Clicking a row
 * calls onItemClickListener with that adapter and the row's position. A holder created outside the
 * list produces no call at all.
 */
package com.taltavan.dszbmfgj.base.recyclerviewbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltavan.dszbmfgj.ui.mircast.adapter.DeviceListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {

    @Test
    public void rowClickReachesListenerWithItsPositionAndUnplacedClickIsDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        DeviceListAdapter adapter = new DeviceListAdapter(new ArrayList<>(Arrays.asList("TV-A", "TV-B")));
        List<Integer> clicked = new ArrayList<>();
        // The listener records each position, and the assertSame inside it checks that the adapter
        // passed in is this one.
        adapter.onItemClickListener = (a, view, position) -> {
            assertSame(adapter, a);
            clicked.add(position);
        };
        list.setAdapter(adapter);
        activity.setContentView(list);
        // An exact 480x800 measure and layout bind both rows as children of the list, so
        // getChildAt(1) is the row at position 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        list.getChildAt(1).performClick();
        // A holder that is not laid out has no position: its click is dropped.
        adapter.onCreateViewHolder(new FrameLayout(activity), 0).itemView.performClick();

        assertEquals(Arrays.asList(1), clicked);
    }
}
