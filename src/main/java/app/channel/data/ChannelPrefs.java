/*
 * Stores channel data as JSON strings in the "JUZHEN_Account_DATA" preferences file. One method
 * reads the full channel list kept under "allChannel". The other keeps a list of media entries per
 * channel under "recordInfo_" plus the channel id, adding an entry only when its image URL is not
 * already saved. The channel list is parsed with GsonHolder's shared Gson, and media lists go
 * through CastUtils' JSON helpers.
 */
package app.channel.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.taltavan.dszbmfgj.bean.Channel;
import com.taltavan.dszbmfgj.bean.MediaDetailsInfo;

import app.selvirel.cast.model.MediaListBean;

import app.util.CastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ChannelPrefs {

    /**
     * Returns a new empty list when the key is missing or holds an empty string; otherwise the
     * stored JSON is parsed as a list of Channel.
     */
    public static List<Channel> getAllChannels(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("JUZHEN_Account_DATA",
                Context.MODE_PRIVATE);
        String gsonStr = prefs.getString("allChannel", null);
        if (TextUtils.isEmpty(gsonStr)) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds Channel objects
        // instead of maps, and JSON null strings in them become "" through GsonHolder's adapter.
        Type type = new TypeToken<List<Channel>>() {
        }.getType();
        return GsonHolder.getInstance().getGson().fromJson(gsonStr, type);
    }

    /**
     * Appends the media info to the channel's saved list unless an entry with the same image URL is already there.
     */
    public static void addRecordInfo(Context context, int channelId, MediaDetailsInfo mediaDetailsInfo) {
        SharedPreferences chSp = context.getSharedPreferences("JUZHEN_Account_DATA",
                Context.MODE_PRIVATE);
        SharedPreferences mSp = context.getSharedPreferences("JUZHEN_Account_DATA",
                Context.MODE_PRIVATE);
        ArrayList<MediaDetailsInfo> mediaDetailsInfos = null;
        // For example, channel 7 reads and writes the key "recordInfo_7".
        String savedJson = mSp.getString("recordInfo_" + channelId, null);
        if (!TextUtils.isEmpty(savedJson)) {
            // If the stored JSON has no mediaList, this stays null and the else branch below
            // starts a fresh list.
            mediaDetailsInfos = CastUtils.fromJson(savedJson, MediaListBean.class).mediaList;
        }
        if (mediaDetailsInfos != null) {
            for (MediaDetailsInfo savedInfo : mediaDetailsInfos) {
                // Entries match on image URL alone, so a new entry with the same image URL as a
                // saved one is ignored even if its other fields differ; the saved entry stays as
                // it was.
                if (savedInfo.getImgUrl().equals(mediaDetailsInfo.getImgUrl())) {
                    return;
                }
            }
        } else {
            mediaDetailsInfos = new ArrayList<>();
        }
        MediaListBean mediaListBean = new MediaListBean();
        mediaDetailsInfos.add(mediaDetailsInfo);
        mediaListBean.mediaList = mediaDetailsInfos;
        SharedPreferences.Editor editor = chSp.edit();
        editor.putString("recordInfo_" + channelId, CastUtils.toJson(mediaListBean));
        // commit writes synchronously and returns only after the write, unlike apply.
        editor.commit();
    }
}
