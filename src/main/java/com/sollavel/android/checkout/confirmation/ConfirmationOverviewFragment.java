/*
 * Renders the order confirmation screen as the passive View of an MVP pair. Order details arrive
 * as fragment arguments and reach the presenter in onCreate; the presenter then calls back the
 * show and hide methods to fill in delivery or carryout details, totals, hours, points and ready
 * times. Taps on the directions button and the phone number are forwarded to the presenter. A
 * child map fragment is attached in onViewCreated, and the map it returns is kept in googleMap.
 * The presenter is told only once that map has loaded, so pins are placed after that point.
 */
package com.sollavel.android.checkout.confirmation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.checkout.confirmation.ratings.AppRatingDialog;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.mvp.NonRetainedMvpViewFragment;
import com.sollavel.android.store.StoreLocation;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.AutoResizeView;
import com.sollavel.android.views.FragmentManagerWrapper;
import com.sollavel.android.views.MapMarkerBitmapFactory;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

public class ConfirmationOverviewFragment extends NonRetainedMvpViewFragment<ConfirmationOverviewContract.Presenter> implements OnMapReadyCallback, ConfirmationOverviewContract.View
{
    /**
     * Bundle key shared by newInstance, which writes the details, and onCreate, which reads them
     * back; the two must stay in step.
     */
    private static final String COMPLETED_ORDER_DETAILS_KEY = "ORDER_DETAILS";

    /**
     * Used both as the camera zoom for the store pin and as the z parameter of the directions geo
     * URI, so changing it affects both.
     */
    static final float MAP_ZOOM_LEVEL = 16.5f;

    /**
     * The qualifier picks the map fragment bound for this screen; the field is overwritten in
     * onViewCreated with whatever fragment the manager wrapper returns.
     */
    @Inject @Named("order_confirmation")
    SupportMapFragment mapFragment;

    @Inject
    ConfirmationOverviewContract.Presenter presenter;

    @Inject
    FragmentManagerWrapper fragmentManagerWrapper;

    @Inject
    IntentResolver intentResolver;

    @BindView(R.id.order_total_text)
    TextView orderTotalText;
    @BindView(R.id.map_container)
    View mapContainer;
    @BindView(R.id.have_a_question)
    View haveAQuestion;
    @BindView(R.id.delivery_location_name)
    TextView deliveryLocationName;
    @BindView(R.id.delivery_location_section)
    View deliveryLocationContainer;
    @BindView(R.id.delivery_location1)
    TextView addressText1;
    @BindView(R.id.delivery_location2)
    TextView addressText2;
    @BindView(R.id.delivery_location3)
    TextView addressText3;
    @BindView(R.id.delivery_location4)
    TextView addressText4;
    @BindView(R.id.store_location1)
    TextView storeLocation1;
    @BindView(R.id.store_location2)
    TextView storeLocation2;
    @BindView(R.id.store_number)
    TextView storeNumber;
    @BindView(R.id.store_carryout_hours)
    TextView storeCarryoutHours;
    @BindView(R.id.store_delivery_hours)
    TextView storeDeliveryHours;
    @BindView(R.id.store_phone_number)
    TextView storePhoneNumber;
    @BindView(R.id.driver_notes)
    TextView driverNotes;
    @BindView(R.id.papa_rewards_header)
    TextView papaRewardsHeader;
    @BindView(R.id.papa_rewards_summary)
    TextView papaRewardsSummary;
    @BindView(R.id.get_directions_button)
    Button getDirectionsButton;
    @BindView(R.id.order_type_icon)
    ImageView orderTypeIcon;
    @BindView(R.id.order_type_header)
    TextView orderTypeHeader;
    @BindView(R.id.order_type_preposition)
    TextView orderTypePreposition;
    @BindView(R.id.pao_order_ready_card)
    View paoOrderReadyCard;
    @BindView(R.id.estimated_order_type_label)
    AutoResizeView estimatedOrderTypeLabel;
    @BindView(R.id.estimated_order_ready_date)
    AutoResizeView estimatedOrderReadyDate;
    @BindView(R.id.estimated_order_ready_time)
    AutoResizeView estimatedOrderReadyTime;

    /**
     * Null until onMapReady runs; placeMapPin dereferences it, so it must not be called before the
     * map is delivered.
     */
    private GoogleMap googleMap;

    /**
     * Details travel in the arguments Bundle rather than a field, so they come back when the
     * framework recreates the fragment; creating the fragment any other way leaves getArguments()
     * null and onCreate fails.
     */
    public static ConfirmationOverviewFragment newInstance(CompletedOrderDetails orderDetails)
    {
        ConfirmationOverviewFragment fragment = new ConfirmationOverviewFragment();
        Bundle args = new Bundle();
        args.putParcelable(COMPLETED_ORDER_DETAILS_KEY, orderDetails);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the view for null or blank text instead of showing an empty line; a hidden view keeps
     * its previous text, and a later non-blank call makes it visible again.
     */
    private static void setTextViewText(TextView textView, String text)
    {
        if (StringsUtil.isNullOrBlank(text))
        {
            textView.setVisibility(View.GONE);
        }
        else
        {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    @Override
    public void inject()
    {
        getInjector().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Relies on presenter already being injected when this runs; the details are handed over
        // before onCreateView, so no widgets exist yet at this point.
        CompletedOrderDetails orderDetails = getArguments().getParcelable(COMPLETED_ORDER_DETAILS_KEY);
        presenter.setOrderDetails(orderDetails);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // The result of the super call is discarded; this inflated layout becomes the fragment's
        // view.
        return inflater.inflate(R.layout.fragment_confirmation_overview, container, false);
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        // Stored before the loaded callback is set, so googleMap is non-null whenever
        // presenter.onMapReady() fires.
        ConfirmationOverviewFragment.this.googleMap = googleMap;
        // Waits for the map to finish loading, not just for the map object, before telling the
        // presenter.
        googleMap.setOnMapLoadedCallback(() -> presenter.onMapReady());
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        getDirectionsButton.setOnClickListener(v -> presenter.onGetDirections());


        // The number is linkified and made clickable only when some app can handle ACTION_DIAL;
        // otherwise it stays plain text.
        if (intentResolver.hasActivityHandler(new Intent(Intent.ACTION_DIAL)))
        {
            storePhoneNumber.setAutoLinkMask(Linkify.PHONE_NUMBERS);
            storePhoneNumber.setOnClickListener(v ->
            {
                // The presenter is told first, then the dialer opens with a tel: URI built from
                // the shown text, e.g. a displayed 555-0100 gives tel:555-0100.
                presenter.onCallStoreTapped();

                Uri uri = Uri.parse("tel:" + storePhoneNumber.getText().toString());
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
            });
        }

        // The returned fragment replaces the injected one, so getMapAsync is called on the
        // instance the wrapper hands back for the map container.
        mapFragment = (SupportMapFragment) fragmentManagerWrapper.replaceIfAbsent(getChildFragmentManager(), R.id.map_fragment, mapFragment);
        // The map comes back through onMapReady(GoogleMap) on this fragment.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void showDeliveryDetails(DestinationModel location, DestinationModel storeAddress, String deliveryInstruction)
    {
        deliveryLocationContainer.setVisibility(View.VISIBLE);

        // Each address line goes through setTextViewText, so blank lines are hidden one by one; an
        // address with two non-blank lines shows two rows.
        setTextViewText(addressText1, location.getAddressLineOne());
        setTextViewText(addressText2, location.getAddressLineTwo());
        setTextViewText(addressText3, location.getAddressLineThree());
        setTextViewText(addressText4, location.getAddressLineFour());
        setDriverNotes(deliveryInstruction);
        orderTypePreposition.setText(getString(R.string.delivery_preposition));
        // No separator is added between line one and the joined lines two and three; any spacing
        // comes from getAddressLineTwoThree(" ").
        String address = storeAddress.getAddressLineOne() + storeAddress.getAddressLineTwoThree(" ");
        storeLocation1.setText(address);
        storeLocation2.setText(storeAddress.getAddressLineFour());

        // Delivery hides the map and shows the question section; the order type header and icon
        // are not touched here, unlike showCarryoutDetails.
        mapContainer.setVisibility(View.GONE);
        haveAQuestion.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPapaPointsSummary(@StringRes int papaPointsSummaryFormatResId, int currentPapaPoints, int nextPapaPointsTierValue)
    {
        papaRewardsHeader.setVisibility(View.VISIBLE);
        papaRewardsSummary.setVisibility(View.VISIBLE);
        // With 40 current points and a next tier of 75, a pattern such as %1$d of %2$d reads 40 of
        // 75.
        papaRewardsSummary.setText(getString(papaPointsSummaryFormatResId, currentPapaPoints, nextPapaPointsTierValue));
    }

    @Override
    public void hidePapaPointsSummary()
    {
        papaRewardsHeader.setVisibility(View.GONE);
        papaRewardsSummary.setVisibility(View.GONE);
    }

    @Override
    public void showCarryoutDetails(DestinationModel storeAddress)
    {
        // Sets header, preposition and icon for carryout; the map container and delivery section
        // keep whatever visibility they already have.
        orderTypeHeader.setText(getString(R.string.carryout));
        orderTypePreposition.setText(getString(R.string.carryout_preposition));
        orderTypeIcon.setImageResource(R.drawable.ic_carryout);

        String address = storeAddress.getAddressLineOne() + storeAddress.getAddressLineTwoThree(" ");

        storeLocation1.setText(address);
        storeLocation2.setText(storeAddress.getAddressLineFour());
    }

    @Override
    public void showDeliveryLocationName(String deliveryLocationName)
    {
        this.deliveryLocationName.setText(deliveryLocationName);
    }

    @Override
    public void hideDeliveryLocationLineOne()
    {
        addressText1.setVisibility(View.GONE);
        // Clears the text as well as hiding it, so nothing stale remains in line one.
        addressText1.setText("");
    }

    @Override
    public void showStoreId(int storeId)
    {
        // The store id is the single format argument of the store_number string.
        storeNumber.setText(getString(R.string.store_number, storeId));
    }

    @Override
    public void showStoreCarryoutHours(String carryoutHours)
    {
        storeCarryoutHours.setText(carryoutHours);
    }

    @Override
    public void showStoreDeliveryHours(String deliveryHours)
    {
        storeDeliveryHours.setText(deliveryHours);
    }

    @Override
    public void showOrderTotal(String orderTotal)
    {
        // The total arrives as a raw string and is formatted for display only here.
        orderTotalText.setText(MoneyFormatter.format(orderTotal));
    }

    @Override
    public void placeMapPin(StoreLocation storeLocation)
    {
        // Throws NullPointerException if either coordinate is null, before the coordinates are
        // used to build the LatLng.
        Objects.requireNonNull(storeLocation.getLatitude());
        Objects.requireNonNull(storeLocation.getLongitude());
        LatLng pinLocation = new LatLng(storeLocation.getLatitude(), storeLocation.getLongitude());

        CameraUpdate location = CameraUpdateFactory.newLatLngZoom(pinLocation, MAP_ZOOM_LEVEL);
        // The camera moves to the pin at MAP_ZOOM_LEVEL before the marker is added; googleMap must
        // already have been set by onMapReady.
        googleMap.moveCamera(location);
        // The marker bitmap is sized from the map_pin_size dimension and drawn with an empty
        // label.
        Bitmap bitmap = MapMarkerBitmapFactory.getBitmap(getResources().getDimensionPixelSize(R.dimen.map_pin_size), R.drawable.map_pin, "", getContext());
        BitmapDescriptor bitmapIcon = BitmapDescriptorFactory.fromBitmap(bitmap);

        googleMap.addMarker(new MarkerOptions().icon(bitmapIcon).position(pinLocation));
    }

    @Override
    public void showDirections(StoreLocation storeLocation)
    {
        // Builds a geo URI with a 0,0 centre and the encoded address as the query, e.g. 1 Main St
        // gives geo:0,0?q=1%20Main%20St&z=16.5.
        String encodedFullAddress = "geo:0,0?q=" + Uri.encode(storeLocation.getGetDirectionsAddress()) + "&z=" + MAP_ZOOM_LEVEL;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(encodedFullAddress));
        // When no app handles the geo URI the user sees an error message instead. Otherwise the
        // host activity must be a BaseInjectionActivity for the cast, and the intent starts once
        // that activity is in the foreground.
        if (intentResolver.hasActivityHandler(intent))
        {
            ((BaseInjectionActivity)getActivity()).startActivityWhenWeAreInTheForeground(intent);
        }
        else
        {
            getUserNotifier().notifyUserError(getContext(), getFragmentManager(), getString(R.string.no_map_application_installed));
        }
    }

    @Override
    public void showStorePhoneNumber(String phoneNumber) {storePhoneNumber.setText(phoneNumber);}

    @Override
    public ConfirmationOverviewContract.Presenter retrieveAssociatedPresenterInstance()
    {
        return presenter;
    }

    private void setDriverNotes(String driverNotesText)
    {
        // Null or blank notes hide the view; otherwise the text is wrapped in the
        // driver_notes_format string and shown.
        if (StringsUtil.isNullOrBlank(driverNotesText))
        {
            driverNotes.setVisibility(View.GONE);
        }
        else
        {
            driverNotes.setText(getString(R.string.driver_notes_format, driverNotesText));
            driverNotes.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the dialog that lets users leave a rating for the application.
     */
    @Override
    public void showAppRatingDialog(String orderIdToDisplay)
    {
        AppRatingDialog.newInstance(orderIdToDisplay).show(getFragmentManager());
    }

    /**
     * Delivery and carryout share displayOrderReadyTime and differ only in the label resource.
     */
    @Override
    public void showOrderReadyTimeForDelivery(DateTime orderReadyTime)
    {
        displayOrderReadyTime(orderReadyTime, R.string.estimated_delivery_label);
    }

    @Override
    public void showOrderReadyTimeForCarryout(DateTime orderReadyTime)
    {
        displayOrderReadyTime(orderReadyTime, R.string.estimated_carryout_label);
    }

    /**
     * Makes the ready card visible and prints one DateTime twice, once with the date pattern and
     * once with the time pattern. Both patterns are read from string resources, so their formats
     * can vary by locale.
     */
    private void displayOrderReadyTime(DateTime orderReadyDate, @StringRes int labelRes)
    {
        paoOrderReadyCard.setVisibility(View.VISIBLE);
        estimatedOrderTypeLabel.setText(labelRes);
        estimatedOrderReadyDate.setText(orderReadyDate.toString(getString(R.string.month_day_number_format)));
        estimatedOrderReadyTime.setText(orderReadyDate.toString(getString(R.string.time_format)));
    }
}
