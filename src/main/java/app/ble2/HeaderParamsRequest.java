/*
 * Volley string request that carries caller-supplied header and body parameter maps. Volley calls
 * getHeaders and getParams while it builds the request, and both return the stored maps as given.
 */
package app.ble2;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Volley StringRequest with configurable headers and request params.
 */
public final class HeaderParamsRequest extends StringRequest {

    public final HashMap params;
    public final HashMap headerMap;

    public HeaderParamsRequest(int method, String url, ResponseListener listener,
                               ErrorListener errorListener, HashMap params, HashMap headers) {
        super(method, url, listener, errorListener);
        this.params = params;
        this.headerMap = headers;
    }

    @Override
    public final Map getHeaders() {
        return headerMap;
    }

    @Override
    public final Map getParams() throws AuthFailureError {
        // Volley's base getParams returns null, which means no form body is sent when params is
        // null.
        if (params != null)
            return params;
        return super.getParams();
    }
}
