/*
 * Runs one of two jobs, chosen by mode. Mode 0 hides the loading view. Any other mode fetches IP
 * geolocation JSON over the shared OkHttp client and posts each field to a small UI task through
 * runOnUiThread. The fetch blocks on execute(), so that mode has to run off the main thread. On
 * any exception, every field is given "Unknown".
 */
package app.screens;

import android.view.View;

import databinding.ActivityInfoBinding;
import app.nodes.ServerProvider;
import app.core.TaskRunnable;

import com.jalretro.appcode.main.appui.InfoActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.util.Objects;

import org.json.JSONObject;

public final class InfoLoadTask implements Runnable {

    public final int mode;

    public final InfoActivity activity;

    public InfoLoadTask(InfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                InfoActivity activity = this.activity;
                ActivityInfoBinding binding = activity.binding;
                View getting = binding.getting;
                getting.setVisibility(View.GONE);
                break;
            }
            default: {
                InfoActivity activity = this.activity;
                // Looks up the geo data of the current IP and posts each value to the UI
                try {
                    Request.Builder builder = new Request.Builder();
                    // The geoip.url system property overrides the endpoint; without it, the
                    // default is used.
                    builder.url(System.getProperty("geoip.url", "https://api.ip.sb/geoip"));
                    builder.get();
                    Request request = builder.build();
                    OkHttpClient client = ServerProvider.httpClient;
                    Objects.requireNonNull(client);
                    Response response = client.newCall(request).execute();
                    // Any status other than 200 posts nothing, not even the Unknown fallbacks.
                    if (response.code() == 200) {
                        ResponseBody body = response.body();
                        String json;
                        // A missing body, or a null string from it, becomes empty text. The
                        // JSONObject constructor rejects empty text, so control ends in the catch.
                        if (body == null || (json = body.string()) == null) {
                            json = "";
                        }
                        JSONObject object = new JSONObject(json);
                        // getString throws when a key is missing, which stops the posts part way
                        // through.
                        String country = object.getString("country");
                        activity.runOnUiThread(new InfoDeferredTask(activity, country, 1));
                        String ip = object.getString("ip");
                        activity.runOnUiThread(new InfoDeferredTask(activity, ip, 0));
                        String countryCode = object.getString("country_code");
                        activity.runOnUiThread(new TaskRunnable(activity, countryCode));
                        String region = object.getString("region");
                        activity.runOnUiThread(new InfoTextUpdateTask(activity, region, 0));
                        String city = object.getString("city");
                        activity.runOnUiThread(new InfoTextUpdateTask(activity, city, 1));
                    }
                    response.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Fallbacks go to every field, but the UI tasks run in posting order and only
                    // fill empty fields. Values posted before a failure therefore stay.
                    activity.runOnUiThread(new InfoDeferredTask(activity, "Unknown", 1));
                    activity.runOnUiThread(new InfoDeferredTask(activity, "Unknown", 0));
                    activity.runOnUiThread(new TaskRunnable(activity, "Unknown"));
                    activity.runOnUiThread(new InfoTextUpdateTask(activity, "Unknown", 1));
                    activity.runOnUiThread(new InfoTextUpdateTask(activity, "Unknown", 0));
                }
            }
        }
    }
}
