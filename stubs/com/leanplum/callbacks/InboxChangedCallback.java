package com.leanplum.callbacks;

/** Stand-in for Leanplum's inbox change callback (see com.leanplum.Leanplum). */
public abstract class InboxChangedCallback {
    public abstract void inboxChanged();
}
