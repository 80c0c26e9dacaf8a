package com.zt.wifiassistant.api

import com.zt.wifiassistant.bean.response.VendorBean
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    /** The maker of the device with this MAC address. */
    @GET("wifi/vendor")
    fun queryVendor(@Query("mac") mac: String): Call<VendorBean>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>

    companion object {
        /** Base URL of the WiFi tools' server: the wifiaqds.server setting, with a trailing "/". */
        fun baseUrl(): String = System.getProperty("wifiaqds.server", "http://127.0.0.1:8080") + "/"
    }
}
