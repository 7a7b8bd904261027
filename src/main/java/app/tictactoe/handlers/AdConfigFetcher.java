/*
 * Runs on a background thread and downloads a JSON document of ad unit identifiers, but only when
 * the expiry time stored under "ExpiredDate" in the "apiTime" preferences is not in the future.
 * The body is read line by line into responseBody, and the first element of its "admob" array
 * fills the five identifier fields. success is set once all five have been read. After any fetch
 * attempt, whether it succeeds, fails or gets an empty body, a DispatchRunnable with code 22 is
 * posted to the activity's handler. When the expiry check skips the fetch, nothing is posted.
 */
package app.tictactoe.handlers;

import android.content.Context;
import android.util.Log;

import com.digisah.tictactoe.MainActivity;
import com.digisah.tictactoe.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigFetcher extends Thread {
    public final MainActivity activity;
    
    /**
     * Starts empty and is only ever appended to, so it holds the whole body once the read loop
     * ends.
     */
    public String responseBody;
    public boolean success;
    public String appId;

    public String mainBannerId;
    public String selectBannerId;
    public String gameBannerId;
    public String interstitialId;

    public AdConfigFetcher(MainActivity activity) {
        responseBody = "";
        success = false;
        // Every identifier starts as "loading". A missing key throws part way through the parse,
        // so fields assigned before it may already hold fetched values while success stays false.
        appId = "loading";
        mainBannerId = "loading";
        selectBannerId = "loading";
        gameBannerId = "loading";
        interstitialId = "loading";
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Nothing is fetched while the stored expiry time still lies in the future
        if (activity.getSharedPreferences("apiTime", Context.MODE_PRIVATE).getLong("ExpiredDate", -1L)
                <= System.currentTimeMillis()) {
            // The JSON label is the default. The URL and I/O handlers overwrite it, so each kind
            // of failure is logged under its own tag.
            String tag = "json failure";
            // The labelled block lets the success path jump past the failure log and still reach
            // the post below.
            fetch: {
                Throwable error;
                try {
                    InputStream inputStream = ((HttpURLConnection) new URL(activity.getString(R.string.adUnitAPIurlLink))
                            .openConnection()).getInputStream();
                    // Closing the reader, read through or not, closes the stream and releases the connection.
                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                        while (true) {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }
                            // readLine drops line terminators, so a body sent as "{" and "}" on
                            // two lines is stored as "{}".
                            this.responseBody = this.responseBody + line;
                        }
                    }
                    // An empty body skips parsing and leaves success false, but it still jumps
                    // past the log and reaches the post.
                    if (!this.responseBody.isEmpty()) {
                        JSONObject adUnits = new JSONObject(this.responseBody).getJSONArray("admob").getJSONObject(0);
                        appId = adUnits.getString("AppId");
                        mainBannerId = adUnits.getString("bMain");
                        selectBannerId = adUnits.getString("bSelect");
                        gameBannerId = adUnits.getString("bGame");
                        interstitialId = adUnits.getString("iRgame");
                        this.success = true;
                        Log.d("JSONsuccess", "JSON fetched successfully");
                    }
                    break fetch;
                } catch (MalformedURLException e) {
                    error = e;
                    tag = "url failure";
                } catch (IOException e) {
                    error = e;
                    tag = "reading failure";
                } catch (JSONException e) {
                    error = e;
                }
                Log.d(tag, error.getLocalizedMessage());
            }
            // Posted after successes and failures alike, so success is the only sign that the
            // identifiers hold fetched values.
            activity.handler.post(new androidx.activity.DispatchRunnable(this, 22));
        }
    }
}
