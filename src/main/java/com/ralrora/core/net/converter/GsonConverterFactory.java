/*
 * Picks a Retrofit converter for each declared type. String and JSONObject response types get
 * their own converters, and every other type is read and written through Gson's TypeAdapter for
 * it. Request objects are serialized into an in-memory buffer and sent as a UTF-8 JSON body. The
 * Gson response converters close the body whether parsing succeeds or fails.
 */
package com.ralrora.core.net.converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.json.JSONObject;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converters for the API: request bodies are written as JSON and responses read with
 * Gson. JSON null strings are read as "" (NullStringToEmptyAdapterFactory); a String result is
 * the raw body and a JSONObject result goes through JsonObjectResponseConverter. A body that is
 * not the expected JSON fails with a JsonParseException or MalformedJsonException, which
 * ExceptionEngine reports as a parse error (1001).
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Used as the Content-Type of every request body; its charset matches the writer's encoding.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;

    public static GsonConverterFactory create(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    private GsonConverterFactory(Gson gson) {
        // newBuilder leaves the caller's Gson unchanged, so only this factory's converters get the
        // extra adapter.
        this.gson = gson.newBuilder()
                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                .create();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // These are identity checks on the raw class: a declared String or JSONObject type
        // matches, and any other type falls through to Gson.
        if (type == String.class) {
            return new StringResponseConverter();
        }
        if (type == JSONObject.class) {
            return new JsonObjectResponseConverter<String>();
        }
        // The TypeAdapter is looked up once, when the converter is built, not for each response.
        return new GsonResponseConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new GsonRequestConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    /** Passes the body through as text, for endpoints whose callers parse it themselves. */
    static final class StringResponseConverter implements Converter<ResponseBody, String> {
        @Override
        public String convert(ResponseBody value) throws IOException {
            try {
                // string() reads the whole body into memory, decoding it with its declared charset
                // or UTF-8.
                return value.string();
            } finally {
                value.close();
            }
        }
    }

    static final class GsonResponseConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // charStream decodes the bytes with the body's charset, so the reader works on
            // characters.
            JsonReader reader = gson.newJsonReader(value.charStream());
            try {
                T result = adapter.read(reader);
                // Rejects trailing content. For the body {"a":1}{"b":2}, the adapter reads the
                // first object, peek then sees another BEGIN_OBJECT, and the call fails.
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                return result;
            } catch (EOFException | IllegalStateException | NumberFormatException e) {
                // An empty body or a token of the wrong kind: report it as a parse error.
                throw new JsonSyntaxException(e);
            } finally {
                // Closing releases the connection on success and on failure alike.
                value.close();
            }
        }
    }

    static final class GsonRequestConverter<T> implements Converter<T, RequestBody> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonRequestConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the JsonWriter and the OutputStreamWriter into the buffer. Without
            // it, characters still held in the writers would be missing from the body.
            jsonWriter.close();
            // readByteString drains the buffer into an immutable copy, which the RequestBody can
            // write out more than once.
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }
}
