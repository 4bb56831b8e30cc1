/*
 * Keeps one UserDataCache per supported value type (String, Long, Boolean, Double, Date) and hands
 * out read-only copies of their contents. snapshot holds the type map's monitor while it copies.
 */
package app.report;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class UserDataStore {
    public final HashMap cachesByType;

    public UserDataStore() {
        HashMap hashMap = new HashMap();
        hashMap.put(String.class, new UserDataCache());
        hashMap.put(Long.class, new UserDataCache());
        hashMap.put(Boolean.class, new UserDataCache());
        hashMap.put(Double.class, new UserDataCache());
        hashMap.put(Date.class, new UserDataCache());
        cachesByType = hashMap;
    }

    public final Map<Class, Map<String, Object>> snapshot() {
        Map unmodifiableMap;
        synchronized (cachesByType) {
            HashMap hashMap = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) this.cachesByType.entrySet()) {
                Object key = entry.getKey();
                // Each cache's values map is copied into a new HashMap before wrapping, so later
                // changes to a cache do not show in a returned snapshot; the outer map is
                // unmodifiable as well.
                hashMap.put(key, Collections.unmodifiableMap(new HashMap(((UserDataCache) entry.getValue()).values)));
            }
            unmodifiableMap = Collections.unmodifiableMap(hashMap);
        }
        return unmodifiableMap;
    }
}
