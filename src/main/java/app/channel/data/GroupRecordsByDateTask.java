/*
 * A Runnable that loads the reminded program records from the DAO and groups them by their date
 * string into lists. The resulting map is passed to an optional callback on whatever thread runs
 * the task. An empty query result yields an empty map.
 */
package app.channel.data;

import com.taltavan.dszbmfgj.bean.ChannelProgramRecord;

import app.channel.db.ChannelProgramDao;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GroupRecordsByDateTask implements Runnable {
    public final ChannelProgramDao dao;
    public final Function1 callback;

    @Override
    public final void run() {
        Iterable records = dao.findReminded();
        // LinkedHashMap keeps dates in the order their first record appears. For example, records
        // dated A, B, A give keys [A, B], and A's list holds two records.
        Map map = new LinkedHashMap();
        Iterator iterator = records.iterator();

        // group the records by their date, keeping the query order
        while ((iterator.hasNext())) {
            Object element = iterator.next();
            String date = ((ChannelProgramRecord) element).date;
            Object value = map.get(date);
            if (value == null) {
                value = new ArrayList();
                map.put(date, value);
            }
            ((List) value).add(element);
        }

        // With no callback, the grouped map is built and discarded.
        if (callback != null) {
            callback.invoke(map);
        }

    }

    public GroupRecordsByDateTask(ChannelProgramDao dao, Function1 callback) {
        this.dao = dao;
        this.callback = callback;
    }
}
