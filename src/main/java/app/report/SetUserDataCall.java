/*
 * Records a single user-data assignment of a key, a value and its declared value type, with a
 * JSON-like toString.
 */
package app.report;

public final class SetUserDataCall {
    public final String key;
    public final Class valueType;
    public final Object value;

    public SetUserDataCall(Object value, Class valueType, String key) {
        this.key = key;
        this.value = value;
        this.valueType = valueType;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("SetUserDataCall{\"key\":\"");
        stringBuilder.append(key);
        stringBuilder.append("\",\"value\":");
        Object currentValue = value;
        // Only String values get quotes; others use their own toString, so key "age" with value 5
        // gives SetUserDataCall{"key":"age","value":5}, and a null value prints as null.
        if (currentValue instanceof String) {
            stringBuilder.append("\"");
            stringBuilder.append(currentValue);
            stringBuilder.append('\"');
        } else {
            stringBuilder.append(currentValue);
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
