/*
 * Shows the booked-programme list, rebuilt from a Room database in onResume every time the
 * fragment resumes. The work crosses threads once per resume. A worker thread runs
 * GroupRecordsByDateTask over the DAO, and the task's callback closes the database. A
 * RecordViewUpdater built from the grouped map is then posted to the main looper.
 */
package com.taltavan.dszbmfgj.ui.record;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.room.Room;

import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmFragment;
import com.taltavan.dszbmfgj.MyApplication;
import com.taltavan.dszbmfgj.R;
import com.taltavan.dszbmfgj.dao.ChannelProgramDB;

import java.util.Map;

import app.channel.data.GroupRecordsByDateTask;
import app.channel.ui.record.RecordViewUpdater;
import kotlin.Unit;

/**
 * Lists the booked programmes under their dates, read afresh each time the tab is shown.
 */
public class RecordFragment extends MvvmFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public boolean shouldShowAd() {
        return false;
    }

    @Override
    public BaseViewModel provideViewModel() {
        return createViewModel(RecordFragmentViewModel.class);
    }

    @Override
    public void onPreInit() {

    }

    @Override
    public void onPreInitView() {

    }

    /**
     * Nothing is built here, since all content comes from onResume, so the list stays empty until
     * the first query returns.
     */
    @Override
    public void initView(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Room refuses queries on the main thread: the records are grouped on their own thread,
        // which closes the database, and the list is rebuilt on the main thread unless the tab
        // has been left (replaced) in the meantime.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // A new database object is opened on every resume and is closed only in the task's
        // callback. The file name selects which stored records are read, so it must match the name
        // under which they are saved.
        ChannelProgramDB db = Room.databaseBuilder(MyApplication.getContext(), ChannelProgramDB.class,
                "channel_program_record.db").build();
        GroupRecordsByDateTask task = new GroupRecordsByDateTask(db.programDao(),
                groupedRecords -> {
                    db.close();
                    // The updater is created on the worker thread, but only the main thread runs
                    // it.
                    RecordViewUpdater updater = new RecordViewUpdater(this, (Map) groupedRecords);
                    mainHandler.post(() -> {
                        if (isAdded()) {
                            updater.run();
                        }
                    });
                    // The callback is a Kotlin function type returning Unit, so the Java lambda
                    // has to return Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
        new Thread(task).start();
    }
}
