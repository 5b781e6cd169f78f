/*
 * Lets the user redeem a code. onCodeClick trims the typed text and refuses an empty code with a
 * toast. Any other code is posted as a form field, on a new background thread, to the URL kept in
 * the string resources. post makes the blocking HTTP round trip and returns the body as text. An
 * exception from sending, reading or JSON parsing leaves the answer null. The answer goes back to
 * the main thread, where showResult picks the toast and closes the screen only on success.
 */
package com.peltenia.gxqxreader.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltenia.gxqxreader.R;
import com.peltenia.gxqxreader.ui.utils.MyToash;
import com.peltenia.gxqxreader.utils.LanguageUtil;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The user types a welfare code; the app's server redeems it.
 */
public class WelfareInputCodeActivity extends Activity {
    LinearLayout layout;
    ImageView backImg;
    EditText editText;
    TextView button;
    TextView activity_welfare_input_code_des;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welfare_input_code);
        // bind runs after setContentView because it looks up views in the inflated layout; the
        // Unbinder it returns is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    public void onCodeClick(View view) {
        // Surrounding spaces are dropped, so " GIFT2026 " is sent as GIFT2026 and a code of only
        // spaces counts as empty.
        final String code = editText.getText().toString().trim();
        if (code.isEmpty()) {
            MyToash.ToashError(this, LanguageUtil.getString(this, R.string.welfare_input_code_empty));
            return;
        }
        final String url = LanguageUtil.getString(this, R.string.welfare_input_code_url);
        // Android refuses network I/O on the main thread, so the request runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject answer = null;
                try {
                    // The code is URL-encoded so that characters such as & or = can't split the
                    // form body.
                    answer = new JSONObject(post(url, "code=" + URLEncoder.encode(code, "UTF-8")));
                } catch (Exception e) {
                    MyToash.Log("welfare_code", e);
                }
                final JSONObject result = answer;
                // Toasts and finish must run on the main thread, so the answer is posted back; it
                // is null after any failure.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showResult(result);
                    }
                });
            }
        }).start();
    }

    private void showResult(JSONObject result) {
        if (result == null) {
            MyToash.ToashError(this, LanguageUtil.getString(this, R.string.welfare_input_code_failed));
        } else if (result.optInt("code", -1) == 0) {
            MyToash.ToashSuccess(this, result.optString("msg"));
            finish();
        } else {
            MyToash.ToashError(this, result.optString("msg"));
        }
    }

    /**
     * Blocking, so call it only off the main thread. Both timeouts are 10 s, and getInputStream
     * throws on an error status such as 404, which onCodeClick treats as a failed request.
     */
    private static String post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Closing the stream finishes the request body before the response is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            // Runs on success and on any exception, so the connection is always released.
            connection.disconnect();
        }
    }
}
