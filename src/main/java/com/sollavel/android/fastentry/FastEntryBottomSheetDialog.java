/*
 * Bottom sheet that shows a saved order destination and offers to confirm it or switch to a new
 * carryout or delivery location. Button taps are wrapped by BounceCop and passed to the injected
 * presenter, which drives the sheet through the View methods. setDestination fills the badge,
 * header, button labels and address lines, and the launch methods open location screens from the
 * host activity. dismiss plays an exit animation and then removes the sheet, notifying a host that
 * implements OnDismissListener. onResume makes the sheet non-cancelable, so back presses and
 * outside taps do not close it.
 */
package com.sollavel.android.fastentry;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.carryout.CarryoutChoiceActivity;
import com.sollavel.android.location.carryout.CarryoutStoreSearchActivity;
import com.sollavel.android.location.delivery.DeliveryChoiceActivity;
import com.sollavel.android.location.delivery.DeliveryStoreSearchActivity;
import com.sollavel.android.mvp.MvpBottomSheetDialogFragment;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.AbstractAnimationListener;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.BounceCop;

import java.util.Objects;

import javax.inject.Inject;

public class FastEntryBottomSheetDialog extends MvpBottomSheetDialogFragment<FastEntryBottomSheetContract.Presenter> implements FastEntryBottomSheetContract.View
{

    /**
     * Callback for the host activity. onAttach picks it up when the context implements it, and it
     * is called once the exit animation has finished.
     */
    public interface OnDismissListener
    {
        void onDismiss();
    }

    @BindView(R.id.address_line_4)
    TextView addressLineFour;

    @BindView(R.id.address_line_1)
    TextView addressLineOne;

    @BindView(R.id.address_line_2_and_3)
    TextView addressLineTwoAndThree;

    @BindView(R.id.bottom_sheet_content)
    View bottomSheetContent;

    @BindView(R.id.confirm)
    Button confirmLocation;

    /**
     * The new-carryout button's normal state is the switcher's primary child, and the progress
     * state is its secondary child.
     */
    @BindView(R.id.carryout_button_view_switcher)
    BetterViewSwitcher carryoutProgressSwitcher;

    @BindView(R.id.destination_name)
    TextView destinationName;

    @BindView(R.id.fast_launch_order_type_header)
    TextView fastLaunchOrderTypeHeader;

    @BindView(R.id.new_carryout_button)
    Button newCarryout;

    @BindView(R.id.new_delivery_button)
    Button newDelivery;

    @BindView(R.id.order_type_badge)
    ImageView orderTypeBadge;

    @Inject
    BounceCop bounceCop;

    /**
     * Held only between onAttach and onDetach, so a dismissal that finishes after detach does not
     * call the old host.
     */
    private OnDismissListener onDismissListener;

    @Inject
    FastEntryBottomSheetContract.Presenter presenter;

    public static FastEntryBottomSheetDialog newInstance()
    {
        return new FastEntryBottomSheetDialog();
    }

    private void setLineTwoThree(String lineTwo, String lineThree)
    {
        // Blank values count as missing for visibility and separator, but a blank non-null value
        // is still written into the text. For example, "A" and "B" give "A, B", while null and "B"
        // give "B".
        boolean isLineTwoOrThreePopulated = StringsUtil.isNotNullNorBlank(lineTwo) || StringsUtil.isNotNullNorBlank(lineThree);

        if (isLineTwoOrThreePopulated)
        {
            addressLineTwoAndThree.setVisibility(android.view.View.VISIBLE);

            String separator = StringsUtil.isNullOrBlank(lineTwo) || StringsUtil.isNullOrBlank(lineThree) ? "" : ", ";

            addressLineTwoAndThree.setText(String.format("%s%s%s", lineTwo == null ? "" : lineTwo, separator, lineThree == null ? "" : lineThree));
        }
        else
        {
            // GONE rather than INVISIBLE, so the empty row takes no space.
            addressLineTwoAndThree.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void dismiss()
    {
        Animation dismissAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.exit_animation);
        dismissAnimation.setAnimationListener(new AbstractAnimationListener()
        {
            @Override
            public void onAnimationEnd(Animation animation)
            {
                // The fragment is removed only after the animation ends, so the exit animation is
                // visible. Allowing state loss keeps the removal from throwing if the host's state
                // has already been saved.
                FastEntryBottomSheetDialog.super.dismissAllowingStateLoss();

                if (onDismissListener != null)
                {
                    onDismissListener.onDismiss();
                }
            }
        });

        // Animates the whole dialog view. getView() must be non-null, so this works only while the
        // view exists.
        getView().startAnimation(dismissAnimation);
    }

    @Override
    public void hideNewCarryoutProgress()
    {
        carryoutProgressSwitcher.showPrimary();
    }

    @Override
    public void inject()
    {
        getInjector().inject(this);
    }

    @Override
    public void launchCarryoutChoice()
    {
        // The cast requires the host to be a BaseInjectionActivity, and any other host raises
        // ClassCastException. The same holds for the three launch methods below.
        CarryoutChoiceActivity.launch((BaseInjectionActivity)getActivity());
    }

    @Override
    public void launchCarryoutStoreSearch()
    {
        CarryoutStoreSearchActivity.launch((BaseInjectionActivity)getActivity());
    }

    @Override
    public void launchDeliveryChoice()
    {
        DeliveryChoiceActivity.launch((BaseInjectionActivity)getActivity());
    }

    @Override
    public void launchDeliveryStoreSearch()
    {
        DeliveryStoreSearchActivity.launch((BaseInjectionActivity)getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Listeners are attached here, after the views are bound. Each lambda is wrapped by
        // BounceCop before it reaches the presenter.
        confirmLocation.setOnClickListener(bounceCop.watchThisClickListener(v -> presenter.locationAccepted()));
        newDelivery.setOnClickListener(bounceCop.watchThisClickListener(v -> presenter.newDeliveryRequested()));
        newCarryout.setOnClickListener(bounceCop.watchThisClickListener(v -> presenter.newCarryoutRequested()));

        ((android.view.View)Objects.requireNonNull(getView()).getParent()).setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        // The content plays the enter animation, and dismiss later plays the exit animation on the
        // whole view.
        bottomSheetContent.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.enter_animation));
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // Hosts that do not implement the listener are allowed. Dismissal then only removes the
        // sheet.
        if (context instanceof OnDismissListener)
        {
            onDismissListener = (OnDismissListener)context;
        }
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fast_entry_bottom_sheet, container, false);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        onDismissListener = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Set again on every resume, so only dismiss() closes the sheet.
        setCancelable(false);
    }

    @Override
    public FastEntryBottomSheetContract.Presenter retrieveAssociatedPresenterInstance()
    {
        return presenter;
    }

    @Override
    public void setDestination(DestinationModel destination)
    {
        // Any order type other than CARRYOUT, including null, takes the delivery branch. For
        // carryout, the carryout button offers a change of carryout and the other button offers a
        // switch to delivery.
        if (OrderType.CARRYOUT.equals(destination.getOrderType()))
        {
            confirmLocation.setText(R.string.confirm_carryout);
            orderTypeBadge.setImageResource(R.drawable.ic_carryout);
            fastLaunchOrderTypeHeader.setText(R.string.carryout_fast_launch_header);
            newCarryout.setText(R.string.change_carryout);
            newDelivery.setText(R.string.change_to_delivery);
        }
        else
        {
            confirmLocation.setText(R.string.confirm_delivery);
            orderTypeBadge.setImageResource(R.drawable.ic_delivery);
            fastLaunchOrderTypeHeader.setText(R.string.delivery_fast_launch_header);
            newCarryout.setText(R.string.change_to_carryout);
            newDelivery.setText(R.string.change_delivery);
        }

        String lineOne = destination.getAddressLineOne();

        String nameOfLocation = destination.getLocationName();

        // The name is hidden when it is blank or matches line one ignoring case. A name that
        // differs from line one, such as "Home", is shown.
        if (StringsUtil.isNullOrBlank(nameOfLocation) || nameOfLocation.equalsIgnoreCase(lineOne))
        {
            destinationName.setVisibility(android.view.View.GONE);
        }
        else
        {
            destinationName.setText(nameOfLocation);
            destinationName.setVisibility(android.view.View.VISIBLE);
        }

        addressLineOne.setText(lineOne);
        addressLineFour.setText(destination.getAddressLineFour());

        // Skip line two when it only repeats line one
        String lineTwo = destination.getAddressLineTwo();
        // This match is exact and case-sensitive, unlike the location-name check above. The
        // emptied line then counts as missing in setLineTwoThree.
        if (lineOne != null && lineOne.equals(lineTwo))
        {
            lineTwo = "";
        }
        setLineTwoThree(lineTwo, destination.getAddressLineThree());
    }

    @Override
    public void showNewCarryoutProgress()
    {
        carryoutProgressSwitcher.showSecondary();
    }
}
