/*
 * A Runnable that inserts one channel program record through the DAO when run. Nothing is reported
 * back to the caller.
 */
package app.channel.data;

import com.taltavan.dszbmfgj.bean.ChannelProgramRecord;

import app.channel.db.ChannelProgramDao;

public final class InsertRecordTask implements Runnable {
    public final ChannelProgramDao dao;
    public final ChannelProgramRecord channelProgramRecord;

    @Override
    public final void run() {
        dao.insert(channelProgramRecord);
    }

    public InsertRecordTask(ChannelProgramDao dao, ChannelProgramRecord channelProgramRecord) {
        this.dao = dao;
        this.channelProgramRecord = channelProgramRecord;
    }
}
