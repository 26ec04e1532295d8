/*
 * Converts a Retrofit response body into an org.json JSONObject.
 */
package com.ralrora.core.net.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class JsonObjectResponseConverter<T extends String>  implements Converter<ResponseBody, JSONObject> {
    JsonObjectResponseConverter() {
    }

    @Override
    public JSONObject convert(ResponseBody value) throws IOException {
        // The body is always closed in finally; text that is not valid JSON is logged and yields
        // an empty JSONObject instead of an exception.
        try {
            return new JSONObject(value.string());
        } catch (JSONException e) {
            e.printStackTrace();
        }finally {
            value.close();
        }
        return new JSONObject();
    }
}
