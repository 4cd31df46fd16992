/*
 * Handles a fetched ChannelDetail. It installs a program list adapter, with the on-air row worked
 * out by the detail adapter, and a vertical layout. It then stamps each program with channel and
 * date fields and saves them to the database on a background thread.
 */
package app.channel.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channel.data.SaveRecordListTask
import app.network.header.ResultCallback
import com.taltavan.dszbmfgj.adapter.ChannelDetailAdapter
import com.taltavan.dszbmfgj.adapter.ChannelProgramAdapter
import com.taltavan.dszbmfgj.bean.ChannelDetail

class ProgramResultCallback(private val adapter: ChannelDetailAdapter,
                                            private val recyclerView: RecyclerView
) : ResultCallback {
    override fun onSuccess(result: Any?) {
        // Null or any other result type is dropped without touching the list.
        if (result !is ChannelDetail) {
            return
        }
        val programAdapter = ChannelProgramAdapter(
            result.program,
            adapter.onAirIndex(result.program, result.date)
        )
        // Toggles on this freshly fetched list pass the raw result date and false.
        // ReminderToggleAction passes the record's stored date and true instead.
        programAdapter.onReminderToggle = { record -> adapter.updateReminder(record, result.date, false) }
        recyclerView.adapter = programAdapter
        recyclerView.layoutManager = LinearLayoutManager(
            adapter.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Each record gets the tvid and formatted date that findByTvidAndDate matches on, and
        // hasReminded starts cleared.
        for (program in result.program) {
            program.hasReminded = false
            program.tvid = result.tvid
            program.date = adapter.formatDate(result.date)
        }
        // Cache the fetched programs in the local database off the main thread
        val task = SaveRecordListTask(adapter.dao, result.program)
        Thread(task).start()
    }

    override fun onError(errorCode: String?, errorMessage: String?, resultData: String?) {
    }
}
