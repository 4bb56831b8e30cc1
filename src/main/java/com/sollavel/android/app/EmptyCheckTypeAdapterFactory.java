/*
 * Lets Gson turn an empty JSON object into null for any type assignable to the configured model
 * class. The factory's create sees each requested type, and for matching types wraps the next
 * adapter in a checker that reads the JSON into a tree first and only passes non-empty objects on.
 * Writing is passed straight to that next adapter.
 */
package com.sollavel.android.app;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class EmptyCheckTypeAdapterFactory<M> implements TypeAdapterFactory
{
    public static class EmptyCheckTypeAdapter<T> extends TypeAdapter<T>
    {
        private final TypeAdapter<T> delegate;
        private final TypeAdapter<JsonElement> elementAdapter;

        public EmptyCheckTypeAdapter(TypeAdapter<T> delegate, TypeAdapter<JsonElement> elementAdapter)
        {
            this.delegate = delegate;
            this.elementAdapter = elementAdapter;
        }

        @Override
        public T read(JsonReader in) throws IOException
        {
            JsonElement tree = elementAdapter.read(in);
            JsonObject jsonObject = tree.getAsJsonObject();
            // getAsJsonObject throws IllegalStateException when the tree is not an object, such as
            // an array or a string. For example, {} yields null, while {"id":1} is handed to the
            // delegate.
            return jsonObject.entrySet().isEmpty() ? null : delegate.fromJsonTree(jsonObject);
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException
        {
            delegate.write(out, value);
        }
    }

    private final Class<M> modelClass;

    public EmptyCheckTypeAdapterFactory(Class<M> modelClass)
    {
        this.modelClass = modelClass;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, final TypeToken<T> type)
    {
        if (modelClass.isAssignableFrom(type.getRawType()))
        {
            // getDelegateAdapter skips this factory, so the delegate cannot be this same wrapper
            // calling itself.
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

            // nullSafe makes a JSON null read as null without reaching read, where getAsJsonObject
            // would fail on it.
            return new EmptyCheckTypeAdapter<T>(delegate, elementAdapter).nullSafe();
        }

        // Returning null tells Gson to ask the other factories for this type.
        return null;
    }
}
