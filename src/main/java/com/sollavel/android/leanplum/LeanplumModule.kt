/*
 * Dagger module that supplies the app's Leanplum objects: the SDK inbox and an InboxDataSource
 * built on it, a LeanplumInitializer holding two message templates, a variable wrapper, a
 * user-attributes helper, a data-structure helper and many analytics event factories. Providers
 * marked @Singleton are created once per component and shared, while all others hand out a new
 * instance on each injection. Where several providers return the same type, a qualifier annotation
 * (@Delivery/@Carryout for saved locations, @Meat/@Veggie/@Cheese for pizza toppings) tells Dagger
 * which one an injection site gets. The two template builders are private helpers called only from
 * the initializer provider, so templates cannot be injected on their own.
 */
package com.sollavel.android.leanplum

import android.content.Context

import com.leanplum.ActionArgs
import com.leanplum.Leanplum
import com.leanplum.LeanplumInbox
import com.sollavel.android.R
import com.sollavel.android.analytics.Analytics
import com.sollavel.android.deal.DealRepository
import com.sollavel.android.inbox.data.source.InboxDataSource
import com.sollavel.android.leanplum.dagger.location.Carryout
import com.sollavel.android.leanplum.dagger.location.Delivery
import com.sollavel.android.leanplum.dagger.toppings.Cheese
import com.sollavel.android.leanplum.dagger.toppings.Meat
import com.sollavel.android.leanplum.dagger.toppings.Veggie
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory
import com.sollavel.android.leanplum.events.cart.CartEventFactory
import com.sollavel.android.leanplum.events.checkout.CheckoutYourInfoEventFactory
import com.sollavel.android.leanplum.events.dashboard.DashboardEventFactory
import com.sollavel.android.leanplum.events.dealbuilder.DealBuilderEventFactory
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory
import com.sollavel.android.leanplum.events.fastentry.FastEntryBottomSheetEventFactory
import com.sollavel.android.leanplum.events.inbox.InboxEventFactory
import com.sollavel.android.leanplum.events.locations.CarryoutSavedLocationsEventFactory
import com.sollavel.android.leanplum.events.locations.DeliverySavedLocationsEventFactory
import com.sollavel.android.leanplum.events.locations.SavedLocationsEventFactory
import com.sollavel.android.leanplum.events.locations.StoreSelectedEventFactory
import com.sollavel.android.leanplum.events.menu.MenuEventFactory
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory
import com.sollavel.android.leanplum.events.orderreview.OrderReviewEventFactory
import com.sollavel.android.leanplum.events.profile.ProfileEventFactory
import com.sollavel.android.leanplum.events.purchase.PurchaseEventFactory
import com.sollavel.android.leanplum.events.reservation.PlanAheadOrderEventFactory
import com.sollavel.android.leanplum.events.signin.SignInEventFactory
import com.sollavel.android.leanplum.events.signup.SignUpEventFactory
import com.sollavel.android.leanplum.events.specials.SpecialsEventFactory
import com.sollavel.android.leanplum.events.toppings.CheckoutToppingEventFactory
import com.sollavel.android.leanplum.events.toppings.CheckoutToppingEventFactoryImpl
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderCheesesEventFactory
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderEventFactory
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderMeatsEventFactory
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderToppingEventFactory
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderVeggiesEventFactory
import com.sollavel.android.leanplum.events.welcome.WelcomeEventFactory
import com.sollavel.android.leanplum.inbox.LeanplumInboxDataSource
import com.sollavel.android.leanplum.reservation.ReservationEventFactory
import com.sollavel.android.leanplum.templates.LeanplumActionQueue
import com.sollavel.android.leanplum.templates.LeanplumTemplate
import com.sollavel.android.leanplum.templates.TemplateDismissActionCallback
import com.sollavel.android.leanplum.templates.TemplatePresentActionCallback
import com.sollavel.android.leanplum.templates.listeners.PlanAheadOrderActionListener
import com.sollavel.android.leanplum.templates.listeners.PromoDealActionListener
import com.sollavel.android.licenses.LicensesEventFactory
import com.sollavel.android.menu.MenuRepository
import com.sollavel.android.notifications.NotificationPreferences
import com.sollavel.android.rx.IOThreadScheduler

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

/**
 * The class and most providers are open, so a subclass can override individual bindings and keep
 * the rest; the providers not marked open cannot be replaced that way.
 */
@Module
open class LeanplumModule {
    /**
     * Unscoped, so each injection of PlanAheadOrderEventFactory gets a fresh instance from its
     * no-argument constructor.
     */
    @Provides
    fun providePlanAheadOrderEventFactory(): PlanAheadOrderEventFactory = PlanAheadOrderEventFactory()

    /**
     * Scoped, so the inbox is fetched from the Leanplum SDK once per component and every consumer,
     * including the data source below, receives the same reference.
     */
    @Provides
    @Singleton
    fun provideLeanplumInbox(): LeanplumInbox = Leanplum.getInbox()

    /**
     * Exposes the Leanplum inbox through the app's InboxDataSource interface and passes the
     * IOThreadScheduler through to LeanplumInboxDataSource; as a singleton, all inbox consumers
     * share one data source.
     */
    @Provides
    @Singleton
    fun provideLeanplumInboxApi(leanplumInbox: LeanplumInbox, ioThreadScheduler: IOThreadScheduler): InboxDataSource {
        return LeanplumInboxDataSource(leanplumInbox, ioThreadScheduler)
    }
    /**
     * Takes the Context qualified as the application context for string resources, plus both
     * action listeners and the notification preferences; the promo deal template is built first
     * and the plan-ahead order template second, and LeanplumInitializer receives them in that
     * order.
     */
    @Provides
    @Singleton
    open fun provideLeanplumInitializer(@Named("application_context") context: Context,
                                   promoDealActionListener: PromoDealActionListener,
                                   planAheadOrderActionListener: PlanAheadOrderActionListener,
                                   notificationPreferences: NotificationPreferences): LeanplumInitializer {
        // One queue is created per call and handed to both templates' present and dismiss
        // callbacks, so all four callbacks share it; building a queue per template would give each
        // template its own.
        val queue = LeanplumActionQueue()
        return LeanplumInitializer(
                providePromoDealTemplate(context, queue, promoDealActionListener),
                providePlanAheadOrderTemplate(context, queue, planAheadOrderActionListener),
                notificationPreferences
        )
    }

    /**
     * Singleton, so all callers share one LeanplumVariableWrapper instance.
     */
    @Provides
    @Singleton
    open fun provideLeanplumVariableWrapper(): LeanplumVariableWrapper {
        return LeanplumVariableWrapper()
    }

    /**
     * Binds the CheckoutToppingEventFactory interface to its Impl class; injection sites ask for
     * the interface and get a new Impl each time.
     */
    @Provides
    fun provideCheckoutToppingEventFactory(): CheckoutToppingEventFactory {
        return CheckoutToppingEventFactoryImpl()
    }

    @Provides
    open fun provideOrderConfirmationEventFactory(): OrderConfirmationEventFactory = OrderConfirmationEventFactory()

    /**
     * Builds the plan-ahead order template's argument set, where each with call declares a named
     * argument and its default value: Title defaults to the app name string resource, and Accept
     * text and Cancel text default to Yes and No. The same listener backs both the present
     * callback and the dismiss callback.
     */
    private fun providePlanAheadOrderTemplate(context: Context, queue: LeanplumActionQueue, listener: PlanAheadOrderActionListener): LeanplumTemplate {
        return LeanplumTemplate(
                ActionArgs()
                        .with("Title", context.getString(R.string.app_name))
                        .with("Image", "")
                        .with("Message", "Confirmation message goes here.")
                        .with("Date", "")
                        .with("Start Time", "")
                        .with("End Time", "")
                        .with("Accept text", "Yes")
                        .with("Cancel text", "No"),
                TemplatePresentActionCallback(queue, listener),
                TemplateDismissActionCallback(queue, listener))
    }

    @Provides
    open fun providePurchaseEventFactory(): PurchaseEventFactory = PurchaseEventFactory()

    /**
     * Like the plan-ahead template, but with promo code and deal id arguments, plus two action
     * arguments, Accept action and Cancel action, declared with no default action.
     */
    private fun providePromoDealTemplate(context: Context, queue: LeanplumActionQueue, listener: PromoDealActionListener): LeanplumTemplate {
        return LeanplumTemplate(
                ActionArgs()
                        .with("Title", context.getString(R.string.app_name))
                        .with("Message", "Confirmation message goes here.")
                        .with("Accept text", "Yes")
                        .with("Cancel text", "No")
                        .with("Promo Code", "")
                        .with("Deal Id", "")
                        .withAction("Accept action", null)
                        .withAction("Cancel action", null),
                TemplatePresentActionCallback(queue, listener),
                TemplateDismissActionCallback(queue, listener)
        )
    }

    /**
     * Unscoped, so each injection builds a new LeanplumDataStructure over the injected deal and
     * menu repositories.
     */
    @Provides
    fun providesLeanplumDataStructure(dealRepository: DealRepository, menuRepository: MenuRepository): LeanplumDataStructure {
        return LeanplumDataStructure(dealRepository, menuRepository)
    }

    @Provides
    open fun providesLeanplumUserAttributes(): LeanplumUserAttributes {
        return LeanplumUserAttributes()
    }

    @Provides
    open fun provideDealBuilderEventFactory(): DealBuilderEventFactory = DealBuilderEventFactory()

    @Provides
    fun provideCartEventFactory(): CartEventFactory = CartEventFactory()

    @Provides
    @Delivery
    open fun provideDeliverySavedLocationsEventFactory(): SavedLocationsEventFactory = DeliverySavedLocationsEventFactory()

    @Provides
    @Carryout
    open fun provideCarryoutSavedLocationsEventFactory(): SavedLocationsEventFactory = CarryoutSavedLocationsEventFactory()

    @Provides
    open fun provideCarryoutLocationEventFactory(): CarryoutLocationEventFactory = CarryoutLocationEventFactory()

    @Provides
    open fun provideDeliveryLocationEventFactory(): DeliveryLocationEventFactory = DeliveryLocationEventFactory()

    @Provides
    open fun provideFastEntryBottomSheetEventFactory(): FastEntryBottomSheetEventFactory = FastEntryBottomSheetEventFactory()

    @Provides
    open fun provideDashboardEventFactory(): DashboardEventFactory = DashboardEventFactory()

    @Provides
    open fun provideMenuEventFactory(): MenuEventFactory = MenuEventFactory()

    @Provides
    open fun provideProfileEventFactory(): ProfileEventFactory = ProfileEventFactory()

    /**
     * Has no explicit return type, so Kotlin infers SpecialsEventFactory, and Dagger binds that
     * inferred type.
     */
    @Provides
    open fun provideSpecialsEventFactory() = SpecialsEventFactory()

    @Provides
    open fun provideSignUpEventFactory(): SignUpEventFactory = SignUpEventFactory()

    @Provides
    open fun provideSignInEventFactory(): SignInEventFactory = SignInEventFactory()

    @Provides
    open fun provideWelcomeEventFactory(): WelcomeEventFactory = WelcomeEventFactory()

    @Provides
    fun provideInboxEventFactory(): InboxEventFactory = InboxEventFactory()

    @Provides
    open fun provideCheckoutYourInfoEventFactory(): CheckoutYourInfoEventFactory = CheckoutYourInfoEventFactory()

    @Provides
    open fun provideLicensesEventFactory(): LicensesEventFactory = LicensesEventFactory()

    @Provides
    open fun provideOrderReviewEventFactory(): OrderReviewEventFactory = OrderReviewEventFactory()

    @Provides
    open fun providePizzaBuilderEventFactory(): PizzaBuilderEventFactory = PizzaBuilderEventFactory()

    @Provides
    @Meat
    open fun providePizzaBuilderMeatsEventFactory(analytics: Analytics): PizzaBuilderToppingEventFactory {
        return PizzaBuilderMeatsEventFactory(analytics)
    }

    @Provides
    @Veggie
    open fun providePizzaBuilderVeggiesEventFactory(analytics: Analytics): PizzaBuilderToppingEventFactory {
        return PizzaBuilderVeggiesEventFactory(analytics)
    }

    @Provides
    @Cheese
    open fun providePizzaBuilderCheeseEventFactory(analytics: Analytics): PizzaBuilderToppingEventFactory {
        return PizzaBuilderCheesesEventFactory(analytics)
    }

    @Provides
    open fun provideStoreSelectedEventFactory(): StoreSelectedEventFactory = StoreSelectedEventFactory()

    @Provides
    fun provideReservationEventFactory(): ReservationEventFactory = ReservationEventFactory()
}
