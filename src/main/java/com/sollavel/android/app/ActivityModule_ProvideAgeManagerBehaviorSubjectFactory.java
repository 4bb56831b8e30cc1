/*
 * Hands out the BehaviorSubject of Boolean that ActivityModule.provideAgeManagerBehaviorSubject
 * returns, and fails with NullPointerException if that method returns null. Nothing is cached, so
 * each get call asks the module again, and that method decides whether callers share one subject.
 */
package com.sollavel.android.app;

import rx.subjects.BehaviorSubject;

public final class ActivityModule_ProvideAgeManagerBehaviorSubjectFactory implements dagger.internal.Factory<BehaviorSubject<Boolean>> {
   private final ActivityModule module;

   public ActivityModule_ProvideAgeManagerBehaviorSubjectFactory(ActivityModule module) {
      this.module = module;
   }

   @Override public BehaviorSubject<Boolean> get() {    
     return provideAgeManagerBehaviorSubject(module);
   }

   public static ActivityModule_ProvideAgeManagerBehaviorSubjectFactory create(ActivityModule module) {    
     return new ActivityModule_ProvideAgeManagerBehaviorSubjectFactory(module);
   }

  public static BehaviorSubject<Boolean> provideAgeManagerBehaviorSubject(ActivityModule instance) {
	   BehaviorSubject<Boolean> subject = instance.provideAgeManagerBehaviorSubject();
	   // null check on the provided value
	   dagger.internal.Preconditions.checkNotNullFromProvides(subject);
	   // Only a non-null subject reaches this return.
	   return subject;
   }
}
