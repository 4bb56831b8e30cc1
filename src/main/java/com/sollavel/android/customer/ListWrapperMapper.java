/*
 * Maps one RxJava value by index: 0 returns the target customer wrapper whatever list arrives, and
 * any other index converts a string through the target Joiner.
 */
package com.sollavel.android.customer;

import com.sollavel.android.service.model.CustomerFormWrapper;
import com.sollavel.android.utils.Joiner;

import java.util.List;

import rx.functions.Func1;

public final class ListWrapperMapper implements Func1
{
  public final int index;
  public final Object target;

  public ListWrapperMapper(int index, Object target)
  {
    this.index = index;
    this.target = target;
  }

  @Override
  public final Object call(Object o)
  {
    switch (index)
    {
      case 0:
        // The incoming list is ignored; only the wrapper flows onward.
        return DirtyUserLocationsRectifier.keepWrapper((CustomerFormWrapper) target, (List) o);
      default:
        return Joiner.convertElement((Joiner) target, (String) o);
    }
  }
}
