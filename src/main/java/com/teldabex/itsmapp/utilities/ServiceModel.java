/*
 * Builds one Retrofit proxy for PmRoutineService when the class first loads and hands it out
 * through getInstance().getTaskService(), so every caller shares the same HTTP client.
 */
package com.teldabex.itsmapp.utilities;

import com.teldabex.itsmapp.services.PmRoutineService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceModel {
    private static final ServiceModel ourInstance = new ServiceModel();
    private PmRoutineService TaskService;

    public static ServiceModel getInstance() {
        return ourInstance;
    }

    private ServiceModel() {
        Retrofit retrofit;
        // Connecting and reading each give up after 5 seconds, while sending a request body may
        // take up to 30 seconds.
        OkHttpClient myClient = new OkHttpClient().newBuilder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();



        // URL.BASE and the shared Gson are read only here. URL.applyDebugIP or GSONUtils.setGson
        // must therefore run before ServiceModel is first touched to have any effect on this
        // client.
        retrofit = new Retrofit.Builder()
                .client(myClient)
                .baseUrl(URL.BASE)
                .addConverterFactory(GsonConverterFactory.create(GSONUtils
                        .getInstance()
                        .getGson()))
                .build();
        TaskService = retrofit.create(PmRoutineService.class);

    }

    public PmRoutineService getTaskService(){
        return TaskService;
    }
}
