/*
 * Presenter for the category screen. A product group tap is passed straight back to the attached
 * view as a selection. Loyalty status is read from the current customer held by the customer
 * repository, and the subscription manager is handed to the base presenter.
 */
package com.sollavel.android.menu.product;

import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.SubscriptionManager;

public class CategoryPresenter extends BasePresenter<CategoryContract.View> implements CategoryContract.Presenter {
    private final CustomerRepository customerRepository;

    public CategoryPresenter(SubscriptionManager subscriptionManager, CustomerRepository customerRepository) {
        super(subscriptionManager);
        this.customerRepository = customerRepository;
    }

    @Override
    public boolean isLoyaltyUser() {
        CustomerModel customerModel = this.customerRepository.getCurrentCustomerModel();
        // No current customer counts as not a loyalty user.
        return customerModel != null && customerModel.isLoyaltyUser();
    }

    @Override
    public void productGroupTapped(ProductGroup productGroup) {
        getView().productGroupSelected(productGroup);
    }
}
