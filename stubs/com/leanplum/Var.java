package com.leanplum;

import com.leanplum.callbacks.VariableCallback;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Leanplum variable (see {@link Leanplum}): its value is its default until values
 * arrive, which here only a test's own call sends.
 */
public class Var<T> {
    private static final List<Var<?>> defined = new ArrayList<>();
    private final String name;
    private T value;
    private Field field;
    private final List<VariableCallback<T>> valueChangedHandlers = new ArrayList<>();

    private Var(String name, T defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    public static <T> Var<T> define(String name, T defaultValue) {
        Var<T> variable = new Var<>(name, defaultValue);
        synchronized (defined) {
            defined.add(variable);
        }
        return variable;
    }

    /** The variable of an annotated static field, which the SDK keeps holding the variable's value. */
    public static Var<Object> defineField(String name, Field field) throws IllegalAccessException {
        Var<Object> variable = define(name, field.get(null));
        variable.field = field;
        return variable;
    }

    public String name() {
        return name;
    }

    public T value() {
        return value;
    }

    /** Once Leanplum has started, a new handler is called at once, as the SDK does. */
    public void addValueChangedHandler(VariableCallback<T> handler) {
        synchronized (valueChangedHandlers) {
            valueChangedHandlers.add(handler);
        }
        if (Leanplum.hasStarted()) {
            handler.handle(this);
        }
    }

    public void removeValueChangedHandler(VariableCallback<T> handler) {
        synchronized (valueChangedHandlers) {
            valueChangedHandlers.remove(handler);
        }
    }

    private void triggerValueChanged() {
        List<VariableCallback<T>> handlers;
        synchronized (valueChangedHandlers) {
            handlers = new ArrayList<>(valueChangedHandlers);
        }
        for (VariableCallback<T> handler : handlers) {
            handler.handle(this);
        }
    }

    /** Values from the server: each variable they name takes its value, in its field too, and its handlers hear of it. */
    @SuppressWarnings("unchecked")
    static void apply(Map<String, ?> values) throws IllegalAccessException {
        List<Var<?>> variables;
        synchronized (defined) {
            variables = new ArrayList<>(defined);
        }
        for (Var<?> variable : variables) {
            if (values.containsKey(variable.name)) {
                ((Var<Object>) variable).value = values.get(variable.name);
                if (variable.field != null) {
                    variable.field.set(null, values.get(variable.name));
                }
                variable.triggerValueChanged();
            }
        }
    }

    static void triggerAll() {
        List<Var<?>> variables;
        synchronized (defined) {
            variables = new ArrayList<>(defined);
        }
        for (Var<?> variable : variables) {
            variable.triggerValueChanged();
        }
    }
}
