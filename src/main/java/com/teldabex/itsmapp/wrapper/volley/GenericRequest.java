/*
 * Volley JSON request that sends a string body and decodes the response with Gson into the given
 * Type. Headers are optional, and the retry policy comes from configureRequest, so each request
 * gets a single attempt with a long timeout. When muteRequest is set, a 2xx reply returns null and
 * the body is not read.
 */
package com.teldabex.itsmapp.wrapper.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public  class GenericRequest<T> extends JsonRequest<T> {

    private final Gson gson = new Gson();

    private Type clazz;

    /**
     * May be null, in which case Volley's default headers are used.
     */
    private final Map<String, String> headers;

    private boolean muteRequest = false;

    /**
     * Default timeout in seconds; the constructor passes the same value, 180, to configureRequest
     * as a literal.
     */
    public int timeoutSecs = 180;

    public GenericRequest(int method, Type clazz, String url, String requestBody,
            Response.Listener<T> listener, Response.ErrorListener errorListener,
            Map<String, String> headers) {
        super(method, url, requestBody, listener,
                errorListener);

        this.clazz = clazz;
        this.headers = headers;

        configureRequest(180);
        
    }

    public GenericRequest(int method, Type clazz, String url, Object requestBody,
            Response.Listener<T> listener, Response.ErrorListener errorListener,
            Map<String, String> headers) {
        // Converts the body object to JSON with Gson and then delegates to the string constructor.
        this(method, clazz, url, new Gson().toJson(requestBody), listener, errorListener, headers);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        // Non-2xx codes fall through to the null success at the end of the method.
        if (muteRequest) {
            if (response.statusCode >= 200 && response.statusCode <= 299) {
                return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
            }
        } else {
            try {
                if (clazz != null) {
                    // The charset comes from the response's Content-Type header, or from Volley's
                    // default if none is given.
                    String json = new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));

                    return Response.success(gson.fromJson(json, clazz),
                                HttpHeaderParser.parseCacheHeaders(response));
                }
            } catch (UnsupportedEncodingException | JsonSyntaxException e) {
                // Bad encoding or malformed JSON is reported as a ParseError to the error
                // listener.
                return Response.error(new ParseError(e));
            }
        }

        // Reached when the request is muted or clazz is null, so the listener gets null.
        return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers != null ? headers : super.getHeaders();
    }

    public void configureRequest(int timeout) {
        // -1 stands for 1000 seconds.
        if (timeout == -1) {
            timeout = 1000;
        }
        // Seconds become milliseconds, so 180 gives 180000 ms; with 0 retries there is one
        // attempt, and the 2500.0f multiplier never applies.
        setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(timeout), 0, 2500.0f));
    }
}
