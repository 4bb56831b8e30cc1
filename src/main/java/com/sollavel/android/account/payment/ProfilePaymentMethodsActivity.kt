/*
 * Shows the customer's saved credit cards and lets them add one or edit one. onMyCreate inflates
 * the layout and then sets up the toolbar, the list divider and the adapter, in that order. The
 * presenter then drives the screen through the View methods, which switch between the card list,
 * an empty state and a removed-card alert. A tap on a card goes to the presenter, which calls back
 * launchEditCreditCard, while the add button opens the add screen directly.
 */
package com.sollavel.android.account.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.cart.items.Spacer
import com.sollavel.android.customer.CreditCard
import com.sollavel.android.databinding.ActivityProfilePaymentMethodsBinding
import com.sollavel.android.location.storesearch.delivery.SmallSpacerRenderer
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.CustomTextViewHelper
import com.sollavel.android.views.PopUpMenuInflater
import com.sollavel.android.views.notifier.DialogAssistant
import com.sollavel.android.views.renderer.BaseRenderer
import com.sollavel.android.views.renderer.CompositeRenderer
import com.sollavel.android.views.renderer.Message
import com.sollavel.android.views.renderer.MessageRenderer
import com.sollavel.android.views.renderer.Renderable
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import javax.inject.Inject

class ProfilePaymentMethodsActivity :
    BaseInjectionActivity<ProfilePaymentMethodsContract.Presenter>(),
    ProfilePaymentMethodsContract.View {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ProfilePaymentMethodsActivity::class.java))
        }
    }

    @Inject
    lateinit var presenter: ProfilePaymentMethodsContract.Presenter

    @Inject
    lateinit var popUpMenuInflater: PopUpMenuInflater

    @Inject
    lateinit var dialogAssistant: DialogAssistant

    @Inject
    lateinit var bounceCop: BounceCop


    /**
     * Readable from outside but assigned only in onMyCreate. Every View method reads it, so none
     * of them may run before that.
     */
    lateinit var binding: ActivityProfilePaymentMethodsBinding
        private set

    /**
     * Built in initViews, so a View method that touches the list throws if it runs earlier.
     */
    private lateinit var recyclerAdapter: RVRendererAdapter<Renderable>

    override fun inject() {
        injector.inject(this)
    }

    override fun retrieveAssociatedPresenterInstance(): ProfilePaymentMethodsContract.Presenter {
        return presenter
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityProfilePaymentMethodsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolBar()
        addSeparatorInRecyclerView()
        initViews()
    }

    /**
     * The toolbar becomes the support action bar first, so supportActionBar is non-null when the
     * up arrow and the title are set.
     */
    private fun setUpToolBar() = binding.toolbar.run {
        setSupportActionBar(this)
        CustomTextViewHelper.setFont(this, CustomTextViewHelper.Font.PAPASANS)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.payments_tab_title)
        }
    }

    private fun addSeparatorInRecyclerView() = binding.savedPaymentMethodRecycler.addItemDecoration(
        DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            // If the divider drawable cannot be loaded, the decoration keeps its default divider.
            AppCompatResources.getDrawable(this@ProfilePaymentMethodsActivity, R.drawable.divider_line)?.let {
                setDrawable(it)
            }
        }
    )

    private fun initViews() = binding.run {
        // One adapter serves three row kinds: cards, messages and spacers. The presenter is passed
        // in as the card click listener, so taps reach its onCreditCardSelected.
        recyclerAdapter = listOf<BaseRenderer<out Renderable>>(
            CreditCardInfoRenderer(presenter),
            MessageRenderer(),
            SmallSpacerRenderer()
        ).run {
            CompositeRenderer(this).run {
                // The composite's bindAll receives the new builder. The adapter starts with an
                // empty list, which setPaymentMethods fills later.
                val typeToRenderer = RendererBuilder<Renderable>().also { bindAll(it) }
                RVRendererAdapter<Renderable>(typeToRenderer, ListAdapteeCollection(ArrayList()))
            }
        }

        savedPaymentMethodRecycler.run {
            layoutManager = LinearLayoutManager(this@ProfilePaymentMethodsActivity)
            adapter = recyclerAdapter
        }

        // The click is wrapped by bounceCop, and actionCompleted is reported once the add screen
        // has been started.
        addPaymentBtn.setOnClickListener(bounceCop.watchThisClickListener {
                launchAddCreditCard()
                bounceCop.actionCompleted()
            })
    }

    private fun launchAddCreditCard() {
        startActivity(Intent(this, AddPaymentMethodActivity::class.java))
    }

    /**
     * Each of the three state methods shows exactly one of the empty message, the removed alert
     * and the list, and hides the other two.
     */
    override fun showNoSavedPayments() = binding.run {
        paymentRemovedAlert.savedPaymentsAlert.visibility = View.GONE
        noSavedPayments.visibility = View.VISIBLE
        savedPaymentMethodRecycler.visibility = View.GONE
    }

    override fun setPaymentMethods(creditCards: List<CreditCard>) = binding.run {
        // Clearing first makes each update replace the cards instead of appending to them. A full
        // refresh is signalled because any row may have changed.
        recyclerAdapter.clear()
        recyclerAdapter.addAll(creditCards)
        recyclerAdapter.notifyDataSetChanged()
        noSavedPayments.visibility = View.GONE
        paymentRemovedAlert.savedPaymentsAlert.visibility = View.GONE
        savedPaymentMethodRecycler.visibility = View.VISIBLE
    }

    override fun showSavedCardRemovedAlert() = binding.run {
        noSavedPayments.visibility = View.GONE
        paymentRemovedAlert.savedPaymentsAlert.visibility = View.VISIBLE
        savedPaymentMethodRecycler.visibility = View.GONE
    }

    override fun showNoAdditionalCardsCanBeAdded() {
        recyclerAdapter.apply {
            // These rows are appended after the cards, so the limit message appears below the
            // list. The presenter calls this after setPaymentMethods in the same update, and that
            // call has already cleared the older rows.
            add(Spacer())
            add(Message(getString(R.string.max_cards_met)))
        }
    }

    override fun enableAddCard(enable: Boolean) {
        binding.addPaymentBtn.isEnabled = enable
    }

    override fun launchEditCreditCard(creditCard: CreditCard) {
        AddPaymentMethodActivity.launchInEditMode(this, creditCard, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes this screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The contract's class name serves as the tag.
     */
    override fun findBridgeFragmentTagName(): String = ProfilePaymentMethodsContract::class.java.name
}
