/*
 * Wraps two unrelated jobs behind one Callable, with the types of target and source set by kind.
 * For kind 0, target is the request as a Function0 and source the refresh handler; for other
 * kinds, target is a completer and source the future named in the error. timeoutMillis goes to the
 * refresh call in kind 0 and into the timeout message otherwise.
 */
package app.http;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.elleria.http.ApiWithRefreshHandler;

import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function0;

import retrofit2.HttpException;

public final class RetryCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object source;
    public final long timeoutMillis;

    public RetryCallable(int kind, long timeoutMillis, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.timeoutMillis = timeoutMillis;
    }

    // Kind 0 runs a request and retries it once after an HTTP 401; other kinds fail the completer with a timeout.
    @Override
    public final Object call() {
        Object value;
        switch (this.kind) {
            case 0:
                Function0 request = (Function0) target;

                Function0 invokeRequest = request;

                try {
                    // Only one retry is made: if the second invoke throws, including another 401,
                    // that exception leaves call as it is.
                    value = invokeRequest.invoke();
                } catch (Exception e) {
                    e.getMessage();

                    if (e instanceof HttpException && ((HttpException) e).code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        // Refresh the access token and retry the request.
                        ApiWithRefreshHandler apiWithRefreshHandler = (ApiWithRefreshHandler) source;
                        long now = timeoutMillis;
                        apiWithRefreshHandler.refreshAccessToken(now);
                        value = invokeRequest.invoke();
                    } else {
                        // Any other failure, including exceptions that are not HTTP errors, is
                        // rethrown without a retry.
                        throw e;
                    }
                }
                return value;
            default:
                ListenableFuture<Object> future = (ListenableFuture) source;

                // With timeoutMillis 3000 the message ends "is not done within 3000 ms."; the
                // boolean from setException is returned boxed.
                value = ((CallbackToFutureAdapter.Completer) target).setException(new TimeoutException("Future[" + future + "] is not done within " + timeoutMillis + " ms."));
                return value;
        }
    }
}
