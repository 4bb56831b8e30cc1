/*
 * Collects an email and password, checks them locally, and signs the user in through a background
 * PJService task. onCreate prefills the email from default shared preferences, validates both
 * fields when they lose focus, and wires the keep-me-signed-in checkbox and the sign-in,
 * forgot-password and create-account buttons. The "returnHome" flag, read once in onCreate,
 * decides what happens after a successful sign-in or a successful registration reported to
 * onActivityResult: either the application returns home or this screen finishes with RESULT_OK for
 * its caller. Validation failures call showDialog with one of the DIALOG_ ids, and onCreateDialog
 * turns each id into a message.
 */
package com.sollavel.android;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.CheckBox;
import android.widget.EditText;

import com.sollavel.android.tasks.PJServiceAsyncTask;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.Message;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;
import com.sollavel.android.util.Utils;

import java.util.LinkedList;

public class SignInActivity extends BaseActivity {
  /**
   * Read from the "returnHome" extra, defaulting to true when the extra is absent, and also
   * forwarded to RegisterActivity so registration is launched with the same flag.
   */
  private boolean returnHome;

  /**
   * Dialog ids passed to showDialog and decoded by onCreateDialog, where any id other than 1 or 2
   * falls through to the missing-password message. REGISTER_RESULT also equals 1, but it is a
   * startActivityForResult request code, so the two never meet.
   */
  public final static int DIALOG_INVALID_EMAIL = 1;
  public final static int DIALOG_INVALID_PASSWORD = 2;
  public final static int DIALOG_MISSING_PASSWORD = 3;
  public final static int REGISTER_RESULT = 1;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Returns before setContentView when the application did not start cleanly, so in that case
    // none of the views or listeners below are created.
    if (!getOnlineOrderApplication().isCleanStartup()) {
      return;
    }
    setContentView(R.layout.sign_in);

    returnHome = getIntent().getBooleanExtra("returnHome", true);
    SharedPreferences settings = PreferenceManager
        .getDefaultSharedPreferences(this);

    final EditText emailInput = findViewById(R.id.emailTextField);
    // Shows the address last stored by saveUserEmailAddress, or an empty field when nothing has
    // been saved yet.
    emailInput.setText(settings.getString("lastEmailAddress", ""));

    final CheckBox keepMeSignedIn = findViewById(R.id.keepMeLoggedInCheckbox);
    keepMeSignedIn.setChecked(settings.getBoolean("keepUserLoggedIn", false));

    // Hook up validation of email and password.
    findViewById(R.id.emailTextField)
        .setOnFocusChangeListener(new OnFocusChangeListener() {
          public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
              final EditText textView = (EditText) v;
              // Runs only when focus leaves the field, not on each keystroke, so a half-typed
              // address is never flagged.
              if (!Utils.emailLooksValid(textView.getText().toString())) {
                showDialog(DIALOG_INVALID_EMAIL);
              }
            }
          }
        });

    findViewById(R.id.passwordTextField).setOnFocusChangeListener(
        new OnFocusChangeListener() {
          public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
              final EditText textView = (EditText) v;

              // Empty gives the missing-password dialog, lengths 1 to 5 give the invalid-password
              // dialog, and 6 or more pass; for example "abc12" (length 5) shows
              // DIALOG_INVALID_PASSWORD.
              if (textView.getText().length() == 0) {
                showDialog(DIALOG_MISSING_PASSWORD);
              } else if (textView.getText().length() < 6) {
                showDialog(DIALOG_INVALID_PASSWORD);
              }
            }
          }
        });
    
    //hook up keep me logged in checkbox
    keepMeSignedIn.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        SharedPreferences settings = PreferenceManager
            .getDefaultSharedPreferences(SignInActivity.this);
        SharedPreferences.Editor editor = settings.edit();
        // Written on every click, before and independent of any sign-in attempt, so the preference
        // changes even if the user never signs in.
        editor.putBoolean("keepUserLoggedIn", keepMeSignedIn.isChecked());

        // Commit settings to disk.
        editor.commit();
      }
    });

    //use the application message as the keep me signed in label, if there is one
    String keepMeSignedInTextFromItems = getOnlineOrderApplication().getApplicationMessages().get("label.keep.me.logged.in");
    // A null or empty message leaves the label from the layout in place.
    if(keepMeSignedInTextFromItems != null && keepMeSignedInTextFromItems.length() > 0)
    {
      keepMeSignedIn.setText(keepMeSignedInTextFromItems);
    }

    findViewById(R.id.signInButton).setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        setProgressBarIndeterminateVisibility(true);

        final EditText emailTextField = findViewById(R.id.emailTextField);

        // Repeats the focus-loss checks in the same order (email, then missing password, then
        // short password) because the button can be pressed without leaving a field; only the
        // first failing check shows a dialog and no request is sent.
        if (!Utils.emailLooksValid(emailTextField.getText().toString())) {
          showDialog(DIALOG_INVALID_EMAIL);
        } else {
          final EditText passwordTextField = findViewById(R.id.passwordTextField);
          if (passwordTextField.getText().length() == 0) {
            showDialog(DIALOG_MISSING_PASSWORD);
          } else if (passwordTextField.getText().length() < 6) {
            showDialog(DIALOG_INVALID_PASSWORD);
          } else {
            // The email is stored only when keep-me-signed-in is checked; otherwise the previously
            // saved address stays in preferences.
            if (keepMeSignedIn.isChecked()) {
              saveUserEmailAddress(emailTextField.getText().toString());
            }
            // Authenticate the user
            new PJServiceAsyncTask<Object, Boolean>(SignInActivity.this, R.string.signin_spinner)
            {

              @Override
              protected Boolean handleDoInBackground(PJService pjService, Object... params) {
                // params arrive in the order given to execute: email, password, then the
                // keep-signed-in flag. A failed authentication returns FALSE at once, so nothing
                // is refreshed.
                if (!pjService.authenticateUser((String) params[0], (String) params[1],
                    (Boolean) params[2])) {
                  return Boolean.FALSE;
                }
                else {
                  //Refresh the store menu and the current cart
                  if (getOnlineOrderApplication().getStore() != null)
                  {
                    pjService.getStoreMenu();
                    if (getOnlineOrderApplication().getShoppingCart() != null)
                    {
                      pjService.getCurrentCart();
                    }
                  }                 
                }

                return Boolean.TRUE;                
              }

              @Override
              protected void handlePostExecute(Boolean success) {
                // success is the Boolean returned by handleDoInBackground, unboxed here; false
                // shows a failure alert whose only button dismisses it.
                if (!success) {
                  new AlertDialog.Builder(SignInActivity.this).setMessage(
                      R.string.signin_failed_message).setTitle(R.string.signin_failed_title)
                      .setNeutralButton(R.string.ok,
                          new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                int which) {
                              dialog.dismiss();
                            }
                          }).show();
                } else {
                  // Removes the "checkoutCustomer" blackboard entry before analytics and
                  // navigation run.
                  getOnlineOrderApplication().removeBlackboardObject(
                      "checkoutCustomer");
                  GoogleAnalyticsSessionManager.setUserInfo(SignInActivity.this);
                  GoogleAnalyticsSessionManager.trackEvent(SignInActivity.this,
                          "Ecrm", "SignIn", "Success", 0L);     
                 
                  // True hands navigation to the application; false reports RESULT_OK to the
                  // activity that started this one and closes this screen.
                  if(returnHome){
                    getOnlineOrderApplication().returnHome(SignInActivity.this);
                  }
                  else
                  {
                    setResult(RESULT_OK);
                    finish();
                  }
                }

              }

              @Override
              protected void handlePostExecuteAlertMessages(
                  LinkedList<Message> alertMessages, Boolean result) 
              {
                // Keeps the base class's alert handling and then tracks a "Failed" SignIn event
                // each time this hook runs.
                super.handlePostExecuteAlertMessages(alertMessages, result);
                GoogleAnalyticsSessionManager.setUserInfo(SignInActivity.this);
                GoogleAnalyticsSessionManager.trackEvent(SignInActivity.this,
                        "Ecrm", "SignIn", "Failed", 0L);     
              }
            }.execute(emailTextField.getText().toString(),
                passwordTextField.getText().toString(),
                (keepMeSignedIn != null) && keepMeSignedIn.isChecked());
          }
        }
      }
    });

    // Saves the typed email unconditionally, unlike sign-in, which saves it only when the checkbox
    // is checked.
    final OnClickListener forgotPasswordButtonListener = new OnClickListener() {
      public void onClick(View v) {
        // Save the email address the user has entered for
        // later
        // use
        saveUserEmailAddress(emailInput.getText().toString());
        startActivity(new Intent(SignInActivity.this,
            RetrievePasswordActivity.class));
      }
    };
    findViewById(R.id.forgot_password_button).setOnClickListener(
        forgotPasswordButtonListener);

    final OnClickListener createAccountButtonListener = new OnClickListener() {
      public void onClick(View v) 
      { 
        Intent intent = new Intent(SignInActivity.this, RegisterActivity.class);
        intent.putExtra("returnHome", returnHome);
        // Uses REGISTER_RESULT so onActivityResult can tell a finished registration apart from
        // other results.
        startActivityForResult(intent, REGISTER_RESULT);         
      }
    };
    findViewById(R.id.createAccountButton).setOnClickListener(
        createAccountButtonListener);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode,resultCode,data);
    
    // Only a RESULT_OK from the registration request acts; any other result leaves this screen
    // open. The branch then mirrors the sign-in success path.
    if (requestCode == REGISTER_RESULT) 
    {
      if (resultCode == RESULT_OK)
      {
        if(returnHome){
          getOnlineOrderApplication().returnHome(SignInActivity.this);
        }
        else
        {
          setResult(RESULT_OK);
          finish();
        }
      }
    }
  }
  
  @Override
  public Dialog onCreateDialog(int id) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    if (id == DIALOG_INVALID_EMAIL) {
      builder.setMessage(R.string.invalid_email_text);
    } else if (id == DIALOG_INVALID_PASSWORD) {
      builder.setMessage(R.string.invalid_password_text);
    } else {
      builder.setMessage(R.string.missing_password_text);
    }
    builder.setCancelable(true);
    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
      }
    });
    return builder.create();
  }

  /**
   * commit writes synchronously on the calling thread, so the value is on disk before the
   * following startActivity or network task begins.
   */
  private void saveUserEmailAddress(String emailAddress) {
    SharedPreferences settings = PreferenceManager
        .getDefaultSharedPreferences(this);
    SharedPreferences.Editor editor = settings.edit();
    editor.putString("lastEmailAddress", emailAddress);
    // Commit settings to disk.
    editor.commit();
  }
}
