package com.leanplum.callbacks;

import com.leanplum.Var;

/** Stand-in for Leanplum's variable change callback (see com.leanplum.Leanplum). */
public abstract class VariableCallback<T> {
    public abstract void handle(Var<T> variable);
}
