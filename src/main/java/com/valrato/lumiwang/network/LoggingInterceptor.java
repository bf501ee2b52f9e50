/*
 * Logs each exchange that passes through this OkHttp interceptor: it times the downstream call,
 * writes the request URL, elapsed time and response headers through a string resource, prints the
 * body as JSON, and returns the response unchanged.
 */
package com.valrato.lumiwang.network;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.App;
import com.socks.library.KLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // Dividing the nanosecond span by 1e6 gives milliseconds as a double, so 12,500,000 ns is
        // logged as 12.5.
        KLog.d("response:" ,App.getMyContext()
                .getResources()
                .getString(R.string.retorfit_log,
                        response.request().url(),
                (t2 - t1) / 1e6d,
                response.headers()));
        // peek so the body stays readable for the caller
        KLog.json(response.peekBody(Long.MAX_VALUE).string());
        return response;
    }
}
