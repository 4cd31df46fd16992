/*
 * Handles the result of a cached program lookup. An empty list falls back to fetching the
 * channel's schedule for this day over the network, and ProgramResultCallback handles the reply. A
 * non-empty list goes to ProgramListUpdater on the main thread.
 */
package app.channel.detail

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.network.ApiClient
import app.network.TypedCallback
import app.util.AppStringUtils
import com.taltavan.dszbmfgj.adapter.ChannelDetailAdapter
import com.taltavan.dszbmfgj.bean.ChannelDetail

class ProgramListHandler(
    private val channelName: String,
    private val adapter: ChannelDetailAdapter,
    private val day: Int,
    private val recyclerView: RecyclerView
) : (List<*>) -> Unit {
    override fun invoke(result: List<*>) {
        if (result.isEmpty()) {
            Log.d("TAG", AppStringUtils.startBuilder("getProgramDatas: 未命中").append(channelName).toString())
            // The adapter's tvid must be a decimal integer string for parsing to succeed.
            val tvid = Integer.parseInt(adapter.tvid)
            ApiClient.getApi()
                .getPrograms("YOUR_API_KEY", tvid, day)
                .enqueue(
                    TypedCallback(
                        ProgramResultCallback(adapter, recyclerView),
                        ChannelDetail::class.java
                    )
                )
        } else {
            // Posting to the main looper keeps the RecyclerView update on the UI thread, whichever
            // thread delivered the result.
            Handler(Looper.getMainLooper()).post(ProgramListUpdater(adapter, result, channelName, recyclerView))
        }
    }
}
