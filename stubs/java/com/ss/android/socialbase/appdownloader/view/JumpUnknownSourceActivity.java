// Stand-in for the ad SDK's app downloader: the screen that leads to the "unknown sources"
// setting. d is the install intent, e_3 the download id, f the download's settings.
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

public class JumpUnknownSourceActivity extends Activity {
    public Intent d;
    public int e_3;
    public JSONObject f = new JSONObject();
}
