package com.zt.wifiassistant.api;

import com.zt.wifiassistant.clean.bean.NewsBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The news list API (channel, num, start).
 */
public interface NewsService {

    @GET("get")
    Observable<NewsBean> getNews(@QueryMap Map<String, String> params);
}
