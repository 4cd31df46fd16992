/*
 * Forwards a toggled record to the detail adapter's updateReminder, passing the record's stored
 * date and true.
 */
package app.channel.detail

import com.taltavan.dszbmfgj.adapter.ChannelDetailAdapter
import com.taltavan.dszbmfgj.bean.ChannelProgramRecord

class ReminderToggleAction(private val adapter: ChannelDetailAdapter) : (ChannelProgramRecord) -> Unit {
    override fun invoke(record: ChannelProgramRecord) {
        adapter.updateReminder(record, record.date, true)
    }
}
