package com.lemon.kxyd.net;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

/** The parameters of one request, sent as a JSON object. */
public class ReaderParams {
    private final Map<String, String> params = new TreeMap<>();

    public ReaderParams(Context context) {
    }

    public void putExtraParams(String key, String value) {
        params.put(key, value);
    }

    public String generateParamsJson() {
        return HttpUtils.getGson().toJson(params);
    }
}
