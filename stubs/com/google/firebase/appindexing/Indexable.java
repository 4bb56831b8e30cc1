// Stand-in for Indexable of firebase-appindexing (not served by any registry): an entry of the
// on-device index, with a type, a URL and named string or nested values.
package com.google.firebase.appindexing;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Indexable {

    private final String type;
    private final String url;
    private final Map<String, List<?>> properties;

    private Indexable(String type, String url, Map<String, List<?>> properties) {
        this.type = type;
        this.url = url;
        this.properties = properties;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public List<?> get(String key) {
        return properties.get(key);
    }

    public static class Builder {
        private final String type;
        private String url;
        private final Map<String, List<?>> properties = new HashMap<>();

        public Builder(String type) {
            this.type = type;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder put(String key, String... values) {
            properties.put(key, Arrays.asList(values));
            return this;
        }

        public Builder put(String key, Indexable... values) {
            properties.put(key, Arrays.asList(values));
            return this;
        }

        public Indexable build() {
            return new Indexable(type, url, new HashMap<>(properties));
        }
    }
}
