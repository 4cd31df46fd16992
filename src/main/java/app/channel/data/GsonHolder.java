/*
 * Holds one process-wide Gson set up so that any String read from a JSON null becomes "" instead
 * of null. Writing still emits null as JSON null. getInstance creates the holder under a class
 * lock. getGson builds the Gson on first use and caches it in a static field, so it is shared by
 * every holder.
 */
package app.channel.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonHolder {
    public static GsonHolder instance = null;
    public static Gson gson;

    public static GsonHolder getInstance() {
        // The lock is taken on every call, even after the instance exists.
        synchronized (GsonHolder.class) {
            if (instance == null) {
                instance = new GsonHolder();
            }
        }
        return instance;
    }

    public Gson getGson() {
        // Built once on the first call, then the same Gson is returned.
        if (gson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new StringAdapterFactory());
            gson = gsonBuilder.create();
        }
        return gson;
    }

    public class StringAdapterFactory<T> implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson this factory does not handle the type, so Gson uses its
            // other adapters for everything except String.
            Class<T> rawType = (Class<T>) type.getRawType();
            if (rawType != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new StringNullSafeAdapter();
        }
    }

    /**
     * Reads JSON null strings as "".
     */
    public class StringNullSafeAdapter extends TypeAdapter<String> {


        @Override
        public void write(JsonWriter out, String value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(value);
            }
        }

        @Override
        public String read(JsonReader in) throws IOException {
            // For example, {"name":null} reads name as "". Any other token is read with
            // nextString, which also turns a JSON number such as 5 into "5".
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return "";
            }
            return in.nextString();
        }
    }
}
