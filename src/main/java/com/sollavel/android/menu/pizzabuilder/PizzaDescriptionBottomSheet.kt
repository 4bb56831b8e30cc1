/*
 * Shows the nutrition details of one menu item in a bottom sheet dialog that opens fully expanded
 * and is stretched to full height. newInstance stores a parcelable model in the fragment arguments
 * under one key, and onViewCreated reads it back to fill the text views. The back button closes
 * the dialog, and two underlined labels each open a link from the model in WebViewActivity. The
 * binding is assigned in onCreateView, which runs before onViewCreated and onStart read it.
 */
package com.sollavel.android.menu.pizzabuilder

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollavel.android.R
import com.sollavel.android.app.Feature
import com.sollavel.android.databinding.BottomsheetProductDescriptionBinding
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.web.WebViewActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import kotlinx.parcelize.Parcelize

class PizzaDescriptionBottomSheet : BottomSheetDialogFragment() {
    /**
     * Only this fragment assigns the binding, in onCreateView; other classes can read it but not
     * replace it.
     */
    var binding: BottomsheetProductDescriptionBinding by autoCleaned()
        private set

    /**
     * The dialog starts expanded with an automatic peek height instead of opening collapsed at a
     * fixed peek.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = run {
        BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomsheetProductDescriptionBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    /**
     * The root is inflated without attaching, so it has no parent in onCreateView; once the dialog
     * shows in onStart, the sheet container around it is given MATCH_PARENT height.
     */
    override fun onStart() {
        super.onStart()
        (binding.root.parent as? ViewGroup)?.apply { layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The model comes from the arguments set by newInstance; requireArguments throws if the
        // fragment was created without arguments.
        val nutritionDescriptionModels: NutritionalDescriptionModel? = requireArguments().getParcelable(DATA)
        binding.actionBarContainer.backButton.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext().applicationContext, R.drawable.ic_arrow_back_black
            )
        )

        // With no model the sheet is dismissed; the let block below then skips all text and
        // listeners, while the two link labels are still set.
        if (nutritionDescriptionModels == null) {
            dismiss()
        }

        // The underline covers the whole label, so a 7-character label gets a span from 0 to 7.
        binding.productNutritionSeeAll.text = spanText(resources.getString(R.string.see_all))
        binding.productNutritionGuideLink.text = spanText(resources.getString(R.string.product_descr_nutritional_guide_title))

        nutritionDescriptionModels?.let { item ->

            binding.actionBarContainer.toolBar.title = item.name
            binding.productDescription.text = item.description
            binding.productDescriptionServingSize.text = item.servingSize
            binding.productDescriptionTotalCalories.text = item.servingCalories
            // A null additionalInfo skips removeLineBreaks and gives the view null text, which a
            // TextView shows as empty.
            binding.productDescriptionNutrientsGuide.text = item.additionalInfo?.let { Feature.removeLineBreaks(it) }
            // The "see all" label is hidden when StringsUtil.isNullOrBlank is true for seeAllLink,
            // so it is only tappable when a link is present.
            binding.productNutritionSeeAll.isGone = StringsUtil.isNullOrBlank(item.seeAllLink)

            binding.actionBarContainer.backButton.setOnClickListener({ dismissOnClick(it) })
            binding.productNutritionSeeAll.setOnClickListener({
                openSeeAllLink(item, it)
            })
            binding.productNutritionGuideLink.setOnClickListener({
                showNutritionalAllergensLink(
                    item, it
                )
            })
        }

    }


    private fun spanText(label: String): SpannableString {
        val span = SpannableString(label)
        span.setSpan(UnderlineSpan(), 0, label.length, 0)
        return span
    }


    private fun dismissOnClick(v: View) {
        dialog?.dismiss()
    }

    /**
     * A null seeAllLink is passed on as an empty string rather than skipping the launch.
     */
    private fun openSeeAllLink(item: NutritionalDescriptionModel, it: View?) {
        startActivity(
            WebViewActivity.newIntent(
                requireActivity(), item.seeAllLink ?: "", ""
            )
        )
    }

    /**
     * Uses nutritionalAllergensLink, with null turned into an empty string, the same way
     * openSeeAllLink does.
     */
    private fun showNutritionalAllergensLink(
        item: NutritionalDescriptionModel, view: View
    ) {
        startActivity(
            WebViewActivity.newIntent(
                requireActivity(), item.nutritionalAllergensLink ?: "", ""
            )
        )
    }

    /**
     * Every field is nullable and defaults to an empty string; Parcelize generates the Parcelable
     * code so the model can sit in the arguments Bundle.
     */
    @Parcelize
    data class NutritionalDescriptionModel(
        val name: String? = "",
        val description: String? = "",
        val servingSize: String? = "",
        val servingCalories: String? = "",
        val seeAllLink: String? = "",
        val additionalInfo: String? = "",
        val nutritionalAllergensLink: String? = ""
    ) : Parcelable


    companion object {
        private const val DATA = "data"
        /**
         * Use this instead of the constructor, since onViewCreated needs the model stored under
         * DATA.
         */
        fun newInstance(nutritionalDescriptionModel: NutritionalDescriptionModel) =
            PizzaDescriptionBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(DATA, nutritionalDescriptionModel)
                }
            }


    }


}
