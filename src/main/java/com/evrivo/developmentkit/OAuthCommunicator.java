/*
 * Sends one HTTP request through Volley, using the given method, headers and form parameters.
 * Responses go to a ResponseListener tagged with caseId, and errors go to an ErrorListener that
 * refers back to this communicator.
 */
package com.evrivo.developmentkit;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.ble2.ErrorListener;
import app.ble2.HeaderParamsRequest;
import app.ble2.ResponseListener;

public class OAuthCommunicator {

	public String clientId;
	public String clientSecret;
	public String accessToken;
	public String refreshToken;
	public ArcBlue arcBlue;	
	public Context context;
	
	public final void sendRequest(final String url, int method, HashMap<String, String> headerParams, HashMap<String, String> params, final int caseId) {
		String str = url;
	    // Each call builds a new RequestQueue from the context. The context must be set before the
	    // first call.
	    RequestQueue queue = Volley.newRequestQueue(context);        
		// create request instance 			
	    Request<String> request = new HeaderParamsRequest(method, str, new ResponseListener(this, caseId), new ErrorListener(this), headerParams, params);
	    int defaultTimeoutMs = 2000;
	    int defaultRetryCount = 0;
	    int defaultBackoffMs = 1;
	    // TimeUnit.SECONDS.toMillis reads 2000 as seconds, so the initial timeout is 2,000,000 ms.
	    // There are no retries, and the backoff multiplier is 1.
	    DefaultRetryPolicy policy = new DefaultRetryPolicy(
	            (int) TimeUnit.SECONDS.toMillis(defaultTimeoutMs), 
	            defaultRetryCount,
	            defaultBackoffMs);
	    request.setRetryPolicy(policy);	    
	    queue.add(request);
	  }
}
