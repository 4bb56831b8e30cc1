package app.network.converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import rest.BodyConverter;

/**
 * Converts JSON response bodies into Java objects with Gson.
 */
public final class GsonResponseBodyConverter<T> implements BodyConverter {
    public final Gson m_gson;
    public final TypeAdapter<T> m_adapter;

    /**
     * Instantiates a new Gson response body converter.
     *
     * @param gson      the Gson instance
     * @param adapter   the adapter
     */
     public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        m_gson = gson;
        m_adapter = adapter;
    }

    /**
     * Reads the response body as JSON and closes it.
     *
     * @throws IOException if reading the body fails
     */
    @Override
    public final Object convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        // The character stream takes its charset from the response Content-Type and falls back to
        // UTF-8.
        Reader charStream = responseBody.charStream();
        JsonReader jsonReader = m_gson.newJsonReader(charStream);
        try {
            T result = m_adapter.read(jsonReader);
            // Anything left after the first value is rejected rather than silently dropped. For
            // example, {"a":1}{"b":2} fails here.
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return result;
            } else {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed on success, on a parse failure and on the trailing-content error
            // alike.
            responseBody.close();
        }
    }
}
