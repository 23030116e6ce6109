// Stand-in for Unity Ads' web view (renamed internal); called members only, doing nothing.
package com.unity3d.services.core.webview;

import android.webkit.ValueCallback;

public class WebView {
    public static void a(WebView view, String script, ValueCallback callback) {
    }
}
