/*
 * Shows a warning before the user places an order that may repeat their last one, and returns the
 * user's choice to the caller as an activity result. Callers build the launch intent with
 * newIntent, which packs the warning text and the last order. onMyCreate unpacks them and passes
 * them to the presenter. The presenter then calls back the show and hide methods to fill in the
 * views, so the binding and the adapter builder must be set up before presenter.init runs. Placing
 * the order returns RESULT_OK, while cancelling or pressing back returns RESULT_CANCELED.
 */
package com.sollavel.android.checkout.duplicate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.cart.LastOrder
import com.sollavel.android.databinding.ActivityDuplicateOrderBinding
import com.sollavel.android.order.builder.OrderItemAdapterBuilder
import com.sollavel.android.orderdetail.OrderDetail
import com.sollavel.android.views.DividerItemDecoration
import javax.inject.Inject
import org.joda.time.DateTime
import org.parceler.Parcels

class DuplicateOrderActivity : BaseInjectionActivity<DuplicateOrderContract.Presenter>(), DuplicateOrderContract.View {

    companion object {
        const val DUPLICATE_ORDER_MESSAGE_KEY = "duplicate_order_message_key"
        const val LAST_ORDER_KEY = "last_order_key"

        @JvmStatic
        fun newIntent(context: Context, duplicateOrderMessage: String, lastOrder: LastOrder): Intent {
            val intent = Intent(context, DuplicateOrderActivity::class.java)
            intent.putExtra(DUPLICATE_ORDER_MESSAGE_KEY, duplicateOrderMessage)
            intent.putExtra(LAST_ORDER_KEY, Parcels.wrap(lastOrder))
            return intent
        }
    }

    lateinit var binding: ActivityDuplicateOrderBinding
        private set

    @Inject
    lateinit var orderItemAdapterBuilder: OrderItemAdapterBuilder

    @Inject
    lateinit var presenter: DuplicateOrderContract.Presenter

    override fun findBridgeFragmentTagName() = DuplicateOrderContract::class.java.name

    /**
     * Called by the presenter once the order is placed, so the caller sees RESULT_OK only on this
     * path.
     */
    override fun finishByPlacingOrder() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun hideViewOrderOption() {
        binding.viewOrderDivider.visibility = View.GONE
        binding.viewOrderDetails.visibility = View.GONE
    }

    override fun inject() {
        injector.inject(this)
    }

    /**
     * Reuses the cancel button's click handler so that leaving through back reports
     * RESULT_CANCELED, the same result as tapping cancel.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        binding.cancel.performClick()
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityDuplicateOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.pastOrderItemsRecyclerview.addItemDecoration(DividerItemDecoration(this, 0, 0, 4))

        binding.completeAction.let {
            it.setOnClickListener(View.OnClickListener { presenter.placeOrder() })
        }
        binding.cancel.let {
            it.setOnClickListener(View.OnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            })
        }
        // The past order's items stay hidden until this button is tapped; the button then hides
        // itself and shows the item list in its place.
        binding.viewOrderDetails.let {
            it.setOnClickListener(View.OnClickListener {
                binding.viewOrderDetails.visibility = View.GONE
                binding.pastOrderItemsRecyclerview.visibility = View.VISIBLE
            })
        }

        // The builder must be read-only and flat before showPastOrder calls build, because the
        // presenter may trigger that call from inside init.
        orderItemAdapterBuilder.setReadOnly()
        orderItemAdapterBuilder.setFlatElevation()

        presenter.init(
                intent.getStringExtra(DUPLICATE_ORDER_MESSAGE_KEY),
                Parcels.unwrap<LastOrder>(intent.getParcelableExtra(LAST_ORDER_KEY))
        )
    }

    override fun showOrderNumber(orderNumber: Long) {
        binding.pastOrderNumber.text = orderNumber.toString()
    }

    override fun showOrderTime(lastOrderTime: DateTime) {
        // Joda formats the time with the pattern stored in the date_time_human_readable string
        // resource.
        binding.pastOrderTime.text = lastOrderTime.toString(getString(R.string.date_time_human_readable))
    }

    override fun showPastOrder(orderDetail: OrderDetail) {
        binding.pastOrderItemsRecyclerview.apply {
            // Turning off nested scrolling makes the list move with its parent container rather
            // than scroll on its own.
            isNestedScrollingEnabled = false
            adapter = orderItemAdapterBuilder.build(orderDetail.items)
        }
    }

    override fun showWarningMessage(warningMessage: String) {
        binding.duplicateMessage.text = warningMessage
    }

    override fun retrieveAssociatedPresenterInstance() = presenter

}
