/*
 * Turns an HTTP response body into T. When a ConverterAdapter is present, the whole body is read
 * as a string and handed to it together with gson and the target type. Otherwise the body is
 * streamed through the Gson TypeAdapter and must be fully consumed.
 */
package com.sellelor.network.converter.gson;

import android.util.Log;

import com.sellelor.network.ConverterAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private ConverterAdapter<T> converterAdapter;
    private Type type;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, Type type, ConverterAdapter<T> converterAdapter) {
        this.gson = gson;
        this.type = type;
        this.adapter = adapter;
        this.converterAdapter = converterAdapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        if (converterAdapter != null) {
            Log.i("GsonRespBodyConverter", "converterAdapter" + " is not null");
            // string() reads the entire body into memory and closes it, so this path needs no
            // finally.
            return converterAdapter.convert(gson, type, value.string());
        }

        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // Non-whitespace content left after the parsed value fails the conversion rather than
            // being silently ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed on success and on any parse exception.
            value.close();
        }
    }
}
