/*
 * Builds and sends one Volley HTTP request through a fluent chain. The setters record base-URL
 * flags, URI, body, listeners, headers, loader text and timeout; post, put or get then call
 * execute, which picks the base URL, optionally shows a translated spinner, and hands off to
 * createRequest. createRequest queues a GenericRequest on RestClient's shared queue, but only if
 * callServer(true) was called, since callServer defaults to false. Successful replies are checked
 * for a failure message in their ResponseBean before the success listener runs. Transport errors
 * and the no-server case both go through handleError, which turns them into a ResponseBean for the
 * error listener.
 */
package com.teldabex.itsmapp.wrapper.volley;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.ClientError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.responses.GetCmResponse;
import com.teldabex.itsmapp.responses.GetSitesResponse;
import com.teldabex.itsmapp.responses.LoginResponse;
import com.teldabex.itsmapp.responses.ResponseBean;
import com.teldabex.itsmapp.responses.SaveCmResponse;
import com.teldabex.itsmapp.responses.SaveFuelPOBulkResponse;
import com.teldabex.itsmapp.responses.SaveRoutineResponse;
import com.teldabex.itsmapp.responses.SaveSiteFuelDeliveryResponse;
import com.teldabex.itsmapp.responses.SiteFuelDeliveryResponse;
import com.teldabex.itsmapp.responses.SupplierPOListReponse;
import com.teldabex.itsmapp.responses.SuppliersResponse;
import com.teldabex.itsmapp.responses.UserSchedulesResponse;
import com.teldabex.itsmapp.responses.UserSyncedListResponse;
import com.teldabex.itsmapp.responses.WarehouseResponseBean;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/*
# Rest Caller
- This is to easy make request using the generic request
        Rest.request()
                .uri()
                .params()
                         .
                         .
                .post();
 */
public class Rest<T> {

    /**
     * Used for toasts, string resources, stored preferences, the spinner and the request queue, so
     * it must stay valid until the callbacks finish.
     */
    private final Activity context;
    private String baseUrl;
    private String uri;
    private Object params;
    /**
     * Set from the Class given to response() and passed to GenericRequest, which deserializes the
     * reply body into T.
     */
    private Type resultType;
    private Response.Listener<T> response;
    private Response.Listener<List<T>> listResponse;
    private GenericRespone errorListener;
    private boolean showLoader;
    /**
     * Defaults to false, so a chain that never calls callServer(true) sends nothing and reports
     * "Loading Local Data!" through handleError instead.
     */
    private boolean callServer;
    private String requestTag;
    /**
     * Milliseconds handed to configureRequest before the request is queued; the default is 1000.
     */
    private int timeout = 1000;
    private String loaderText = null;

    /**
     * Kept for the life of this builder, so entries added through setHeader travel with the
     * request; getHeaders overwrites only the locale and Authorization keys.
     */
    private final Map<String, String> header = new HashMap<>();




    public Rest(Activity context) {
        this.context = context;
    }


    // entry point for building a request
    public static Rest request(Activity activity) {
        return new Rest(activity);
    }

    /**
     * Cancels every queued request whose tag equals the one given through tag(), for example when
     * the screen that started them goes away.
     */
    public static void cancelAll(Activity activity, String tag) {
        RestClient.getInstance(activity).getRequestQueue().cancelAll(tag);
    }


    private boolean newApi;
    private boolean otherApi;
    private boolean siteAudit;
    private boolean userApi;

    /**
     * These flags only choose the base URL in execute, where userApi wins over all of them, then
     * newApi, then otherApi, then siteAudit.
     */
    public Rest newApi(){
        newApi = true;
        return this;
    }

    public Rest otherApi(){
        otherApi = true;
        return this;
    }
    public Rest siteAudit(){
        siteAudit = true;
        return this;
    }

    public Rest timeOut(int numMilliSec) {
        timeout = numMilliSec;
        return this;
    }

    public Rest uri(String uri) {
        this.uri = uri;
        return this;
    }

    /**
     * Same as uri(...) followed by newApi().
     */
    public Rest uriNew(String uri) {
        this.uri = uri;
        newApi = true;
        return this;
    }

    public Rest userApi() {
        this.userApi = true;
        return this;
    }

    public Rest params(Object params) {
        this.params = params;
        return this;
    }

    public Rest tag(String tag) {
        this.requestTag = tag;
        return this;
    }

    /**
     * The raw Class and listener are stored unchecked, so tClass must match the T the listener
     * expects or the callback gets a value of the wrong type.
     */
    public Rest response(Class tClass, Response.Listener response) {
        this.response = response;
        this.resultType = tClass;
        return this;
    }

    public Rest error(GenericRespone response) {
        this.errorListener = response;
        return this;
    }

    /**
     * A null or empty text is replaced by the default loading string when getLoaderText runs.
     */
    public Rest showLoader(String loaderText) {
        this.showLoader = true;
        this.loaderText = loaderText;
        return this;
    }


    /**
     * Turning the server call off also turns the spinner off, because the local path never waits
     * for a reply; calling showLoader() after callServer(false) turns it back on.
     */
    public Rest callServer(boolean callServer) {

        if (!callServer)
            showLoader = false;

        this.callServer = callServer;
        return this;
    }

    public Rest showLoader() {
        showLoader = true;
        return this;
    }

    /**
     * The locale header carries the device time zone ID, read through ZoneId on API 26 and above
     * and through TimeZone otherwise; the token is read fresh from preferences on each call.
     */
    public Map<String, String> getHeaders() {

        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O)
            header.put("locale", TimeZone.getDefault().toZoneId().toString());
        else
            header.put("locale", TimeZone.getDefault().getID());


        String token = AppPreferences.getInstance(context).getAuthToken();
        header.put("Authorization", token);
        return header;
    }

    public Rest setHeader(String key, String val) {
        header.put(key, val);
        return this;
    }

    public void post() {
        execute(Request.Method.POST);
    }

    public void put() {
        execute(Request.Method.PUT);
    }

    public void get() {
        execute(Request.Method.GET);
    }

    /**
     * Example: with both userApi and newApi set, the first branch is skipped and the URL becomes
     * URL.BASE + URL.ITSM_V1.
     */
    private void execute(final int method) {

        if (!userApi){
            if (newApi){
                baseUrl = URL.AUTO_BASE;
            } else if (otherApi){
                baseUrl = URL.BASE + URL.ITSM;
            } else if(siteAudit){
                baseUrl = URL.Site_Audit_Base + URL.ITSM_UTIL;
            } else {
                baseUrl = URL.BASE + URL.ITSM_V1;
            }
        } else {
            baseUrl = URL.BASE + URL.ITSM_V1;
        }


        // Without a URI only a toast appears; neither listener is called and no spinner is shown.
        if (uri == null) {
            Utilities.Toast(context, "Make sure to set the URI");

        } else {

            // The request is created inside the translate callback, so it is sent only after the
            // spinner shows the translated text.
            if (showLoader) {
                TranslatorUtil.INSTANCE.translate(context, getLoaderText(), (text)->{
                    Utilities.showSpinner(context, text);
                    createRequest(method);
                });
            } else
                createRequest(method);

        }
    }

    private void createRequest(final int method) {
        if (callServer) {


            // The full address is baseUrl + uri, and params is passed on as the request body.
            GenericRequest<T> request = new GenericRequest(method, resultType, baseUrl + uri, params, new Response.Listener<T>() {

                @Override
                public void onResponse(T data) {
                    Utilities.hideSpinner();

                    ResponseBean bean = getResponseBean(data);


                    // Matching is done on the lowercased message, so for example "Invalid token"
                    // or "FAILURE" both count as a failure even though the HTTP call succeeded.
                    if (bean != null && bean.getMessage() != null && (bean.getMessage().toLowerCase().contains("invalid") ||
                            bean.getMessage().toLowerCase().contains("Invalid Parameters") ||
                            bean.getMessage().toLowerCase().contains("FAILURE".toLowerCase()))) {

                        if (errorListener != null) {

                            // The error listener gets the description appended to the message
                            // after a newline, so one text holds both.
                            bean.setMessage(bean.getMessage() + (bean.getDescription() != null ? "\n" + bean.getDescription() : ""));
                            errorListener.onError(bean);
                        } else {
                            String msg = bean.getMessage() + (bean.getDescription() != null ? "\n" + bean.getDescription() : "");
                            Utilities.Toast(context,msg);
                        }



                        // Returning here keeps a failed reply from also reaching the success
                        // listener.
                        return;
                    }

                    if (response != null) {
                        response.onResponse(data);
                    }

                }

            }, error -> {

                // Hides the spinner before mapping the error, so it is closed on both outcomes.
                Utilities.hideSpinner();
                handleError(error);
                Log.e("error", error.getMessage(), error);

            }, getHeaders());

            request.configureRequest(timeout);

            if (requestTag != null) {
                request.setTag(requestTag);
            }
            RestClient.getInstance(context).addToRequestQueue(request);
        } else {
            handleError(null);
        }
    }

    /**
     * Each known response type carries its own ResponseBean; GetCmResponse has none, so one is
     * built from its return type and error list. Any other type yields null, which skips the
     * failure check and goes straight to the success listener.
     */
    private ResponseBean getResponseBean(T data) {
        ResponseBean bean = null;

        if (data instanceof GetSitesResponse)
            bean = ((GetSitesResponse)data).getResponseBean();

        else if (data instanceof LoginResponse)
            bean = ((LoginResponse)data).getResponseBean();

        else if (data instanceof SaveCmResponse)
            bean = ((SaveCmResponse)data).getResponseBean();

        else if (data instanceof SaveFuelPOBulkResponse)
            bean = ((SaveFuelPOBulkResponse)data).getResponseBean();

        else if (data instanceof SaveRoutineResponse)
            bean = ((SaveRoutineResponse)data).getResponseBean();

        else if (data instanceof SaveSiteFuelDeliveryResponse)
            bean = ((SaveSiteFuelDeliveryResponse)data).getResponseBean();

        else if (data instanceof SiteFuelDeliveryResponse)
            bean = ((SiteFuelDeliveryResponse)data).getResponseBean();

        else if (data instanceof SupplierPOListReponse)
            bean = ((SupplierPOListReponse)data).getResponseBean();

        else if (data instanceof SuppliersResponse)
            bean = ((SuppliersResponse)data).getResponseBean();

        else if (data instanceof UserSchedulesResponse)
            bean = ((UserSchedulesResponse)data).getResponseBean();

        else if (data instanceof UserSyncedListResponse)
            bean = ((UserSyncedListResponse)data).getResponseBean();

        else if (data instanceof WarehouseResponseBean)
            bean = ((WarehouseResponseBean)data).getResponseBean();

        else if (data instanceof GetCmResponse){
            bean = new ResponseBean();
            
            bean.setMessage(((GetCmResponse)data).getReturnType());
            bean.setDescription(getCompleteMessageFromResp((GetCmResponse)data));
        }

        return bean;
    }

    /**
     * Joins the non-empty entries of the "Errors" list, each followed by a newline; for example
     * ["A", "", "B"] gives "A\nB\n". The return message is used only when no error text was
     * collected.
     */
    private String getCompleteMessageFromResp(GetCmResponse bean) {
        StringBuilder issueDes = new StringBuilder();


        if (bean.getReturnData() != null && !bean.getReturnData().isEmpty()){
            // Assumes the "Errors" value in the return data is a list of strings.
            ArrayList<String> errors = (ArrayList<String>) (ArrayList) bean.getReturnData().get("Errors");

            if (errors != null)
            for (String err: errors) {
                if (err != null && !"".equals(err)){
                    issueDes.append(err);
                    issueDes.append("\n");
                }
            }

        }


        if (issueDes.toString().equals("") && bean.getReturnMessage() != null && !bean.getReturnMessage().equals("") ){
            issueDes.append(bean.getReturnMessage());
        }

        return issueDes.toString();
    }

    public void handleError(VolleyError error) {
        String reason;

        ResponseBean responseBean = new ResponseBean();

        // The no-server path reports local loading through the error listener, so callers must
        // treat this message as a normal outcome, not a failure.
        if (error == null && !callServer) {
            Utilities.hideSpinner();

            responseBean.setMessage("Loading Local Data!");
            if (errorListener != null) {
                errorListener.onError(responseBean);
            }
        }

        // Only the no-server path passes null, and it has already been handled above.
        if (error == null) {

            return;
        }

        NetworkResponse response = error.networkResponse;
        // The description holds the HTTP status code, or "0" when Volley got no response at all.
        responseBean.setDescription(error.networkResponse != null ? String.valueOf(error.networkResponse.statusCode) : "0");

        // In Volley ClientError extends ServerError, so 4xx replies enter this branch too. With no
        // network response the Volley message is used; otherwise a generic retry text is used.
        if (error instanceof ServerError || responseBean.getDescription().equals("400")) {
            reason = response == null ? error.getMessage() : " Something went wrong. Try again!";


            String json = null;

            if (error.networkResponse != null) {
                json = new String(error.networkResponse.data, StandardCharsets.UTF_8);

            }

            // A 4xx body is parsed as ApiError JSON; if parsing fails or apierror is missing, the
            // generic reason is kept.
            if (error instanceof ClientError) {

                ApiError apiError = null;
                try {
                    apiError = new Gson().fromJson(json, ApiError.class);
                } catch (JsonParseException ignored) {
                }

                if (apiError != null && apiError.getApierror() != null) {
                    reason = apiError.getApierror().getMessage();
                }
            }

            responseBean.setMessage(reason);


        } else if (error instanceof AuthFailureError) {
            // Auth and parse errors show a fixed prefix followed by Volley's own message.
            reason = "Server AuthFailureError: ";
            error.printStackTrace();

            responseBean.setMessage(reason + error.getMessage());

        } else if (error instanceof ParseError) {
            reason = "ParseError: ";
            error.printStackTrace();

            responseBean.setMessage(reason + error.getMessage());

        } else if (error instanceof NoConnectionError) {
            // Connection and timeout errors get fixed user-facing texts.
            error.printStackTrace();
            reason = "No Internet Connection!\nPlease Check your Internet and Try Again.";

            responseBean.setMessage(reason);

        } else if (error instanceof TimeoutError) {
            error.printStackTrace();
            reason = "Server Timed out.\n Try again";

            responseBean.setMessage(reason);

        }

        // Error kinds matched by no branch above still reach the listener, with a null message but
        // with the status code in the description.
        if (errorListener != null) {
            errorListener.onError(responseBean);
        }
    }

    /**
     * The default string is stored back into loaderText, so later calls return it without reading
     * resources again.
     */
    public String getLoaderText() {
        if ((loaderText == null) || (loaderText.equalsIgnoreCase(""))){
            loaderText = this.context.getString(R.string.loading);
        }

        return loaderText;
    }

    public void setLoaderText(String loaderText) {
        this.loaderText = loaderText;
    }

    /**
     * Called for server-reported failures, for transport errors and for the "Loading Local Data!"
     * case, each time with a ResponseBean holding the message.
     */
    public interface GenericRespone {
        public void onError(ResponseBean responseBean);
    }
}
