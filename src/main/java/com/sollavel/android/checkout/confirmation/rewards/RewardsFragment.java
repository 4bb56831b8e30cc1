/*
 * Fragment side of the rewards screen. newInstance packs the order total and points into the
 * arguments, and onCreate hands them to the injected presenter. The presenter then calls back
 * through the View methods to fill the inflated layout. The @BindView fields are set from that
 * layout by RewardsFragment_ViewBinding. Taps on the sign-up button go to the presenter, which
 * decides to open sign-up.
 */
package com.sollavel.android.checkout.confirmation.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.sollavel.android.R;
import com.sollavel.android.authentication.signup.SignupActivity;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.mvp.NonRetainedMvpViewFragment;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.views.notifier.DialogAssistant;

import java.math.BigDecimal;

import javax.inject.Inject;

public class RewardsFragment extends NonRetainedMvpViewFragment<RewardsContract.Presenter> implements RewardsContract.View
{
    /**
     * Argument keys shared by newInstance and onCreate. If the two sides used different keys,
     * onCreate would read a null total and 0 points.
     */
    static final String GRAND_TOTAL_KEY = "grand total key";
    static final String POINTS_EARNED = "points earned";

    @BindView(R.id.first_line)
    TextView firstLine;
    @BindView(R.id.order_total_text)
    TextView orderTotalText;
    @BindView(R.id.second_line)
    TextView secondLine;

    @BindView(R.id.sign_up_to_receive_rewards)
    Button signUpButton;

    @BindView(R.id.earned_points_disclaimer)
    ViewGroup earnedPointsDisclaimer;

    @Inject
    RewardsContract.Presenter presenter;
    @Inject
    ImageLoader imageLoader;
    @Inject
    DialogAssistant dialogAssistant;

    public static RewardsFragment newInstance(@NonNull BigDecimal grandTotal, int pointsEarned)
    {
        RewardsFragment fragment = new RewardsFragment();

        Bundle args = new Bundle();
        // BigDecimal is Serializable, so the total is stored as a serializable extra and has to be
        // cast back in onCreate.
        args.putSerializable(GRAND_TOTAL_KEY, grandTotal);
        args.putInt(POINTS_EARNED, pointsEarned);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void inject()
    {
        getInjector().inject(this);
    }

    @Override
    public void launchSignUpActivity()
    {
        Intent signUpIntent = new Intent(getContext(), SignupActivity.class);
        startActivityForResult(signUpIntent, 1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Requires arguments set through newInstance, because getArguments() would otherwise
        // return null here. The presenter only stores these values, and its viewResumed later
        // pushes them to this view.
        presenter.setArguments((BigDecimal)arguments.getSerializable(GRAND_TOTAL_KEY), arguments.getInt(POINTS_EARNED));
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_rewards, container, false);
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The click goes to the presenter so it can track the tap before it asks this view to call
        // launchSignUpActivity.
        signUpButton.setOnClickListener(v -> presenter.signUpClicked());
    }

    @Override
    public RewardsContract.Presenter retrieveAssociatedPresenterInstance()
    {
        return presenter;
    }

    @Override
    public void showOrderTotal(BigDecimal orderTotal)
    {
        // The value comes from the presenter's stored grandTotal, which is BigDecimal.ZERO if
        // setArguments never ran.
        orderTotalText.setText(MoneyFormatter.format(orderTotal));
    }

    @Override
    public void showPointsEarned(int pointsEarned)
    {
        firstLine.setText(getString(R.string.this_order_earned_you));
        // pointsEarned is passed twice. The first copy selects the plural form and the second
        // fills the number placeholder. For example, in English 1 picks the singular string and 25
        // picks the plural with 25 inserted.
        secondLine.setText(getResources().getQuantityString(R.plurals.points_with_number, pointsEarned, pointsEarned));
        earnedPointsDisclaimer.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void showSignUpButton()
    {
        // The signed-out path shows the button and the disclaimer. The signed-in path,
        // showPointsEarned, shows the disclaimer but not the button.
        signUpButton.setVisibility(android.view.View.VISIBLE);
        earnedPointsDisclaimer.setVisibility(android.view.View.VISIBLE);
    }
}
