/*
 * Retrofit endpoints that return raw bodies: the channel list, and programs for one tvid and day,
 * each sent with an appkey query parameter.
 */
package app.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    @GET("channel")
    Call<ResponseBody> getChannelList(@Query("appkey") String appkey);


    @GET("query")
    Call<ResponseBody> getPrograms(@Query("appkey") String appkey, @Query("tvid") int tvid, @Query("day") int day);

}
