/*
 * Renders one saved favorite as a list row, with its name, a reorder button, details of its first
 * cart product, an error line and an overflow menu. Calls must run in order: inflate creates the
 * binding, setUpView copies views out of it into the lateinit fields, and render reads content and
 * fills them. Using a field before this sequence throws. The presenter supplies every derived
 * string (title, sides, toppings, instructions, modifications, error text) and receives every user
 * action (add to cart, remove, rename, tap). Whether details or the error line show depends on
 * whether the cart state holds any products or deals.
 */
package com.sollavel.android.favorites.ui.item

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.sollavel.android.R
import com.sollavel.android.databinding.ItemFavItemBinding
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.menu.product.InstructionGroup
import com.sollavel.android.menu.product.SideChoice
import com.sollavel.android.service.model.v3.CartProductForm
import com.sollavel.android.service.model.v3.CartStateForm
import com.sollavel.android.utils.Joiner
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BetterViewSwitcher
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.PopUpMenuInflater
import com.sollavel.android.views.renderer.BaseRenderer

import javax.inject.Inject

/**
 * popUpMenuInflater may be null, in which case render wires no overflow menu for the row.
 */
class FavoriteItemRenderer @Inject constructor(
    private val presenter: FavoritesItemsContract.Presenter,
    private val popUpMenuInflater: PopUpMenuInflater?,
    private val bounceCop: BounceCop,
    private val imageLoader: ImageLoader
) : BaseRenderer<Favorite>(Favorite::class.java) {

    /**
     * Assigned only in inflate; setUpView and render depend on it, so inflate must run first.
     */
    lateinit var binding: ItemFavItemBinding
        private set
    lateinit var favoriteName: TextView
    lateinit var titleView: TextView
    lateinit var descriptionView: TextView
    lateinit var menuBtn: ImageView
    lateinit var reorderBtn: Button
    lateinit var wholeToppingsView: TextView
    lateinit var sectionOneToppingsView: TextView
    lateinit var sectionTwoToppingsView: TextView
    lateinit var sauceInstructionsView: TextView
    lateinit var cheeseInstructionsView: TextView
    lateinit var bakeInstructionsView: TextView
    lateinit var cutInstructionsView: TextView
    lateinit var errorMsgView: TextView
    lateinit var itemDetailView: View
    lateinit var dividerView: View
    lateinit var modificationView: TextView
    lateinit var itemImage: ImageView
    lateinit var viewSwitcher: BetterViewSwitcher
    lateinit var favContainer: FrameLayout

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): View {
        // The root is not attached here (attachToRoot is false); the caller receiving the returned
        // view is responsible for adding it to a parent.
        binding = ItemFavItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The view argument is ignored; every reference comes from the binding created in inflate.
     */
    override fun setUpView(view: View?) {
        favoriteName = binding.tvItemName
        menuBtn = binding.ibMenu
        reorderBtn = binding.btnAddOrder
        titleView = binding.cartItemTitle
        descriptionView = binding.cartItemDescription
        wholeToppingsView = binding.cartItemWholeToppings
        sectionOneToppingsView = binding.cartItemSectionOneToppings
        sectionTwoToppingsView = binding.cartItemSectionTwoToppings
        sauceInstructionsView = binding.sauceInstructions
        cheeseInstructionsView = binding.cheeseInstructions
        bakeInstructionsView = binding.bakeInstructions
        cutInstructionsView = binding.cutInstructions
        errorMsgView = binding.tvErrorMsg
        itemDetailView = binding.layDetails
        dividerView = binding.dividerView
        modificationView = binding.cartItemModification
        itemImage = binding.itemImage
        viewSwitcher = binding.viewSwitcher
        favContainer = binding.layContainer
    }

    override fun render() {
        val favorite = content

        favoriteName.text = favorite.name
        reorderBtn.setOnClickListener {
            presenter.addFavoriteToCart(
                favorite
            )
        }
        // One emptiness test drives three views. For example, with products empty and deals null,
        // the switcher and details are hidden and the error line is shown. With one product
        // present, the reverse holds.
        viewSwitcher.visibility =
            if (favorite.cartStateForm.products.isNullOrEmpty() && favorite.cartStateForm.deals.isNullOrEmpty()) View.GONE else View.VISIBLE
        // render never changes reorderBtn's visibility, so the divider simply mirrors whatever the
        // layout gave the button.
        dividerView.visibility = reorderBtn.visibility
        itemDetailView.visibility =
            if (favorite.cartStateForm.products.isNullOrEmpty() && favorite.cartStateForm.deals.isNullOrEmpty()) View.GONE else View.VISIBLE
        errorMsgView.visibility =
            if (favorite.cartStateForm.products.isNullOrEmpty() && favorite.cartStateForm.deals.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The warning icon is set at the start edge on every render, whether or not the error line
        // is visible.
        errorMsgView.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_warning_yellow
            ), null, null, null
        )
        // Text is replaced only when both an error code and a non-blank message exist; otherwise
        // the view keeps the text it already had.
        setErrorMsg(favorite)

        // The secondary child shows while the presenter reports an add-to-order running for this
        // favorite id, so a row rebound mid-request keeps that state.
        if (presenter.isAddToOrderInProgress(favorite.id)) {
            viewSwitcher.showSecondary()
        } else {
            viewSwitcher.showPrimary()
        }

        // The image is hidden by default and only setImage reveals it, so favorites without a
        // usable first product show no image.
        itemImage.visibility = View.GONE
        // Only products[0] feeds the title, image, sides, toppings and instructions; any further
        // products and all deals are not rendered here.
        if (favorite.cartStateForm != null && favorite.cartStateForm.products != null && favorite.cartStateForm.products.size > 0) {

            val cartProductForm = favorite.cartStateForm.products[0]

            if (cartProductForm != null) {

                titleView.text = presenter.getTitle(favorite.cartStateForm)

                // IMAGE
                setImage(cartProductForm)
                // SIDES
                setSides(presenter.getSides(cartProductForm))
                // TOPPINGS
                setToppings(cartProductForm)
                // INSTRUCTIONS
                setInstructions(cartProductForm, favorite.id)
                // PRODUCT MODIFICATION
                setProductModification(favorite.cartStateForm)
            }
        }

        // A fresh popup is built on each render. The set_go_to_favorite item is hidden, and the
        // listener returns true for every item id, including ids it does not handle.
        popUpMenuInflater?.createPopupMenu(
            R.menu.favorite_overflow_menu, context, menuBtn, bounceCop
        )?.let {
            val menu: Menu? = it.menu
            if (menu != null) {
                menu.findItem(R.id.set_go_to_favorite).isVisible = false
            }
            it.setOnMenuItemClickListener {

                when (it.itemId) {
                    R.id.remove_favorite -> {
                        presenter.removeFavoriteRequested(favorite)
                    }
                    R.id.rename_favorite -> {
                        presenter.renameFavorite(favorite)
                    }

                }

                true
            }

        }

        favContainer.setOnClickListener {
            // Taps reach the presenter only for product-only favorites: at least one product and
            // no deals. A favorite containing deals ignores the tap.
            if (!favorite.cartStateForm.products.isNullOrEmpty() && favorite.cartStateForm.deals.isNullOrEmpty())
                presenter.productTapped(favorite)
        }
    }

    /**
     * Builds one "key: value" line per map entry, in the map's key order. For example,
     * {Crust=Thin, Size=Large} becomes "Crust: Thin\nSize: Large". The separator starts empty, so
     * there is no leading newline.
     */
    private fun setProductModification(cartStateForm: CartStateForm) {
        val mods = presenter.getProductModificationNames(cartStateForm)
        if (mods.isEmpty()) {
            modificationView.visibility = View.GONE
        } else {
            modificationView.visibility = View.VISIBLE
            var separator = ""
            val sb = StringBuilder()

            for (key in mods.keys) {
                sb.append(separator).append(key).append(": ").append(mods[key])
                separator = "\n"
            }
            modificationView.text = sb
        }
    }

    private fun setInstructions(cartProductForm: CartProductForm, cartId: Long) {

        // The sauce title is looked up only when sauceId is non-null; it is converted to Long for
        // the presenter.
        val restrictedSauceTitle: String? =
            cartProductForm.sauceId?.let { presenter.getSaucesDetails(it.toLong())?.title }

        // Unlike the other groups, the sauce line merges the looked-up sauce title with the
        // instruction text through getSauceText.
        renderCustomizedInstructions(
            getSauceText(
                restrictedSauceTitle,
                getInstructionDescription(InstructionGroup.SAUCE, cartProductForm, cartId)
            ),
            sauceInstructionsView,
            R.string.sauce_instruction
        )

        renderCustomizedInstructions(
            getInstructionDescription(InstructionGroup.CHEESE, cartProductForm, cartId),
            cheeseInstructionsView,
            R.string.cheese_instruction
        )
        renderCustomizedInstructions(
            getInstructionDescription(InstructionGroup.BAKE, cartProductForm, cartId),
            bakeInstructionsView,
            R.string.bake_instruction
        )
        renderCustomizedInstructions(
            getInstructionDescription(InstructionGroup.CUT, cartProductForm, cartId),
            cutInstructionsView,
            R.string.cut_instruction
        )

    }

    // A sauce description equal to "none" means no sauce; otherwise title and description are joined.
    private fun getSauceText(sauceTitle: String?, sauceDescription: String?): String? {
        // If both inputs are null, the join yields nothing and defaultIfNullOrBlank turns that
        // into null, which hides the sauce line. With title "Marinara" and description "Light",
        // the result is "Marinara, Light".
        return if (StringsUtil.isNotNullNorBlank(
                sauceDescription
            ) && sauceDescription == context.getString(R.string.none)
        ) context.getString(R.string.no_sauce) else StringsUtil.defaultIfNullOrBlank(
            Joiner.on(", ").skipNulls().join(
                listOf(sauceTitle, sauceDescription)
            ), null
        )
    }

    /**
     * Asks the presenter for the full instruction map on every call, so one setInstructions
     * triggers four lookups. SAUCE falls back through SAUCE_PAPADIA, SAUCE_PAPA_BOWL and
     * RESTRICTED_SAUCE_LIMITED in that order. CUT falls back to RESTRICTED_CUT, and other groups
     * have no fallback.
     */
    private fun getInstructionDescription(
        instructionGroup: Long,
        cartProductForm: CartProductForm,
        cartId: Long
    ): String? {
        val sauceInstructions = presenter.getInstruction(cartProductForm, cartId)

        var description = sauceInstructions[instructionGroup]
        if (description == null) {
            if (instructionGroup == InstructionGroup.SAUCE) {
                description = sauceInstructions[InstructionGroup.SAUCE_PAPADIA]
                if (description == null) {
                    description = sauceInstructions[InstructionGroup.SAUCE_PAPA_BOWL]

                    if (description == null) {
                        description = sauceInstructions[InstructionGroup.RESTRICTED_SAUCE_LIMITED]
                    }
                }
            } else if (instructionGroup == InstructionGroup.CUT) {
                description = sauceInstructions[InstructionGroup.RESTRICTED_CUT]
            }
        }
        return description
    }

    /**
     * All three section views are hidden first; only renderCustomizedInstructions with non-blank
     * text makes one visible again, so sections that are absent stay hidden.
     */
    private fun setToppings(cartProductForm: CartProductForm) {
        wholeToppingsView.visibility = View.GONE
        sectionOneToppingsView.visibility = View.GONE
        sectionTwoToppingsView.visibility = View.GONE
        cartProductForm.sectionWhole?.toppings?.let { toppings ->
            val wholeTop = presenter.getToppingsDetails(
                toppings
            )
            // A null details list leaves the whole-section view hidden; the same rule applies to
            // the left and right sections below.
            if (wholeTop != null) {
                renderCustomizedInstructions(
                    Joiner.on(", ").join(wholeTop),
                    wholeToppingsView,
                    R.string.whole
                )
            }
        }

        cartProductForm.sectionOne?.toppings?.let { toppings ->
            val sectOneTop = presenter.getToppingsDetails(
                toppings
            )
            if (sectOneTop != null) {
                renderCustomizedInstructions(
                    Joiner.on(", ").join(sectOneTop),
                    sectionOneToppingsView,
                    R.string.left
                )
            }
        }

        cartProductForm.sectionTwo?.toppings?.let { toppings ->
            val sectTwoTop = presenter.getToppingsDetails(
                toppings
            )
            if (sectTwoTop != null) {
                renderCustomizedInstructions(
                    Joiner.on(", ").join(sectTwoTop),
                    sectionTwoToppingsView,
                    R.string.right
                )
            }
        }
    }

    /**
     * Sides are shown in descriptionView, labelled with the sides string; blank joined text hides
     * that view.
     */
    private fun setSides(sideChoices: ArrayList<SideChoice>?) {
        renderCustomizedInstructions(
            Joiner.on(", ").join(sideChoices), descriptionView, R.string.sides
        )
    }

    private fun setImage(cartProductForm: CartProductForm) {
        // Made visible before loading, so the view shows even while the image is still being
        // fetched.
        itemImage.visibility = View.VISIBLE
        imageLoader.loadImageIntoView(cartProductForm.image, itemImage)
    }

    private fun setErrorMsg(favorite: Favorite) {
        //set error msg
        val errorCode = getErrorCode(favorite)
        errorCode?.let {
            // The message text comes from the presenter keyed by the first response code; a blank
            // result is ignored.
            val errorMsg = presenter.getErrorMsg(it)
            if (StringsUtil.isNotNullNorBlank(errorMsg)) {
                errorMsgView.text = errorMsg
            }
        }
    }

    private fun renderCustomizedInstructions(
        instructionsString: String?,
        instructionsView: TextView,
        title: Int
    ) {
        // Label and text are joined as "label: text". For example, if cheese_instruction resolves
        // to "Cheese" and the text is "Light", the view shows "Cheese: Light". Null or blank text
        // hides the view instead.
        if (StringsUtil.isNotNullNorBlank(instructionsString)) {
            val builder = SpannableStringBuilder(context.getString(title))
            builder.append(": ").append(instructionsString)
            instructionsView.text = builder
            instructionsView.visibility = View.VISIBLE
        } else {
            instructionsView.visibility = View.GONE
        }
    }

    private fun getErrorCode(favorite: Favorite): String? {
        // Only the first response message's code is used; a null or empty list yields null, so
        // setErrorMsg changes nothing.
        return if (favorite.responseMessages.isNullOrEmpty()) {
            null
        } else favorite.responseMessages[0].code
    }

}
