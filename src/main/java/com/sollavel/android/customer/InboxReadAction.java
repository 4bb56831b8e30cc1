/*
 * Answers whether a destination has the delivery order type, using the secondary-delivery
 * predicate as an RxJava filter. Also provides a static argument check and, in MessageReader, an
 * action that marks a Leanplum inbox message as read.
 */
package com.sollavel.android.customer;

import com.leanplum.LeanplumInboxMessage;
import com.sollavel.android.location.DestinationModel;

import rx.functions.Action1;
import rx.functions.Func1;
import com.google.common.base.Preconditions;

public final class InboxReadAction implements Func1<DestinationModel, Boolean>
{
  public static void buildAndReport(int capacity, String text, float value, boolean flag) {
    // The message is built before the check even when flag is true. For example, text "ratio " and
    // value 0.5 give "ratio 0.5", thrown as IllegalArgumentException when flag is false.
    Preconditions.checkArgument(flag, new StringBuilder(capacity).append(text).append(value).toString());
  }

  @Override
  public final Boolean call(DestinationModel destinationModel) {
    // Checks only the order type, not primary status.
    return CustomerModel.isSecondaryDeliveryDestination(destinationModel);
  }

  // Func1 and Action1 both declare call(Object), so the action lives in its own class
  public static final class MessageReader implements Action1
  {
    /**
     * Casts each element to LeanplumInboxMessage, so it must only receive inbox messages.
     */
    @Override
    public void call(Object o) {
      ((LeanplumInboxMessage) o).read();
    }
  }
}
