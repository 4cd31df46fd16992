/*
 * A Runnable that fetches the program records for one TV id and date from the DAO. It passes the
 * list to an optional callback on the thread that runs it.
 */
package app.channel.data;

import com.taltavan.dszbmfgj.bean.ChannelProgramRecord;

import app.channel.db.ChannelProgramDao;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class QueryRecordsTask implements Runnable {
    public final ChannelProgramDao dao;
    public final String tvId;
    public final String date;
    public final Function1 callback;

    @Override
    public final void run() {
        // The callback gets the DAO's list as returned, with no filtering or sorting here.
        List<ChannelProgramRecord> records = dao.findByTvidAndDate(tvId, date);
        if (callback != null) {
            callback.invoke(records);
        }

    }

    public QueryRecordsTask(ChannelProgramDao dao, String tvId, String date, Function1 callback) {
        this.dao = dao;
        this.tvId = tvId;
        this.date = date;
        this.callback = callback;
    }
}
