package com.leanplum;

import com.leanplum.callbacks.VariableCallback;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Leanplum variable (see {@link Leanplum}): its value is its default. */
public class Var<T> {
    private static final List<Var<?>> defined = new ArrayList<>();
    private final String name;
    private final T value;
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
