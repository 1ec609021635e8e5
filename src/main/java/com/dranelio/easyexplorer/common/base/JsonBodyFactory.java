/*
 * Serializes either a Map or any object to JSON with a new Gson per call and wraps the text in an
 * OkHttp RequestBody typed as UTF-8 JSON; getBaseUrl only exposes a constant from the server
 * config.
 */
package com.dranelio.easyexplorer.common.base;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonBodyFactory {
    public static String getBaseUrl() {
        return config.ServerConfig.AppConstants.baseUrl;
    }

    public RequestBody mapToJsonBody(Map map) {
        Gson g = new Gson();
        String jsonParameters = g.toJson(map);
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonParameters);
    }

    public RequestBody objectToJsonBody(Object o) {
        Gson g = new Gson();
        String jsonParameters = g.toJson(o);
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonParameters);
    }
}
