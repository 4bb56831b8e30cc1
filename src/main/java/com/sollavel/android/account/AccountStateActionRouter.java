/*
 * Adapts a Kotlin Function1 to an RxJava Action1: call passes each emitted value unchanged to
 * target.invoke, the same call in both switch branches.
 */
package com.sollavel.android.account;

import kotlin.jvm.functions.Function1;
import rx.functions.Action1;

public final class AccountStateActionRouter implements Action1 {
  public final int routeId;
  public final Function1 target;

  public AccountStateActionRouter(int routeId, Function1 target) {
    this.routeId = routeId;
    this.target = target;
  }

  @Override
  public final void call(Object value) {
    switch (routeId) {
      case 0:
        target.invoke(value);
        break;
      default:
        target.invoke(value);
        break;
    }
  }
}
