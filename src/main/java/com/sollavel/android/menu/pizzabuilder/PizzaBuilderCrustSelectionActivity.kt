/*
 * Shows a list of crusts for a pizza and returns the pizza with the chosen crust to the caller.
 * The product group and pizza arrive as Parcels-wrapped intent extras. onPostCreate unwraps them
 * and hands them to the presenter, which calls showCrusts to fill the list. The presenter's
 * crustSelected ends in saveAndFinish, which sends the pizza back under the same extra key it came
 * in on. Back returns RESULT_CANCELED with no pizza.
 */
package com.sollavel.android.menu.pizzabuilder

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollavel.android.R
import com.sollavel.android.analytics.AnalyticsParametersBuilder
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.cart.Pizza
import com.sollavel.android.cart.items.CombinedLegalWarnings
import com.sollavel.android.databinding.ActivityPizzaBuilderCrustCustomizationBinding
import com.sollavel.android.deal.DealAnalytics
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.pizzabuilder.customization.adapter.CrustSelectionAdapter
import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.models.SpacesItemDecoration
import com.sollavel.android.views.notifier.DialogAssistant
import javax.inject.Inject
import org.parceler.Parcels

@SuppressLint("NonConstantResourceId")
class PizzaBuilderCrustSelectionActivity : BaseInjectionActivity<PizzaBuilderCrustSelectionContract.Presenter>(),
    PizzaBuilderCrustSelectionContract.View {

    @Inject
    internal lateinit var presenter: PizzaBuilderCrustSelectionContract.Presenter

    @Inject
    internal lateinit var dialogAssistant: DialogAssistant

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var dealAnalytics: DealAnalytics

    @Inject
    internal lateinit var bounceCop: BounceCop

    /**
     * Assigned in onMyCreate and read by onPostCreate and showCrusts, so the layout must be
     * inflated before either of them runs.
     */
    lateinit var binding: ActivityPizzaBuilderCrustCustomizationBinding

    override fun findBridgeFragmentTagName(): String? {
        return PizzaBuilderContract::class.java.name
    }

    override fun inject() {
        getInjector().inject(this)
    }

    /**
     * Back always sets RESULT_CANCELED, so no pizza is sent back on this path.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityPizzaBuilderCrustCustomizationBinding.inflate(layoutInflater)

        val view = binding.root
        setContentView(view)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.crustCustomizationTitle.text = resources.getString(R.string.select_crust)
        val backButton = binding.actionBarContainer.backButton
        backButton.setOnClickListener(View.OnClickListener { onBackPressed() })
        // The non-null casts fail unless both extras are present and wrap the expected types.
        val productGroup = Parcels.unwrap(intent.getParcelableExtra("PRODUCT_GROUP")) as ProductGroup
        val pizza = Parcels.unwrap(intent.getParcelableExtra("pizza argument")) as Pizza
        // setArguments calls showCrusts right away, so the list is filled here, before the toolbar
        // is installed.
        presenter.setArguments(productGroup, pizza)
        setSupportActionBar(binding.actionBarContainer.toolBar)
    }

    override fun saveAndFinish(pizza: Pizza) {
        userNotifier.notifyUserTransient(applicationContext, "Selected " + (pizza.name ?: "NA"))
        // A result is set only when the new pizza has a crust size id. Otherwise the activity
        // finishes without one, which Android reports to the caller as RESULT_CANCELED.
        val selectedSizeId = pizza.selectedCrustSizeId
        if (selectedSizeId != null) {
            val resultData = Intent()
            resultData.putExtra("pizza argument", Parcels.wrap(pizza))
            setResult(RESULT_OK, resultData)
        }
        finish()
    }

    /**
     * The second argument is stored as PRODUCT_GROUP_ID, whatever its name here; the presenter
     * passes the group's idTitle in that position.
     */
    override fun sendScreenName(dealId: Long, idTitle: String) {
        val parametersBuilder = AnalyticsParametersBuilder()
            .putLong("DEAL_ID", dealId)
            .putString("PRODUCT_GROUP_ID", idTitle)
        setCurrentScreen(PizzaBuilderCrustSelectionActivity::class.java.name, parametersBuilder)
    }

    override fun showCrusts(productGroup: ProductGroup, caloriesLabel: String) {
        val recyclerView = binding.crustCustomizationRecycerlview
        val layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        // The last flag is true only when the launching intent carried a deal id. For example,
        // with no deal_id extra the value is -1, so the flag is false.
        val adapter = CrustSelectionAdapter(
                presenter, imageLoader, productGroup, caloriesLabel, dealId != -1L)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpacesItemDecoration(this, recyclerView.resources.getDimension(R.dimen.focus_page_vertical_space), 1))
    }

    /**
     * Read from the intent on every access; it is -1 when the extra is absent.
     */
    private val dealId: Long
        get() {
            return intent.getLongExtra("deal_id", -1L)
        }

    /**
     * Merges the warning strings into one text through CombinedLegalWarnings and shows it in a
     * persistent dialog titled with the for_your_information string.
     */
    override fun showLegalWarnings(legalWarnings: List<String>) {
        val combinedWarning = CombinedLegalWarnings(legalWarnings)
        val combinedLegalWarning = combinedWarning.combinedWarningForProduct
        userNotifier
            .notifyUserPersistentWhiteDialog(this,
                supportFragmentManager, getString(R.string.for_your_information), combinedLegalWarning)
    }

    /**
     * Returns the same injected instance that setArguments is called on in onPostCreate.
     */
    override fun retrieveAssociatedPresenterInstance(): PizzaBuilderCrustSelectionContract.Presenter {
        return presenter
    }
}
