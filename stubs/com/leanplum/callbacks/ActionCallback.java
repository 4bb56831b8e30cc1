package com.leanplum.callbacks;

import com.leanplum.ActionContext;

/** Stand-in for Leanplum's message template callback (see com.leanplum.Leanplum). */
public abstract class ActionCallback {
    public abstract boolean onResponse(ActionContext context);
}
