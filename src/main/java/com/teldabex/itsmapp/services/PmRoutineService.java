/*
 * Declares the Retrofit calls for PM routines: fetching an employee's sites, saving a routine, and
 * uploading a file together with its routine. Paths are relative to the Retrofit instance's base
 * URL.
 */
package com.teldabex.itsmapp.services;

import com.teldabex.itsmapp.objects.PMEmployeeRoutineBean;
import com.teldabex.itsmapp.responses.GetSitesResponse;
import com.teldabex.itsmapp.responses.SaveRoutineResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface PmRoutineService {

    @GET("sites")
    Call<GetSitesResponse> getSites(@Query("employeeId") Integer employeeId);

    @POST("saveRoutine")
    Call<SaveRoutineResponse> saveRoutine(@Body PMEmployeeRoutineBean pmEmployeeRoutineBean);

    /**
     * The bean part is serialized by the Retrofit instance's converter, and the file part carries
     * its own headers.
     */
    @Multipart
    @POST("upload")
    Call<ResponseBody> uploadFile(
            @Part("pmRoutineBean") PMEmployeeRoutineBean pmRoutineBean,
            @Part MultipartBody.Part file);

}
