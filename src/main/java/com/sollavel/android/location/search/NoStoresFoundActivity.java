/*
 * Screen shown when a store search finds no stores. The SEARCH_TYPE extra picks delivery or
 * carryout wording, and a missing extra counts as delivery both here and for the tracked screen
 * name. The injected presenter fills the address through the four setters and handles
 * change-address clicks. returnToSearchScreen closes the screen with result code CHANGE_ADDRESS,
 * and the carryout button opens store choice without going through the presenter.
 */
package com.sollavel.android.location.search;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.location.carryout.store.ChooseStoreActivity;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.utils.ViewActions;

import java.util.List;

import javax.inject.Inject;

public class NoStoresFoundActivity extends BaseInjectionActivity<NoStoresFoundContract.Presenter>
        implements NoStoresFoundContract.View {
    public static final String SEARCH_TYPE = "search_type";
    /**
     * Result code set by returnToSearchScreen so the launching screen can tell a change-address
     * exit from other exits.
     */
    public static final int CHANGE_ADDRESS = 334;

    @BindView(R.id.address_line_1)
    TextView addressLineOne;
    @BindView(R.id.address_line_2)
    TextView addressLineTwo;
    @BindView(R.id.address_line_3)
    TextView addressLineThree;
    @BindView(R.id.address_line_4)
    TextView addressLineFour;
    @BindView(R.id.no_stores_found_messaging)
    TextView noStoresFoundMessage;
    @BindView(R.id.change_address)
    Button changeAddressButton;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.order_carryout)
    Button carryoutButton;
    @BindView(R.id.alternate_carryout_option_text)
    TextView alternateCarryoutOptionText;
    @BindView(R.id.address_section_label)
    TextView addressSectionLabel;
    /**
     * Holds the same four address views as the single fields, so they can be hidden together.
     */
    @BindViews({R.id.address_line_1, R.id.address_line_2, R.id.address_line_3, R.id.address_line_4})
    List<View> locationSection;
    @Inject
    NoStoresFoundContract.Presenter presenter;

    @Override
    public String findBridgeFragmentTagName() {
        return NoStoresFoundContract.class.getName();
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public void onMyCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_no_stores_found);
        // Binding has to follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        OrderType searchType = (OrderType) getIntent().getSerializableExtra(SEARCH_TYPE);
        // A null extra falls into the delivery branch, so delivery is the default.
        if (searchType == null || OrderType.DELIVERY.equals(searchType)) {
            noStoresFoundMessage.setText(R.string.out_of_store_range_message_delivery);
            toolBar.setTitle(R.string.delivery_not_available);
        } else {
            noStoresFoundMessage.setText(R.string.out_of_store_range_message_carryout);
            toolBar.setTitle(R.string.carryout_not_available);
        }
        changeAddressButton.setOnClickListener(view -> {
            presenter.changeAddressClicked();
        });
        carryoutButton.setOnClickListener(view -> {
            // Goes straight to store choice; the presenter is not told.
            ChooseStoreActivity.launch(this);
        });
    }

    @Override
    public NoStoresFoundContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    /**
     * Overridden without calling super, so any base-class reaction to user interaction is skipped
     * on this screen.
     */
    @Override
    public void onUserInteraction() {

    }

    @Override
    public void setAddressLineOne(String addressLineOne) {
        setAddressLine(this.addressLineOne, addressLineOne);
    }

    @Override
    public void setAddressLineTwo(String addressLineTwo) {
        setAddressLine(this.addressLineTwo, addressLineTwo);
    }

    @Override
    public void setAddressLineThree(String addressLineThree) {
        setAddressLine(this.addressLineThree, addressLineThree);
    }

    @Override
    public void setAddressLineFour(String addressLineFour) {
        setAddressLine(this.addressLineFour, addressLineFour);
    }

    @Override
    public void returnToSearchScreen() {
        setResult(CHANGE_ADDRESS);
        finish();
    }

    /**
     * Blank values use GONE rather than INVISIBLE, so empty lines take no space and the remaining
     * lines close up.
     */
    private void setAddressLine(TextView addressLine, String value) {
        if (StringsUtil.isNotNullNorBlank(value)) {
            addressLine.setVisibility(View.VISIBLE);
            addressLine.setText(value);
        } else {
            addressLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoStoresFoundWithoutAddress() {
        addressSectionLabel.setText(R.string.no_stores_found);
        // Relabels the section and hides all four address lines at once through the shared list.
        ViewCollections.run(locationSection, ViewActions.GONE);
    }

    @Override
    public void showCarryoutStoreOption() {
        carryoutButton.setVisibility(View.VISIBLE);
        alternateCarryoutOptionText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        OrderType orderType = (OrderType) getIntent().getSerializableExtra(SEARCH_TYPE);
        // Uses the same null-means-delivery rule as onMyCreate to pick the tracked screen name.
        setCurrentScreen(orderType == null || OrderType.DELIVERY.equals(orderType) ? getResources().getString(R.string.delivery_search_not_available_screen) : getResources().getString(R.string.carryout_search_no_stores_found_screen));
    }
}
