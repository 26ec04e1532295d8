/*
 * Gson adapter that reads JSON null as an empty String, so String fields decoded through it hold
 * "" instead of null.
 */
package com.ralrora.core.net.converter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringNullAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token has to be consumed with nextNull, or the reader would not advance
            // past it.
            System.out.println(reader.peek().name());
            reader.nextNull();
            return "";//null 转为空字符串
        }
        return reader.nextString();
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        // Writing keeps null as JSON null; only reading maps it to "".
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.value(value);
    }
}
