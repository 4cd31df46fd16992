/*
 * Builds and installs the program list for one channel. It gets an index from the detail adapter's
 * indexOf and logs it. It then creates a ChannelProgramAdapter with that index, routes reminder
 * toggles to a ReminderToggleAction, and attaches the adapter with a vertical linear layout.
 * Because it calls setAdapter on a view, it needs to run on the UI thread.
 */
package app.channel.detail;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltavan.dszbmfgj.adapter.ChannelDetailAdapter;
import com.taltavan.dszbmfgj.adapter.ChannelProgramAdapter;

import java.util.List;

/**
 * 更新节目列表的 Runnable 实现
 */
public final class ProgramListUpdater implements Runnable {
    public final ChannelDetailAdapter adapter;
    public final List programs;
    public final String channelName;
    public final RecyclerView recyclerView;

    public ProgramListUpdater(ChannelDetailAdapter adapter, List programs,
                              String channelName, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.programs = programs;
        this.channelName = channelName;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        int onAirIndex = adapter.indexOf(programs, null);
        Log.d("TAG", "getProgramDatas: 命中" + channelName + "index" + onAirIndex);
        ChannelProgramAdapter channelProgramAdapter = new ChannelProgramAdapter(programs, onAirIndex);
        // Set before the adapter is attached, so reminder clicks on the first bound rows already
        // reach the action.
        channelProgramAdapter.onReminderToggle = new ReminderToggleAction(adapter);
        recyclerView.setAdapter(channelProgramAdapter);
        // Vertical and not reversed, so the first program sits at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context, RecyclerView.VERTICAL, false));
    }
}
