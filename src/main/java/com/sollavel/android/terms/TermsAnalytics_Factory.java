/*
 * Builds a TermsAnalytics by pulling an Analytics from the stored provider on every get(), so each
 * call yields a new TermsAnalytics. newInstance does the construction alone, for callers that
 * already hold an Analytics.
 */
package com.sollavel.android.terms;

import com.sollavel.android.analytics.Analytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TermsAnalytics_Factory implements Factory<TermsAnalytics> {

   private final Provider<Analytics> analyticsProvider;

   public TermsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
     this.analyticsProvider = analyticsProvider;
   }

   @Override
   public TermsAnalytics get() {
     return newInstance(analyticsProvider.get());
   }

   public static TermsAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
     return new TermsAnalytics_Factory(analyticsProvider);
   }

   public static TermsAnalytics newInstance(Analytics analytics) {
     return new TermsAnalytics(analytics);
   }
}
