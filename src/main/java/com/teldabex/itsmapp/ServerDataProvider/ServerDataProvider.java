/*
 * Wraps the server's HTTP API for the app: each typed method turns its arguments into a URL and an
 * optional JSON body, calls one of the transport methods, and maps the reply text onto a response
 * bean with the shared Gson instance. The transport methods open an HttpURLConnection, write the
 * body only for POST requests that have one, read the reply only on status 200, and return null
 * otherwise. A request that throws is repeated once by a recursive call before the error is
 * printed. All methods share the instance's base link and timeouts, and every call blocks the
 * calling thread until the exchange ends.
 */
package com.teldabex.itsmapp.ServerDataProvider;

import android.content.Context;
import android.util.Log;

import com.teldabex.itsmapp.objects.PMEmployeeRoutineBean;
import com.teldabex.itsmapp.objects.POBean;
import com.teldabex.itsmapp.objects.SiteFuelMovementBean;
import com.teldabex.itsmapp.objects.User;
import com.teldabex.itsmapp.objects.cm.Vehicle;
import com.teldabex.itsmapp.responses.FuelVehiclesResponse;
import com.teldabex.itsmapp.responses.GetSitesResponse;
import com.teldabex.itsmapp.responses.LoginResponse;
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
import com.teldabex.itsmapp.utilities.GSONUtils;
import com.teldabex.itsmapp.utilities.URL;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.List;

import org.json.JSONObject;
import org.json.JSONTokener;

public class ServerDataProvider {
    /**
     * The transport methods compare requestMethod with these constants using equals;
     * openAuthConnection returns null for any other method, while the other transport methods pass
     * it to setRequestMethod, which throws on an unknown method and so leads into their retry
     * path.
     */
    public static final String REQUEST_METHOD_POST = "POST";
    public static final String REQUEST_METHOD_GET = "GET";
    /**
     * Base URL used by every transport method except the overload that takes its own base; routes
     * are appended to it with no separator, so the constants must supply any slash themselves.
     */
    String link=URL.BASE+URL.ITSM_V1;
    /**
     * Callers pass attemptCount 1, so a request is tried once and, after an exception, once more
     * with attemptCount 2; since 2 is not below 2, the second failure is printed and null is
     * returned.
     */
    private static final int MAX_RETRIES = 2;
    private Context context;
    /**
     * Connect timeout of 90 000 ms, which is 90 seconds.
     */
    int timeout =90*1000;//time in mill sec
    /**
     * Read timeout of 360 000 ms, which is six minutes, long enough for slow save calls that
     * return large replies.
     */
    int readTimeOut= 360*1000;
    public ServerDataProvider(Context context){
        this.context = context;
    }
    /**
     * Builds a path-style URL, sends postData as a JSON body, and returns the raw reply text, or
     * null on a non-200 status, on an unsupported method, or after the retries run out.
     */
    public String openAuthConnection(String postData, String route, String requestMethod, String identifier, String identifierName, Integer attemptCount) {
        StringBuilder response;
        String mLink="";
        HttpURLConnection urlConnection = null;
        try {
            // For GET with route "x" and identifier "5", the URL becomes link + "x//5/"; when
            // identifierName is also given it is appended as a further "//name/" segment.
            if(requestMethod.equals(REQUEST_METHOD_GET)){
                if(identifierName==null) {
                     mLink = link + route + "//" + identifier + "/";
                }else {
                     mLink = link + route  + "//" + identifier + "//" + identifierName + "/";
                }
            }else if(requestMethod.equals(REQUEST_METHOD_POST)){
                // POST with neither value posts to the bare route, which is how every caller in
                // this class uses it.
                if(identifier==null&&identifierName==null) {
                     mLink = link + route;
                }else if(identifier!=null&&identifierName==null){
                     mLink = link + route + "//" + identifier+"/";
                }else {
                     mLink = link + route + "//" + identifier + "//" + identifierName + "/";

                }
            }
            else {
                // Any other method string leaves without opening a connection, so no retry
                // happens.
                return null;
            }
            java.net.URL url = new java.net.URL(mLink);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod(requestMethod);
            // Only this transport method declares a JSON content type; the other transport methods
            // send no Content-Type header.
            urlConnection.setRequestProperty("Content-Type", "application/json");
            // setDoOutput must be set before getOutputStream is called; it is set only when a POST
            // actually carries a body.
            if (postData != null && requestMethod.equals(REQUEST_METHOD_POST)) urlConnection.setDoOutput(true);
            urlConnection.setConnectTimeout(timeout);
            urlConnection.setReadTimeout(readTimeOut);
            if (postData != null && requestMethod.equals(REQUEST_METHOD_POST)) {
                OutputStream out = urlConnection.getOutputStream();
                out.write(postData.getBytes());
                out.flush();
            }
            // Reading the status sends the request and waits for the reply; a network failure or
            // timeout throws here and goes to the catch block.
            Integer status = urlConnection.getResponseCode();
            // Only exactly 200 counts as success, so a 201 or 204 reply is handled the same as an
            // error status.
            if (status == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                response = new StringBuilder();
                String line;
                // readLine strips line terminators, so a multi-line reply is joined into one line;
                // this is harmless for JSON.
                while ((line = in.readLine()) != null) {
                    response.append(line);
                }
            } else {
                // An error status returns null at once, with no retry, because retries happen only
                // in the catch block.
                urlConnection.disconnect();
                return null;
            }
            String responseStr = response.toString();
            urlConnection.disconnect();
            return responseStr;
        } catch (Exception e) {
            // The connection is released before the recursive retry opens a new one.
            if (urlConnection != null) urlConnection.disconnect();
            if (attemptCount < MAX_RETRIES) {
                return openAuthConnection(postData, route, requestMethod, identifier, identifierName, attemptCount + 1);
            } else {
                e.printStackTrace();
            }
        }
        return null;
    }
    /**
     * Same flow as openConnectionWithParams, but the reply is parsed into an org.json JSONObject
     * before it is returned.
     */
    public JSONObject openConnectionWithJson(String postData, String route, String requestMethod, String identifier, String identifierName ,String identifier2 , String identifierName2 ,Integer attemptCount){
        StringBuilder response;
        // Query values are appended as given; identifierName "employeeId" with identifier "42"
        // gives link + route + "?employeeId=42", and a second pair adds "&name2=value2".
        String mLink=link+route;
        if(identifier!=null&&identifierName!=null){
            mLink=mLink + "?" + identifierName+"="+identifier;
        }
        if(identifier2!=null&&identifierName2!=null){
            mLink=mLink + "&" + identifierName2 +"="+ identifier2 ;
        }
        HttpURLConnection urlConnection = null;
        try {
            java.net.URL url = new java.net.URL(mLink);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod(requestMethod);
            urlConnection.setConnectTimeout(timeout);
            urlConnection.setReadTimeout(readTimeOut);
            if(postData!=null&&requestMethod.equals(REQUEST_METHOD_POST)){
                urlConnection.setDoOutput(true);
            }
            if(postData!=null&&requestMethod.equals(REQUEST_METHOD_POST)) {
                OutputStream out = urlConnection.getOutputStream();
                out.write(postData.getBytes());
                out.flush();
            }

            Integer status = urlConnection.getResponseCode();
            if (status == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                response = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    response.append(line);
                }
            }else{
                urlConnection.disconnect();
                return null;
            }
            // A reply that is not a JSON object throws JSONException here, which enters the retry
            // path, so the whole request, including any POST body, is sent again.
            JSONTokener tokener = new JSONTokener(response.toString());
            JSONObject jsonObject = new JSONObject(tokener);
            urlConnection.disconnect();
            return jsonObject;
        } catch (Exception e) {
            if (urlConnection != null) urlConnection.disconnect();
            if(attemptCount < MAX_RETRIES) {
                return openConnectionWithJson(postData,route,requestMethod,identifier,identifierName,identifier2,identifierName2,attemptCount+1);
            }else {
                e.printStackTrace();
            }
        }
        return null;
    }
    /**
     * Sends query parameters on the shared base link and returns the raw reply text, or null on a
     * non-200 status or after the retries run out.
     */
    public String openConnectionWithParams(String postData, String route, String requestMethod, String identifier, String identifierName ,String identifier2 , String identifierName2 ,Integer attemptCount){
        StringBuilder response;
        String mLink=link+route;
        if(identifier!=null&&identifierName!=null){
            mLink=mLink + "?" + identifierName+"="+identifier;
        }
        if(identifier2!=null&&identifierName2!=null){
            mLink=mLink + "&" + identifierName2 +"="+ identifier2 ;
        }
        HttpURLConnection urlConnection = null;
        try {
            java.net.URL url = new java.net.URL(mLink);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod(requestMethod);
            if(postData!=null&&requestMethod.equals(REQUEST_METHOD_POST)){
                urlConnection.setDoOutput(true);
            }
            if(postData!=null&&requestMethod.equals(REQUEST_METHOD_POST)) {
                OutputStream out = urlConnection.getOutputStream();
                out.write(postData.getBytes());
                out.flush();
            }

            urlConnection.setConnectTimeout(timeout);
            urlConnection.setReadTimeout(readTimeOut);
            Integer status = urlConnection.getResponseCode();
            if (status == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                response = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    response.append(line);
                }
            }else{
                urlConnection.disconnect();
                return null;
            }
            String responseString = response.toString();
            urlConnection.disconnect();
            return responseString;
        } catch (Exception e) {
            if (urlConnection != null) urlConnection.disconnect();
            if(attemptCount < MAX_RETRIES) {
                return openConnectionWithParams(postData,route,requestMethod,identifier,identifierName,identifier2,identifierName2,attemptCount+1);
            }else {
                e.printStackTrace();
            }
        }
        return null;
    }
    /**
     * Same as the other overload, except that the caller supplies the base link in linkP; the
     * retry passes linkP along again.
     */
    public String openConnectionWithParams(String linkP,String postData, String route, String requestMethod, String identifier, String identifierName ,String identifier2 , String identifierName2 ,Integer attemptCount){
        StringBuilder response;
        String mLink=linkP+route;
        if(identifier!=null&&identifierName!=null){
            mLink=mLink + "?" + identifierName+"="+identifier;
        }
        if(identifier2!=null&&identifierName2!=null){
            mLink=mLink + "&" + identifierName2 +"="+ identifier2 ;
        }
        HttpURLConnection urlConnection = null;
        try {
            java.net.URL url = new java.net.URL(mLink);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod(requestMethod);
            if(postData!=null&&requestMethod.equals(REQUEST_METHOD_POST)){
                urlConnection.setDoOutput(true);
            }
            if(postData!=null&&requestMethod.equals(REQUEST_METHOD_POST)) {
                OutputStream out = urlConnection.getOutputStream();
                out.write(postData.getBytes());
                out.flush();
            }

            urlConnection.setConnectTimeout(timeout);
            urlConnection.setReadTimeout(readTimeOut);
            Integer status = urlConnection.getResponseCode();
            if (status == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                response = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    response.append(line);
                }
            }else{
                urlConnection.disconnect();
                return null;
            }
            String responseString = response.toString();
            urlConnection.disconnect();
            return responseString;
        } catch (Exception e) {
            if (urlConnection != null) urlConnection.disconnect();
            if(attemptCount < MAX_RETRIES) {
                return openConnectionWithParams(linkP,postData,route,requestMethod,identifier,identifierName,identifier2,identifierName2,attemptCount+1);
            }else {
                e.printStackTrace();
            }
        }
        return null;
    }
    /**
     * Logs in by posting a User bean built from the three arguments and decoding the reply into a
     * LoginResponse; it returns null on any transport or parsing failure.
     */
    public LoginResponse login(String username, String password, String gcmToken){
        try {

            User login=new User();
            login.setUsername(username);
            login.setGcmToken(gcmToken);
            login.setPassword(password);
            String response = openAuthConnection(GSONUtils.getInstance().getGson().toJson(login),"srvAppLogin", REQUEST_METHOD_POST,null,null, 1);
            if(response==null){
                return null;
            }
            // A malformed reply makes Gson throw, and a null result makes the toString call in the
            // log line throw; both cases reach the catch block and end in null.
            LoginResponse data= GSONUtils.getInstance().getGson().fromJson(response, LoginResponse.class);
            Log.d("Test for login-->",data.toString());
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public UserSchedulesResponse getUserSchedule(Integer empId){
        try {
            // Posts with no body, so the request is link + "getScheduleList?employeeId=" + empId;
            // a null empId throws on toString, and the catch block turns that into null.
            String response = openConnectionWithParams(null,"getScheduleList", REQUEST_METHOD_POST,empId.toString(),"employeeId",null,null, 1);
            if(response==null){
                return null;
            }
            UserSchedulesResponse data= GSONUtils.getInstance().getGson().fromJson(response, UserSchedulesResponse.class);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public SuppliersResponse getPOSupplier(Integer empId){
        try {
            // Same query-only POST pattern as getUserSchedule, against the supplier route.
            String response = openConnectionWithParams(null,"getPOSuppliers", REQUEST_METHOD_POST,empId.toString(),"employeeId",null,null, 1);
            if(response==null){
                return null;
            }
            SuppliersResponse data= GSONUtils.getInstance().getGson().fromJson(response, SuppliersResponse.class);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public UserSchedulesResponse getPastDueUserSchedule(Integer empId){
        try {
            // Same call shape as getUserSchedule but on the past-due route, decoded into the same
            // response type.
            String response = openConnectionWithParams(null,"getPastDueList", REQUEST_METHOD_POST,empId.toString(),"employeeId",null,null, 1);
            if(response==null){
                return null;
            }
            UserSchedulesResponse data= GSONUtils.getInstance().getGson().fromJson(response, UserSchedulesResponse.class);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public WarehouseResponseBean getWarehouse(Integer empId){
        try {
            // Warehouse items for the employee, using the same single-parameter POST.
            String response = openConnectionWithParams(null,"warehouseItems", REQUEST_METHOD_POST,empId.toString(),"employeeId",null,null, 1);
            if(response==null){
                return null;
            }
            WarehouseResponseBean data= GSONUtils.getInstance().getGson().fromJson(response, WarehouseResponseBean.class);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public SiteFuelDeliveryResponse getNewSiteFuelDeliveryBean(Integer siteId, Integer vehicleId){
        try {
            // Two parameters give "newSiteFuelDelivery?siteId=3&vehicleId=7" for siteId 3 and
            // vehicleId 7; either argument being null throws and yields null.
            String response = openConnectionWithParams(null,"newSiteFuelDelivery", REQUEST_METHOD_POST,siteId.toString(),"siteId",vehicleId.toString(),"vehicleId", 1);
            if(response==null){
                return null;
            }
            SiteFuelDeliveryResponse data= GSONUtils.getInstance().getGson().fromJson(response, SiteFuelDeliveryResponse.class);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public FuelVehiclesResponse getFuelVehicles(Integer empId){
        try {
            String response = openConnectionWithParams(null,"fuelVehicles", REQUEST_METHOD_POST,empId.toString(),"employeeId",null,null, 1);
            if(response==null){
                return null;
            }
            FuelVehiclesResponse data= GSONUtils.getInstance().getGson().fromJson(response, FuelVehiclesResponse.class);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public List<Vehicle> getFuelVehiclesNew(Integer empId){
        try {
            // Uses the overload with its own base, URL.BASE + URL.ITSM instead of the shared link,
            // and a GET whose route embeds empId between two URL constants rather than passing it
            // as a query parameter.
            String response = openConnectionWithParams(URL.BASE+URL.ITSM,null,URL.GET_VEHICLE+empId.toString()+URL.GET_CONTRACT_VEHICLE, REQUEST_METHOD_GET,null,null,null,null, 1);
            if(response==null){
                return null;
            }
            // The TypeToken keeps the List<Vehicle> element type at runtime so that Gson builds
            // Vehicle objects from the top-level JSON array.
            Type oBranchListType = new TypeToken<List<Vehicle>>(){}.getType();
           List<Vehicle> data= GSONUtils.getInstance().getGson().fromJson(response, oBranchListType);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public UserSyncedListResponse getSyncedList(Integer empId){
        try {
            // Synced list for the employee, using the same single-parameter POST pattern.
            String response = openConnectionWithParams(null,"getSyncedList", REQUEST_METHOD_POST,empId.toString(),"employeeId",null,null, 1);
            if(response==null){
                return null;
            }
            UserSyncedListResponse data= GSONUtils.getInstance().getGson().fromJson(response, UserSyncedListResponse.class);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public GetSitesResponse getSites(Integer empId, Integer contractId){
        try {
            // Sends employeeId first and contractId second, so the URL reads
            // "sites?employeeId=..&contractId=..".
            String response = openConnectionWithParams(null,"sites", REQUEST_METHOD_POST,empId.toString(),"employeeId",contractId.toString(),"contractId", 1);
            if(response==null){
                return null;
            }
            GetSitesResponse data= GSONUtils.getInstance().getGson().fromJson(response, GetSitesResponse.class);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public Integer setGMSToken( String gcmToken,   Integer empId){
        try {
            // Sends the token as a query parameter alongside employeeId.
            String response = openConnectionWithParams(null,"gsmToken", REQUEST_METHOD_POST,empId.toString(),"employeeId",gcmToken.toString(),"gcmToken", 1);
            if(response==null){
                return null;
            }
            GetSitesResponse data= GSONUtils.getInstance().getGson().fromJson(response, GetSitesResponse.class);
            // The result is 0 whenever a reply arrives and Gson parses it without throwing; null
            // means no reply or a parse error.
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public SaveRoutineResponse saveRoutine(PMEmployeeRoutineBean body){
        try {
            // Save calls go through openAuthConnection so that the serialized bean is sent as a
            // JSON body with a JSON content type.
            String response = openAuthConnection(GSONUtils.getInstance().getGson().toJson(body),"saveRoutine", REQUEST_METHOD_POST,null,null, 1);
            if(response==null){
                return null;
            }
            SaveRoutineResponse data= GSONUtils.getInstance().getGson().fromJson(response, SaveRoutineResponse.class);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public SaveCmResponse saveCM(PMEmployeeRoutineBean body){
        try {
            // Takes the same bean type as saveRoutine but posts it to the CM route and decodes a
            // SaveCmResponse.
            String response = openAuthConnection(GSONUtils.getInstance().getGson().toJson(body),"saveCM", REQUEST_METHOD_POST,null,null, 1);
            if(response==null){
                return null;
            }
            SaveCmResponse data= GSONUtils.getInstance().getGson().fromJson(response, SaveCmResponse.class);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public SaveSiteFuelDeliveryResponse saveSitefuelDelivery(SiteFuelMovementBean body){
        try {
            // Posts the serialized fuel movement bean and decodes the save result the same way.
            String response = openAuthConnection(GSONUtils.getInstance().getGson().toJson(body),"saveNewSiteFuelDelivery", REQUEST_METHOD_POST,null,null, 1);
            if(response==null){
                return null;
            }
            SaveSiteFuelDeliveryResponse data= GSONUtils.getInstance().getGson().fromJson(response, SaveSiteFuelDeliveryResponse.class);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public SaveFuelPOBulkResponse savefuelPOBulkDelivery(POBean body){
        try {
            // Posts the serialized purchase order bean as JSON; a null reply after retries yields
            // null.
            String response = openAuthConnection(GSONUtils.getInstance().getGson().toJson(body),"saveNewFuelPOBulkDelivery", REQUEST_METHOD_POST,null,null, 1);
            if(response==null){
                return null;
            }
            SaveFuelPOBulkResponse data= GSONUtils.getInstance().getGson().fromJson(response, SaveFuelPOBulkResponse.class);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public SupplierPOListReponse getSupplierLastPoInformation(Integer supplierId,Integer empId){
        try {
            // The employee parameter is named "empId" here, not "employeeId" as in the other
            // calls, and the supplier id comes first in the query string.
            String response = openConnectionWithParams(null,"getSupplierPOs", REQUEST_METHOD_POST,supplierId.toString(),"supplierId",empId.toString(),"empId", 1);
            if(response==null){
                return null;
            }
            SupplierPOListReponse data= GSONUtils.getInstance().getGson().fromJson(response, SupplierPOListReponse.class);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
