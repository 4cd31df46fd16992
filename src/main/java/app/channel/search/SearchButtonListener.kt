package app.channel.search

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.channel.data.ChannelPrefs
import com.taltavan.dszbmfgj.bean.Channel
import com.taltavan.dszbmfgj.databinding.FragmentSearchBinding
import com.taltavan.dszbmfgj.ui.search.SearchFragment
import java.util.ArrayList
import java.util.Random

class SearchButtonListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.apply {
            val query: String = (binding as FragmentSearchBinding).searchEdit.getText().toString()
            // An empty query does nothing and leaves the previous results on screen.
            if (query.length != 0) {
                results.clear()
                val channels = ChannelPrefs.getAllChannels(requireContext())
                for (channel in channels) {
                    // The substring match is case-sensitive.
                    if (channel.name.contains(query)) {
                        results.add(channel)
                    }
                }
                // No match: fill the results with a random pick of channels whose tvid is below 19
                if (results.isEmpty()) {
                    val pool = ArrayList<Channel>()
                    for (channel in channels) {
                        // Throws NumberFormatException if a tvid is not numeric.
                        if (Integer.parseInt(channel.tvid) < 19) {
                            pool.add(channel)
                        }
                    }
                    // Count is 2..6, and the loop over 0..count is inclusive, so 3 to 7 channels
                    // are added. The same channel can be picked more than once. An empty pool
                    // adds none, and the results stay empty.
                    val count = Random().nextInt(5) + 2
                    if (pool.isNotEmpty()) {
                        for (index in 0..count) {
                            results.add(pool[Random().nextInt(pool.size)])
                        }
                    }
                }
                resultAdapter?.setNewData(results)
                (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    (binding as FragmentSearchBinding).searchEdit.getWindowToken(),
                    0
                )
                // Focus is cleared after the keyboard is hidden so the edit box does not reopen
                // it.
                (binding as FragmentSearchBinding).searchEdit.clearFocus()
            }
        }
    }
}
