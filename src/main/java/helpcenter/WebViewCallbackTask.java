package helpcenter;

import io.intercom.android.sdk.helpcenter.webview.HelpCenterWebViewInterface;

import java.util.Map;

/**
 * A task performing a callback on the WebView interface, depending on the value of the mode argument.
 * <p>0 - calls HelpCenterWebViewInterface.b with the interface and the parameters.</p>
 * <p>any other - calls HelpCenterWebViewInterface.a with the interface and the parameters.</p>
 **/
public final class WebViewCallbackTask implements Runnable {
    public final int mode;
    public final HelpCenterWebViewInterface webViewInterface;
    public final Map params;

    /**
     * The arguments are stored without checks. Mode selects the callback: only 0 calls b, and
     * every other value, including negatives, calls a.
     */
    public WebViewCallbackTask(HelpCenterWebViewInterface i, Map map, int mode) {
        this.mode = mode;
        webViewInterface = i;
        params = map;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                HelpCenterWebViewInterface.b(webViewInterface, params);
                return;
            default:
                HelpCenterWebViewInterface.a(webViewInterface, params);
                return;
        }
    }
}
