/*
 * Adapts a Kotlin Function1 to an RxJava Action1: each value handed to call is passed unchanged to
 * target.invoke, and each case of the switch makes that same call.
 */
package com.sollavel.android.account;

import kotlin.jvm.functions.Function1;
import rx.functions.Action1;

public final class AccountActionRouter implements Action1 {
  public final int routeId;
  public final Function1 target;

  public AccountActionRouter(int routeId, Function1 target) {
    this.routeId = routeId;
    this.target = target;
  }

  @Override
  public final void call(Object value) {
    switch (routeId) {
      case 0:
        target.invoke(value);
        break;
      case 1:
        target.invoke(value);
        break;
      default:
        target.invoke(value);
        break;
    }
  }
}
