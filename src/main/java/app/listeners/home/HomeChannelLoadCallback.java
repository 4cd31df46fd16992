/*
 * Handles the channel list response for the home fragment. Each JSON entry becomes a Channel, and
 * only channels with a bundled logo drawable are kept. Kept channels go into the fragment's
 * all-channels list and into either the CCTV list or the other list. The adapter is then shown the
 * CCTV list first, and the full list is saved to shared preferences as JSON.
 */
package app.listeners.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.network.header.ResultCallback;
import app.util.CastUtils;

import com.svkj.basemvvm.base.BaseFragment;
import com.taltavan.dszbmfgj.bean.Channel;
import com.taltavan.dszbmfgj.ui.home.HomeFragment;

import java.util.List;

import org.json.JSONArray;

public class HomeChannelLoadCallback implements ResultCallback {

    public final HomeFragment fragment;

    public HomeChannelLoadCallback(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d(BaseFragment.TAG, "onSuccess: " + result);

        // A null result is logged and ignored. A result that is not a JSONArray is also ignored
        // without any change.
        if (result == null) {
            return;
        }

        if (result instanceof JSONArray) {
            // Any exception, including a failed parse or a null context, lands in the empty catch.
            // Channels already added stay in the lists, but the adapter refresh and the save are
            // skipped.
            try {
                for (int i = 0; i < ((JSONArray) result).length(); i++) {

                    Channel channel = CastUtils.fromJson(((JSONArray) result).getJSONObject(i).toString(), Channel.class);

                    // Builds a drawable name from the tvid, so a tvid of 5 looks up channel_5.
                    // getIdentifier returns 0 when no such drawable exists.
                    int resId = fragment.getResources().getIdentifier("channel_" + channel.getTvid(), "drawable", fragment.getContext().getPackageName());

                    // channels without a bundled logo are skipped
                    if (resId == 0) {
                        continue;
                    }

                    channel.setResourceId(resId);

                    // The fragment lists are appended to and never cleared here, so a second
                    // successful call adds the channels again.
                    fragment.allChannels.add(channel);

                    if (fragment.isCctv(channel)) {
                        fragment.cctvChannels.add(channel);
                    } else {
                        fragment.otherChannels.add(channel);
                    }
                }

                // The adapter starts on the CCTV list, which matches the first category tab.
                fragment.adapter.setNewData(fragment.cctvChannels);

                Context context = fragment.requireContext();
                List<Channel> allChannels = fragment.allChannels;
                // commit writes synchronously on the calling thread.
                SharedPreferences.Editor editor = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
                editor.putString("allChannel", allChannels == null ? null : CastUtils.toJson(allChannels));
                editor.commit();
            } catch (final Exception ignored) {
            }
        }
    }

    @Override
    public void onError(String code, String message, String content) {
        // Logs only the code and message; the content is dropped.
        Log.d(BaseFragment.TAG, "onSuccess: " + code + " " + message);
    }
}
