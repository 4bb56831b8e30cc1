/*
 * Edits the billing address of a credit-card payment passed in the launching intent and returns
 * the updated payment as the activity result. onCreate supplies an empty address when none is set
 * and a USA country when none is given. It shows the address in an AddressView along with its
 * phone number, then wires the Save button. Save copies the form into a scratch address and checks
 * it with validateAddress; only on success does it write the form into the payment's address and
 * finish with RESULT_OK.
 */
package com.sollavel.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.sollavel.android.business.DataEntry;
import com.sollavel.android.business.UserError;
import com.sollavel.android.business.ValidationError;
import com.sollavel.android.transport.model.requests.CheckoutBillingAddress;
import com.sollavel.android.transport.model.requests.CheckoutCreditCardPayment;
import com.sollavel.android.transport.model.requests.CheckoutPhone;
import com.sollavel.android.util.ViewUtil;
import com.sollavel.android.view.AddressView;

public class BillingAddressActivity extends BaseActivity
{
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getOnlineOrderApplication().isCleanStartup()) return;

        setContentView(R.layout.billing_address);

        final CheckoutCreditCardPayment checkoutCreditCardPayment = (CheckoutCreditCardPayment)getIntent().getSerializableExtra("creditCardPayment");
        // Guarantees a billing address object exists before its fields are read below; a missing
        // country defaults to USA.
        if (checkoutCreditCardPayment.getBillingAddress() == null)
            checkoutCreditCardPayment.setBillingAddress(new CheckoutBillingAddress());
        if (checkoutCreditCardPayment.getBillingAddress().getCountry() == null)
            checkoutCreditCardPayment.getBillingAddress().setCountryType("USA");

        final AddressView addressView = findViewById(R.id.address);
        addressView.setAddress(checkoutCreditCardPayment.getBillingAddress());

        findViewById(R.id.address_phone_container).setVisibility(View.VISIBLE);
        EditText phone = findViewById(R.id.address_phone);
        CheckoutPhone checkoutPhone = checkoutCreditCardPayment.getBillingAddress().getPhoneNumber();
        // The phone field is filled only when both the phone object and its number are present.
        if ((checkoutPhone != null) && (checkoutPhone.getNumber() != null))
            phone.setText(checkoutCreditCardPayment.getBillingAddress().getPhoneNumber().getNumber());

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CheckoutBillingAddress tempAddress = new CheckoutBillingAddress();
                // Validating a scratch copy means the payment's own address is changed only when
                // every check passes.
                addressView.fillAddress(tempAddress);
                if (validateAddress(tempAddress)) {
                    addressView.fillAddress(checkoutCreditCardPayment.getBillingAddress());
                    Intent data = new Intent();
                    // The whole payment, not just the address, goes back to the caller under the
                    // same extra key it came in with.
                    data.putExtra("creditCardPayment", checkoutCreditCardPayment);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
    }

    /**
     * Runs the checks in order and stops at the first one that fails; its title and message are
     * shown in an OK dialog and false is returned.
     */
    private boolean validateAddress(CheckoutBillingAddress address) {
        DataEntry dataEntry = new DataEntry(getResources());
        UserError userError = null;
        try {
            dataEntry.validateAddress1Exists(address.getAddress1());
            dataEntry.validateAddress2Valid(address.getAddress2(), address.getAptCode());
            dataEntry.validateCityExists(address.getCity());
            dataEntry.validateStateExists(address.getState(), address.getCountry());
            dataEntry.validateZipcodeExists(address.getZipCode(), address.getCountry());
            dataEntry.validatePhoneNumber(address.getPhoneNumber().getNumber());
        } catch (ValidationError ve) {
            userError = ve.userError();
        }

        if (userError != null) {
            ViewUtil.ok_dialog(this, userError.title(), userError.message());
            return false;
        }

        return true;
    }
}
