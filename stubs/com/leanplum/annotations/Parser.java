package com.leanplum.annotations;

import com.leanplum.Var;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Stand-in for Leanplum's annotation parser (see com.leanplum.Leanplum): defines a variable for
 * each annotated static field, with the field's value as its default. No server changes those
 * values, so the fields keep them until a test's own call sends some (Leanplum.applyVariables).
 */
public class Parser {
    public static void parseVariablesForClasses(Class<?>... classes) {
        for (Class<?> type : classes) {
            for (Field field : type.getDeclaredFields()) {
                Variable annotation = field.getAnnotation(Variable.class);
                if (annotation == null || !Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                String name = annotation.name().isEmpty() ? field.getName() : annotation.name();
                try {
                    field.setAccessible(true);
                    Var.defineField(name, field);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot read variable " + name, e);
                }
            }
        }
    }
}
