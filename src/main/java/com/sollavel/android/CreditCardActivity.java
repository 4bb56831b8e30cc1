/*
 * Edits or deletes one stored credit card, chosen by the "cardId" intent extra. onCreate routes
 * the save, cancel and delete buttons to onClick and fills the fields from the application's card
 * list. Saving validates the expiry and holder name through DataEntry, then either shows the
 * validation error in a dialog or sends an update request. Deleting asks for confirmation before
 * it starts the delete task.
 */
package com.sollavel.android;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sollavel.android.business.DataEntry;
import com.sollavel.android.business.UserError;
import com.sollavel.android.business.ValidationError;
import com.sollavel.android.tasks.CreditCardDeleteTask;
import com.sollavel.android.tasks.CreditCardUpdateTask;
import com.sollavel.android.transport.model.CreditCard;
import com.sollavel.android.transport.model.requests.CreditCardUpdateRequest;
import com.sollavel.android.util.ViewUtil;

import java.util.List;

public class CreditCardActivity extends com.sollavel.android.BaseActivity implements
        View.OnClickListener {

    private OnlineOrderApplication app;
    /**
     * Holds -1 when the extra is missing; then no card matches in populateFields and the fields
     * stay empty.
     */
    private int creditCardId;

    @Override
    public void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);


        if(getOnlineOrderApplication().isCleanStartup()) {
            setContentView(R.layout.credit_card);
            this.app = getOnlineOrderApplication();
            Intent intent = this.getIntent();


            this.creditCardId = intent.getIntExtra("cardId", -1);

            findViewById(R.id.delete).setOnClickListener(this);
            findViewById(R.id.save).setOnClickListener(this);
            findViewById(R.id.cancel).setOnClickListener(this);

            populateFields();

        }
    }
    
    @Override
    public void onClick(final View view) {
        switch(view.getId()) {
            case R.id.save:
                updateCreditCard();
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.delete:
                deleteCreditCard();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the month, year and name as text, validates them, and sends the card id with the
     * parsed expiry only when validation passes.
     */
    public void updateCreditCard(){
        String month = stringByID(R.id.month);
        String year = stringByID(R.id.year);
        String nameOnCard =	stringByID(R.id.name_on_card);

        DataEntry dataEntry = new DataEntry(getResources());
        UserError userError = null;
        
        try {
            // The first ValidationError thrown ends the checks, so an expiry error is reported
            // even if the name is also missing.
            dataEntry.validateExpirationDate(month, year);
            dataEntry.validateCardHolderNameExists(nameOnCard);
        } catch (ValidationError ve) {
            userError = ve.userError();
        }
        
        if (userError != null) {
            ViewUtil.ok_dialog(this, userError.title(), userError.message());
        } else {
            // Month and year are parsed to integers only after validation has passed, e.g. month
            // text "07" is sent as 7.
            CreditCardUpdateRequest request = new CreditCardUpdateRequest(
                    creditCardId, nameOnCard, Integer.parseInt(month), Integer.parseInt(year));

            new CreditCardUpdateTask(this, request).execute((Void) null);
        }
    }

    public void deleteCreditCard(){
        ViewUtil.okCancelDialog(this, R.string.delete_cc, R.string.delete_cc_warning,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // The delete task starts only from the confirmation dialog's OK listener.
                        new CreditCardDeleteTask(CreditCardActivity.this, creditCardId).execute((Void) null);
                    }
                });
    }

    public void populateFields(){
        List<CreditCard> ccList = this.app.getCreditCards();
        CreditCard creditCard = null;
        // A linear search by card id, where the first match wins.
        for(CreditCard cc : ccList){
            if(this.creditCardId == cc.getCardId()){
                creditCard = cc;
                break;
            }
        }
        if(creditCard != null) {
            ((TextView) findViewById(R.id.distinguishing_name)).setText(creditCard.getDistinguishingName());

            String expMonth = creditCard.getExpirationMonth();
            // Pads single-digit months to two characters, e.g. "7" is shown as "07"; the stored
            // month must parse as an integer.
            if(Integer.parseInt(expMonth) < 10) {
                expMonth = "0" + expMonth;
            }
            ((EditText) findViewById(R.id.month)).setText(expMonth);
            ((EditText) findViewById(R.id.year)).setText(creditCard.getExpirationYear());
            ((EditText) findViewById(R.id.name_on_card)).setText(creditCard.getNameOnCard());
        }

    }


    /**
     * Puts the placeholder "MM" into the field whenever an edit leaves it empty.
     */
    class MonthTextWatcher implements TextWatcher {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        public void afterTextChanged(Editable s) {
            if (s.length() == 0) {
                s.append("MM");
            }
        }
    }

}
