/*
 * Only default headers, copied in their given order, seed each request's headers.
 */
package com.launchdarkly.sdk.internal.http;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * Stand-in for LaunchDarkly's internal HTTP settings (the SDK is not served): the default headers
 * that the SDK's requests carry.
 */
public final class HttpProperties {
    private final Map<String, String> defaultHeaders;

    public HttpProperties(Map<String, String> defaultHeaders) {
        this.defaultHeaders = new LinkedHashMap<>(defaultHeaders);
    }

    public Headers.Builder toHeadersBuilder() {
        Headers.Builder builder = new Headers.Builder();
        for (Map.Entry<String, String> header : defaultHeaders.entrySet()) {
            builder.add(header.getKey(), header.getValue());
        }
        return builder;
    }
}
