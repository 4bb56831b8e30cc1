/*
 * Connects an account fragment to the views in its inflated layout, and later disconnects it. The
 * constructor looks up thirteen views by id and stores them in the fragment's fields. It also
 * registers click handlers on five more views, and each handler calls a matching fragment method.
 * unbind() undoes both steps: it nulls the fragment fields and removes the listeners. It must be
 * called at most once, after the constructor.
 */
package com.sollavel.android.account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sollavel.android.R;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.ItalianPlateButton;
import com.sollavel.android.views.RobotoButton;

public final class AccountFragment_ViewBinding implements Unbinder {
    /**
     * Cleared to null by unbind(), so a null value here marks the bindings as already released.
     */
    private AccountFragment target;

    /**
     * The five click views are kept only so unbind() can detach their listeners; the fragment
     * itself never receives references to them.
     */
    private View aboutView;

    private View rewardTermsView;

    private View softwareLicensesView;

    private View privacyPolicyView;

    private View termsOfUseView;

    /**
     * source must be the fragment's inflated root view. Each lookup throws IllegalStateException
     * if the id is absent or the view is not of the requested class, and the quoted field or
     * method name appears in that message. A failure partway through leaves earlier fields already
     * assigned.
     */
    @UiThread
    public AccountFragment_ViewBinding(final AccountFragment target, View source) {
        this.target = target;

        target.profileHeader = Utils.findRequiredView(source, R.id.profile_header, "field 'profileHeader'");
        target.contentViewSwitcher = Utils.findRequiredViewAsType(source, R.id.contentViewSwitcher, "field 'contentViewSwitcher'", BetterViewSwitcher.class);
        target.loginButton = Utils.findRequiredViewAsType(source, R.id.log_in_button, "field 'loginButton'", CustomFontTextView.class);
        target.signupButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'signupButton'", RobotoButton.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", TextView.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
        target.userBadge = Utils.findRequiredViewAsType(source, R.id.user_badge, "field 'userBadge'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.profile_view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.profile_tab_layout, "field 'tabLayout'", TabLayout.class);
        target.editContactInformationButton = Utils.findRequiredViewAsType(source, R.id.ContactEditButton, "field 'editContactInformationButton'", ItalianPlateButton.class);
        target.addPaymentButton = Utils.findRequiredViewAsType(source, R.id.addPaymentButton, "field 'addPaymentButton'", FloatingActionButton.class);
        target.signOutButton = Utils.findRequiredViewAsType(source, R.id.sign_out_button, "field 'signOutButton'", Button.class);
        // This view is only a tap target, so it is looked up as a plain View with no cast, and the
        // description names the handler method instead of a field.
        aboutView = Utils.findRequiredView(source, R.id.about, "method 'aboutTapped'");
        // DebouncingOnClickListener drops a rapid repeat click that arrives while a previous click
        // is still being handled, so one tap opens the about screen once rather than twice.
        aboutView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.aboutTapped();
            }
        });
        rewardTermsView = Utils.findRequiredView(source, R.id.rewards_terms, "method 'rewardTermsTapped'");
        rewardTermsView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.rewardTermsTapped();
            }
        });
        softwareLicensesView = Utils.findRequiredView(source, R.id.software_licenses, "method 'softwareLicensesTapped'");
        softwareLicensesView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.softwareLicensesTapped();
            }
        });
        privacyPolicyView = Utils.findRequiredView(source, R.id.privacy_policy, "method 'privacyPolicyTapped'");
        privacyPolicyView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                target.privacyPolicyTapped();
            }
        });
        termsOfUseView = Utils.findRequiredView(source, R.id.terms_of_use, "method 'termsOfUseTapped'");
        termsOfUseView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                // The handlers capture the final constructor parameter, not this.target. Nulling
                // the field in unbind() therefore would not stop a click from reaching the
                // fragment; only removing the listener does.
                target.termsOfUseTapped();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied into a local before it is cleared, so the fragment's fields can
        // still be reset through that reference.
        AccountFragment target = this.target;
        // A second unbind() finds target already null and throws instead of silently doing
        // nothing.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the field before the other work means a later call fails at the check
            // above.
            this.target = null;
            target.profileHeader = null;
            target.contentViewSwitcher = null;
            target.loginButton = null;
            target.signupButton = null;
            target.userName = null;
            target.userEmail = null;
            target.userPhone = null;
            target.userBadge = null;
            target.viewPager = null;
            target.tabLayout = null;
            target.editContactInformationButton = null;
            target.addPaymentButton = null;
            target.signOutButton = null;
            // Removing each listener before dropping the view reference stops a late click from
            // calling into the fragment after its views are gone.
            this.aboutView.setOnClickListener((View.OnClickListener) null);
            this.aboutView = null;
            this.rewardTermsView.setOnClickListener((View.OnClickListener) null);
            this.rewardTermsView = null;
            this.softwareLicensesView.setOnClickListener((View.OnClickListener) null);
            this.softwareLicensesView = null;
            this.privacyPolicyView.setOnClickListener((View.OnClickListener) null);
            this.privacyPolicyView = null;
            this.termsOfUseView.setOnClickListener((View.OnClickListener) null);
            this.termsOfUseView = null;
        }
    }
}
