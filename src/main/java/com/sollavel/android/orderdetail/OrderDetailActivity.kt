/*
 * Shows one past order or one favorite order, chosen by the id and type extras that the companion
 * launch helpers put on the intent. onStart hands those extras to the injected presenter, and the
 * presenter then calls back into the View methods here to show the order, alerts, the store phone,
 * progress and add-to-cart results. The type getter reads the intent again on every access, and it
 * decides the menu, the screen tag, the title and whether the order summary container is filled
 * in. For favorites, rename opens an edit screen for a result, and this screen closes when that
 * result is OK. Remove opens a tagged confirmation dialog, and onRemoveFavoriteResult dismisses it
 * when the presenter reports the outcome.
 */
package com.sollavel.android.orderdetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.cart.CartHandlerActivity
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.items.Alert
import com.sollavel.android.cart.items.AlertRenderer
import com.sollavel.android.databinding.ActivityOrderDetailBinding
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProvider
import com.sollavel.android.favorites.creation.AddFavoriteActivity
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.orderdetail.OrderDetailContract.Type
import com.sollavel.android.orderdetail.dialog.DeleteConfirmationDialog
import com.sollavel.android.orderdetail.items.OrderDetailItemAdapterBuilder
import com.sollavel.android.utils.IntentResolver
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.MoreCollections
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.CustomTextViewHelper
import com.sollavel.android.views.DividerItemDecoration
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import timber.log.Timber
import java.math.BigDecimal
import javax.inject.Inject

class OrderDetailActivity : CartHandlerActivity<OrderDetailContract.Presenter>(), OrderDetailContract.View {
    @Inject
    lateinit var intentResolver: IntentResolver

    @Inject
    lateinit var presenter: OrderDetailContract.Presenter

    @Inject
    lateinit var adapterBuilder: OrderDetailItemAdapterBuilder

    @Inject
    lateinit var bounceCop: BounceCop

    /**
     * Set only in onMyCreate, and every view method reads it, so none of them may run before
     * onMyCreate.
     */
    lateinit var binding: ActivityOrderDetailBinding
        private set

    override fun inject() {
        injector.inject(this)
    }

    /**
     * The builder flags are set here, before showOrderDetail calls build on the same injected
     * adapterBuilder.
     */
    public override fun onMyCreate(bundle: Bundle?) {
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The click goes through the listener that bounceCop returns before it reaches
        // onAddToCartClick, which asks the presenter to add the order to the cart.
        binding.reorderButton.setOnClickListener(bounceCop.watchThisClickListener(::onAddToCartClick))

        adapterBuilder.setReadOnly()
        adapterBuilder.setItemsAddable()

        setSupportActionBar(binding.toolBar)
        CustomTextViewHelper.setFont(binding.toolBar, CustomTextViewHelper.Font.PAPASANS)
        binding.toolBar.setNavigationOnClickListener(::onNavigationClick)
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only favorite orders get the rename/remove overflow menu, and returning true shows it.
        // Every other type falls back to the default menu handling.
        if (type == Type.FAVORITE_ORDER) {
            menuInflater.inflate(R.menu.favorite_overflow_menu, menu)
            if (menu is MenuBuilder) {
                //Making optional icons visibile in case any item in the menu has any
                menu.setOptionalIconsVisible(true)
            }
            return true
        }
        return super.onCreateOptionsMenu(menu)
    }

    public override fun onResume() {
        super.onResume()
        // PAST_ORDER gives "past order", and every other type gives "favorites order details".
        val screenTag = "${if (type == Type.PAST_ORDER) "past order" else "favorites order details"}"
        Timber.d(">>> screen$screenTag")
        setCurrentScreen(screenTag)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A missing id becomes -1. The favorite is looked up before the when, so this lookup runs
        // for every menu item, including ones passed to super.
        val favoriteId = intent.getLongExtra(KEY_ID, -1L)

        val favorite = presenter.getFavorite(favoriteId)

        return when (item.itemId) {
            R.id.rename_favorite -> {
                showUpdateFavoriteScreen(favorite)
                true
            }
            R.id.remove_favorite -> {
                presenter.removeFavoriteRequested(favorite)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Both launch helpers put this extra. If it is absent, the non-null cast throws.
     */
    private val type: Type get() = intent.getSerializableExtra(KEY_TYPE) as Type

    /**
     * A favorite that carries response messages is not opened for renaming; an error dialog is
     * shown instead. The toolbar is the shared transition element, and the result arrives in
     * onActivityResult under UPDATE_FAVORITE_REQUEST.
     */
    private fun showUpdateFavoriteScreen(favorite: Favorite) {
        if (!favorite.getResponseMessages().isNullOrEmpty()) {
            showUpdateFavoriteError()
            return
        }

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding.toolBar, "")

        startActivityForResult(
            AddFavoriteActivity.updateFavoriteIntent(this, favorite),
            UPDATE_FAVORITE_REQUEST,
            options.toBundle()
        )
    }

    /**
     * When alerts are shown, the reorder button is hidden. Each call builds a new adapter over the
     * given list.
     */
    override fun showAlerts(alerts: List<Alert>) {
        binding.recylerviewAlert.visibility = View.VISIBLE
        binding.reorderButton.visibility = View.GONE

        val renderers = RendererBuilder<Alert>()
        renderers.bind(Alert::class.java, AlertRenderer())
        val adapter = RVRendererAdapter(renderers)

        binding.recylerviewAlert.adapter = adapter
        adapter.setCollection(ListAdapteeCollection(alerts))
    }

    public override fun onStart() {
        super.onStart()
        // onStart runs every time the screen comes back to the foreground, so the presenter
        // receives the id and type again each time.
        presenter.setOrderNumber(intent.getLongExtra(KEY_ID, -1L), type)
    }

    /**
     * Redraws the whole order list. If showOrderDetail has not set an adapter yet, the safe call
     * makes this do nothing.
     */
    override fun refreshItems() {
        val adapter = binding.orderDetailRecyclerview.adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * A past order is titled with its date, and a favorite with the name of the favorite looked up
     * by the intent id. A null title leaves the current toolbar title in place.
     */
    override fun showOrderDetail(orderDetail: OrderDetail) {
        val title =
            if (type == Type.PAST_ORDER) {
                orderDetail.date
            } else {
                presenter.getFavorite(intent.getLongExtra(KEY_ID, -1L)).name
            }
        title?.let { supportActionBar?.title = title }

        binding.orderDetailRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.orderDetailRecyclerview.addItemDecoration(
            DividerItemDecoration(
                this,
                12,
                12,
                1
            )
        )
        // The items are copied into a new ArrayList before the builder receives them.
        val orderItems = ArrayList(orderDetail.items)
        val adapter = adapterBuilder.build(orderItems)
        binding.orderDetailRecyclerview.adapter = adapter

        if (type == Type.PAST_ORDER) {
            with(binding.orderDetailContainer) {
                root.visibility = View.VISIBLE

                // Any count above 1 picks the plural string and any other count picks the singular
                // one: 3 gives past_order_items, while 1 or 0 gives past_order_item.
                val orderCountText = if (orderDetail.itemCount > 1) {
                    getString(R.string.past_order_items, orderDetail.itemCount)
                } else {
                    getString(R.string.past_order_item, orderDetail.itemCount)
                }

                orderCount.text = orderCountText

                orderNumber.text = getString(R.string.order_number, orderDetail.orderNumber)

                // The total is converted through a Double. BigDecimal.valueOf uses that double's
                // shortest decimal text, so 12.5 becomes 12.5 rather than a long binary expansion.
                // A null total hides the view.
                orderDetail.grandTotal?.let {
                    val bigDecimal = BigDecimal.valueOf(it.toDouble())
                    orderTotal.text =
                        getString(R.string.past_order_total, MoneyFormatter.format(bigDecimal))
                } ?: run {
                    orderTotal.visibility = View.GONE
                }

                // Address line one and line four are each shown only when they are not null or
                // blank. With no destination, both views keep their layout state.
                val destination = orderDetail.destinationModel
                destination?.let {
                    deliveryAddressLine1.visibility =
                        if (StringsUtil.isNotNullNorBlank(destination.addressLineOne)) View.VISIBLE else View.GONE
                    deliveryAddressLine2.visibility =
                        if (StringsUtil.isNotNullNorBlank(destination.addressLineFour)) View.VISIBLE else View.GONE
                    deliveryAddressLine1.text = destination.addressLineOne
                    deliveryAddressLine2.text = destination.addressLineFour
                }

                // CARRYOUT is labelled as curbside or in-store and uses the pick-up time string.
                // Every other order type is treated as delivery. The comparison with true makes a
                // null noContactDelivery count as door delivery. A null orderType leaves the note
                // and the time untouched.
                orderDetail.orderType?.let {
                    when (it) {
                        OrderType.CARRYOUT -> {
                            val carryOutLabel = if (orderDetail.isCurbside) {
                                getString(
                                    R.string.past_order_carryout,
                                    getString(R.string.driveup_pickup_text)
                                )
                            } else {
                                getString(
                                    R.string.past_order_carryout,
                                    getString(R.string.in_store)
                                )
                            }
                            deliveryNote.text = carryOutLabel
                            setPickupTime(R.string.past_order_pick_up_time, orderDetail)
                        }

                        else -> {
                            val deliveryNoteText = if (orderDetail.noContactDelivery == true) {
                                getString(R.string.leave_at_my_door)
                            } else {
                                getString(R.string.door_delivery)
                            }
                            deliveryNote.text = deliveryNoteText
                            setPickupTime(R.string.past_order_delivery_time, orderDetail)
                        }
                    }
                }

                val trackMyPizzaItem = orderDetail.papaTrackItem

                // The checks run in priority order. The tip title wins first. Curbside check-in
                // applies only when the tracking list is non-empty. Otherwise the card is hidden
                // when the list is empty or its first url is blank. If the list is null and
                // neither flag is set, the card keeps its layout defaults. The click listener is
                // attached whichever branch ran.
                if (orderDetail.isShouldShowTip) {
                    trackMyPizzaCard.trackMyPizza.text = getString(R.string.post_tip_title)
                } else if (orderDetail.isCurbside && !trackMyPizzaItem.isNullOrEmpty()) {
                    // handling for curbside
                    val checkInLabel = getString(
                        R.string.curbside_check_in,
                        getString(R.string.driveup_pickup_text)
                    )
                    trackMyPizzaCard.trackMyPizza.text = checkInLabel
                    trackMyPizzaCard.papaTrackIcon.setImageResource(R.drawable.ic_curbside_green)
                } else if (trackMyPizzaItem != null) {
                    if (trackMyPizzaItem.isNullOrEmpty()) {
                        trackMyPizzaCard.root.visibility = View.GONE
                    } else {
                        trackMyPizzaItem.firstOrNull()?.url.let {
                            if (StringsUtil.isNullOrBlank(it)) {
                                trackMyPizzaCard.root.visibility = View.GONE
                            }
                        }
                    }
                }

                trackMyPizzaCard.trackMyPizzaContainer.setOnClickListener(View.OnClickListener { onTrackPizzaClick(orderDetail, it) })
            }
        }
    }

    /**
     * A null or blank pickUpTime hides the field. Otherwise the time is formatted into the given
     * string resource.
     */
    private fun setPickupTime(
        @StringRes stringId: Int,
        orderDetail: OrderDetail
    ) {
        if (orderDetail.pickUpTime.isNullOrBlank()) {
            binding.orderDetailContainer.pickUpTime.visibility = View.GONE
        } else {
            binding.orderDetailContainer.pickUpTime.visibility = View.VISIBLE
            binding.orderDetailContainer.pickUpTime.text =
                getString(stringId, orderDetail.pickUpTime)
        }
    }

    /**
     * The dial intent is checked without a number, only to see whether any activity can dial. If
     * none can, the phone view is left as it is.
     */
    override fun showStorePhoneNumber(phoneNumber: String) {
        // ensure the user has somewhere to go
        val dialIntent = Intent(Intent.ACTION_DIAL)
        if (intentResolver.hasActivityHandler(dialIntent)) {
            with(binding.orderDetailContainer.storePhone) {
                // The third argument places the phone icon at the right end of the text.
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    AppCompatResources.getDrawable(
                        this@OrderDetailActivity,
                        R.drawable.ic_phone_green
                    ),
                    null
                )

                // The mask is set before the text because a TextView applies autoLinkMask when its
                // text is set.
                autoLinkMask = Linkify.PHONE_NUMBERS
                text =
                    getString(R.string.past_order_store_phone, phoneNumber)

                this.setOnClickListener(View.OnClickListener { onStorePhoneClick(phoneNumber, it) })
            }
        }
    }

    /**
     * The tag lets onRemoveFavoriteResult find and dismiss this dialog later.
     */
    override fun showRemoveFavoriteConfirmation(favorite: Favorite) {
        DeleteConfirmationDialog
            .newInstance(favorite)
            .show(supportFragmentManager, REMOVE_FAVORITE_DIALOG_TAG)
    }

    override fun stopCartUpdateProgress() {
        binding.progressIndicator.visibility = View.GONE
    }

    override fun findBridgeFragmentTagName(): String {
        return OrderDetailContract::class.java.name
    }

    /**
     * The dialog is dismissed whatever the outcome. Success closes the screen, and failure shows
     * an error while keeping the screen open.
     */
    override fun onRemoveFavoriteResult(removalSuccess: Boolean) {
        dismissDialogWithTag(REMOVE_FAVORITE_DIALOG_TAG)

        if (removalSuccess) {
            finish()
        } else {
            userNotifier.notifyUserError(
                this,
                supportFragmentManager,
                getString(R.string.error_removing_favorite_message)
            )
        }
    }

    /**
     * Posting to the UI thread lets this be called from any thread. The count picks the plural
     * form and also fills the number, so 2 gives the "other" form with 2.
     */
    override fun showSuccess(count: Int) {
        runOnUiThread {
            userNotifier.notifyUserTransientWithAddToOrderToast(
                this,
                resources.getQuantityString(R.plurals.order_info_item_text, count, count)
            )
        }
    }

    /**
     * Order info passed through launchForResult takes precedence over the count-based text. Either
     * one is returned to the caller under KEY_MESSAGE with RESULT_OK.
     */
    override fun closeForSuccess(count: Int) {
        val orderInfo = if (intent.getStringExtra(KEY_ORDER_INFO) != null) {
            intent.getStringExtra(KEY_ORDER_INFO)
        } else {
            resources.getQuantityString(R.plurals.order_info_item_text, count, count)
        }
        val data = Intent()
        data.putExtra(KEY_MESSAGE, orderInfo)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun showProgress() {
        binding.progressIndicator.visibility = View.VISIBLE
    }

    /**
     * Only an OK result from the rename screen closes this screen. Other request codes and results
     * leave it open.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UPDATE_FAVORITE_REQUEST && resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun setFavoriteVisibility(visibility: Int) {
        binding.favContainer.visibility = visibility
    }

    private fun showUpdateFavoriteError() {
        userNotifier.notifyUserErrorWhiteDialog(
            this,
            supportFragmentManager,
            getString(R.string.rename_fav_order_error)
        )
    }

    override fun getFavoriteCandidateProvider(): FavoriteCandidateProvider = presenter

    override fun retrieveAssociatedPresenterInstance(): OrderDetailContract.Presenter = presenter

    /**
     * dismissAllowingStateLoss still works after the state has been saved. A missing fragment, or
     * one that is not a DialogFragment, is ignored.
     */
    private fun dismissDialogWithTag(tag: String) {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        (fragment as? DialogFragment)?.dismissAllowingStateLoss()
    }

    private fun onAddToCartClick(view: View) {
        presenter.addToCart()
    }

    private fun onStorePhoneClick(phoneNumber: String, view: View) {
        val uri = Uri.parse("tel:$phoneNumber")
        val intent = Intent(Intent.ACTION_DIAL, uri)
        startActivity(intent)
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    /**
     * In tip mode, the post-tip url opens if one exists. Otherwise the url of the first tracking
     * item opens, and a null url does nothing.
     */
    private fun onTrackPizzaClick(orderDetail: OrderDetail, view: View) {
        if (orderDetail.isShouldShowTip) {
            orderDetail.postTipUrl?.let {
                launchBrowser(it)
            }
        } else {
            val papaTrackItem = orderDetail.papaTrackItem
            papaTrackItem?.let { item ->
                item[0].url?.let {
                    launchBrowser(it)
                }
            }
        }
    }

    // region static helpers
    companion object {
        /**
         * Callers that start this screen with launchForResult use this request code, and they read
         * KEY_MESSAGE from the result.
         */
        const val ORDER_DETAIL_REQUEST = 5005
        private const val REMOVE_FAVORITE_DIALOG_TAG = "remove_favorite_dialog_tag"

        /**
         * No order info is put here, so closeForSuccess falls back to the count-based text.
         */
        fun launch(context: BaseInjectionActivity<*>, id: Long, type: Type) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TYPE, type)
            context.startActivityWhenWeAreInTheForeground(intent)
        }

        fun launchForResult(
            context: BaseInjectionActivity<*>,
            id: Long,
            orderInfo: String?,
            type: Type
        ) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_ORDER_INFO, orderInfo)
            context.startActivityForResultWhenWeAreInTheForeground(
                intent,
                ORDER_DETAIL_REQUEST
            )
        }
    }
    // endregion
}

/**
 * These intent keys are shared by the launch helpers, the reads in the activity, and the result
 * data that closeForSuccess builds.
 */
private const val KEY_ID = "id"
private const val KEY_TYPE = "key_type"
private const val KEY_ORDER_INFO = "order_info"
private const val KEY_MESSAGE = "message"

/**
 * Matched in onActivityResult to recognise the rename screen's result.
 */
private const val UPDATE_FAVORITE_REQUEST = 1001
