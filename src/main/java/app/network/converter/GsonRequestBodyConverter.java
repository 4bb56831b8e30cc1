package app.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import rest.BodyConverter;

/**Converts Java objects into a {@linkplain RequestBody}. */
public final class GsonRequestBodyConverter<T> implements BodyConverter {
    public static final MediaType m_mediaType = MediaType.get("application/json; charset=UTF-8");
    public static final Charset m_charset = Charset.forName("UTF-8");
    public final Gson m_gson;
    public final TypeAdapter<T> m_adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        m_gson = gson;
        m_adapter = adapter;
    }

    /**
     * Converts an object to a {@link RequestBody}
     * that has a {@link MediaType} of {@code "application/json; charset=UTF-8"} and body encoded in
     * UTF-8.
     *
     * @throws IOException if {@code Gson} throws an {@code IOException}.
     */
    @Override
    public final Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        // The writer encodes UTF-8 to match the charset declared in m_mediaType. Changing one
        // without the other mislabels the body.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), m_charset);
        JsonWriter jsonWriter = m_gson.newJsonWriter(writer);
        m_adapter.write(jsonWriter, (T) obj);
        // Closing flushes buffered characters into the buffer, so it must come before
        // readByteString. It also throws if the written JSON document is incomplete.
        jsonWriter.close();

        // The whole body is held in memory before the request is created.
        return RequestBody.create(m_mediaType, buffer.readByteString());
    }
}
