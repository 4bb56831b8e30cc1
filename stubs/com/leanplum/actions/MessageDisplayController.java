package com.leanplum.actions;

import com.leanplum.ActionContext;
import com.leanplum.actions.internal.ActionsTrigger;
import java.util.List;

/** Stand-in for Leanplum's message display controller (see com.leanplum.Leanplum). */
public interface MessageDisplayController {
    List<ActionContext> prioritizeMessages(List<ActionContext> actions, ActionsTrigger trigger);

    MessageDisplayChoice shouldDisplayMessage(ActionContext action);
}
