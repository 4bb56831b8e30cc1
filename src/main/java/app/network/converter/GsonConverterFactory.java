/*
 * Supplies body converters backed by one shared Gson instance: for a requested Java type it wraps
 * the type in a TypeToken, asks Gson for the matching TypeAdapter, and pairs that adapter with
 * Gson in a request or a response converter.
 */
package app.network.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import rest.BodyConverter;
import rest.RestClient;

public final class GsonConverterFactory extends BodyConverter.Factory {
    public final Gson gson;

    /**
     * Creates a factory that uses {@code gson} for conversion.
     *
     * @param gson the Gson instance
     */
    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final BodyConverter requestConverter(Type type) {
        TypeToken typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        return new GsonRequestBodyConverter(gson, gson.getAdapter(typeToken));
    }

    @Override
    public final BodyConverter<ResponseBody, ?> responseConverter(Type type, Annotation[] annotations, RestClient restClient) {
        TypeToken typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        // The annotations and RestClient arguments are not consulted, so every response type maps
        // to the same kind of converter.
        return new GsonResponseBodyConverter(gson, gson.getAdapter(typeToken));
    }
}
