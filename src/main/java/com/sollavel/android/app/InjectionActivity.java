/*
 * Lets an activity hand out its ActivityComponent as an injector.
 */
package com.sollavel.android.app;

public interface InjectionActivity
{
    ActivityComponent getInjector();
}
