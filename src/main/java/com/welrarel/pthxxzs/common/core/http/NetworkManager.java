/*
 * Lazily builds a single Retrofit instance whose OkHttp client adds a token header to every
 * request, with Gson conversion and RxJava 2 call adapters. It also offers helpers that turn an
 * object, or paired key and value arrays, into a JSON request body.
 */
package com.welrarel.pthxxzs.common.core.http;

import com.google.gson.Gson;
import com.welrarel.common.R;
import com.welrarel.pthxxzs.common.core.RAApplication;
import com.welrarel.pthxxzs.common.util.UserManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit网络请求，地址为设置base_url，每个请求带上登录用户的token
 */
public class NetworkManager {
    private static NetworkManager instance;
    private final Retrofit retrofit;

    private NetworkManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    String token = UserManager.getUserInfo().getToken();
                    return chain.proceed(chain.request().newBuilder().header("token", token == null ? "" : token).build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(RAApplication.getContext().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized, so two threads cannot both build an instance.
     */
    public static synchronized NetworkManager instance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    public <T> T create(int requestType, Class<T> service) {
        // Returns Retrofit's generated implementation of the given service interface.
        return retrofit.create(service);
    }

    public static RequestBody convertJsonBody(Object params) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
    }

    public static RequestBody convertJsonBody(String[] keys, String[] values) {
        // Keys and values are paired by index: keys {"a","b"} with values {"1","2"} give
        // {"a":"1","b":"2"}, in no fixed order. A repeated key keeps the later value, and a values
        // array shorter than keys throws ArrayIndexOutOfBoundsException.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], values[i]);
        }
        return convertJsonBody(map);
    }
}
