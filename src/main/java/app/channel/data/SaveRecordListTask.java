/*
 * A Runnable that writes a whole list of channel program records with one bulk DAO insert when
 * run. No result is reported back.
 */
package app.channel.data;

import app.channel.db.ChannelProgramDao;

import java.util.List;

public final class SaveRecordListTask implements Runnable {
    public final ChannelProgramDao dao;
    public final List channelRecordList;

    @Override
    public final void run() {
        dao.insertAll(channelRecordList);
    }

    public SaveRecordListTask(ChannelProgramDao dao, List channelRecordList) {
        this.dao = dao;
        this.channelRecordList = channelRecordList;
    }
}
