// Stand-in for the Vonage (OpenTok) video SDK (not rebuilt; the served opentok-android-sdk 2.15.3
// needs the unserved opentok-android-sdk-v3 and lacks members the app calls). See OpenTokStandIn.
package com.opentok.android;

import android.view.View;
import java.util.HashMap;
import java.util.Map;

/** Shows a stream in a plain view; it keeps the styles it is given (no frames are drawn). */
public class BaseVideoRenderer {
    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";

    private final View view;
    public final Map<String, String> styles = new HashMap<>();

    /**
     * Concrete here, where the SDK's is abstract and draws frames handed to onFrame.
     */
    BaseVideoRenderer(View view) {
        this.view = view;
    }

    public void setStyle(String key, String value) {
        styles.put(key, value);
    }

    public View getView() {
        return view;
    }
}
