/*
 * Declares the application-wide injection entry points, and Dagger generates the implementation.
 * plus() opens an activity-level child component over an ActivityModule. The inject methods fill
 * the @Inject members of objects created outside the graph, such as the app, services, views and
 * widgets.
 */
package com.sollavel.android.app;

import com.sollavel.android.favorites.ui.base.BaseFavAddPresenterListener;
import com.sollavel.android.notifications.OrderAlertService;
import com.sollavel.android.notifications.PushNotificationService;
import com.sollavel.android.order.time.CartCheckoutAddressAndTimeView;
import com.sollavel.android.payment.NewCreditCardView;
import com.sollavel.android.views.CartCheckoutItemProductView;
import com.sollavel.android.views.CartItemProductView;
import com.sollavel.android.views.CustomInfoView;
import com.sollavel.android.views.DealProductView;
import com.sollavel.android.views.TermsAndConditionsView;
import com.sollavel.android.home.lightbox.LightBoxView;
import com.sollavel.android.views.CompositeImageView;
import com.sollavel.android.widget.SpecialDealAppWidget;
import com.sollavel.android.widget.SpecialDealAppWorker;

import javax.inject.Singleton;

@Singleton
public interface ApplicationComponent {

  /**
   * Each call returns a new ActivityComponent that can also use this component's bindings.
   */
  ActivityComponent plus(ActivityModule activityModule);

  /**
   * Members injection follows the declared parameter type, so a subclass passed here gets only the
   * members of the listed type injected. Call it before those members are read.
   */
  void inject(SollaVelApp app);

  void inject(BaseFavAddPresenterListener listener);

  void inject(OrderAlertService service);

  void inject(PushNotificationService service);

  void inject(CartCheckoutAddressAndTimeView view);

  void inject(NewCreditCardView view);

  void inject(CartCheckoutItemProductView view);

  void inject(CartItemProductView view);

  void inject(CustomInfoView view);

  void inject(DealProductView view);

  void inject(TermsAndConditionsView view);

  void inject(SpecialDealAppWidget specialDealAppWidget);

  void inject(SpecialDealAppWorker specialDealAppWorker);

  void inject(LightBoxView view);

  void inject(CompositeImageView view);

}
