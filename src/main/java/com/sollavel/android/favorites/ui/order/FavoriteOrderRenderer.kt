/*
 * Renders one saved favorite order as a list row with its name, go-to marker, error text, details
 * and reorder buttons, and an overflow menu. inflate stores the bound views in fields that render
 * then fills from content, so inflate must run before render. Button clicks and menu choices go to
 * the presenter. The presenter also reports whether an add-to-cart is in progress and maps error
 * codes to text.
 */
package com.sollavel.android.favorites.ui.order

import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.sollavel.android.R
import com.sollavel.android.databinding.ItemFavOrderBinding
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.views.BetterViewSwitcher
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.PopUpMenuInflater
import com.sollavel.android.views.renderer.BaseRenderer
import javax.inject.Inject

class FavoriteOrderRenderer @Inject
constructor(
    private val presenter: FavoritesOrdersContract.Presenter,
    private val popUpMenuInflater: PopUpMenuInflater?,
    private val bounceCop: BounceCop?
) : BaseRenderer<Favorite>(Favorite::class.java) {

    lateinit var favoriteName: TextView
    lateinit var menuBtn: ImageView
    lateinit var gotoIcon: ImageView
    lateinit var gotoText: TextView
    lateinit var errorText: TextView
    lateinit var orderDetailsBtn: Button
    lateinit var reorderBtn: Button
    lateinit var viewSwitcher: BetterViewSwitcher

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    // render reads these lateinit fields, so calling it before inflate throws
    // UninitializedPropertyAccessException.
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = ItemFavOrderBinding.inflate(inflater, container, false)
        favoriteName = binding.tvOrderName
        menuBtn = binding.ibMenu
        gotoIcon = binding.btnGoto
        gotoText = binding.tvGoto
        errorText = binding.tvErrorMsg
        orderDetailsBtn = binding.btnOrderDetails
        reorderBtn = binding.btnReorder
        viewSwitcher = binding.viewSwitcher
        return binding.root
    }

    override fun render() {
        val favorite = content
        favoriteName.text = favorite.name

        gotoIcon.visibility = if (favorite.isGoToFavorite) View.VISIBLE else View.GONE
        gotoText.visibility = if (favorite.isGoToFavorite) View.VISIBLE else View.GONE

        // The cart counts as empty only when both products and deals are null or empty, so one
        // deal with no products is not empty.
        val isEmptyCart = (favorite.cartStateForm.products.isNullOrEmpty() &&
            favorite.cartStateForm.deals.isNullOrEmpty())

        val isAnyModErrors = isAnyModificationError(favorite)
        // The reorder switcher is hidden when the favorite cannot be reordered or has any response
        // message.
        viewSwitcher.visibility =
            (if (!favorite.isCanBeReorder || isAnyModErrors) View.GONE else View.VISIBLE)
        orderDetailsBtn.visibility = if (isEmptyCart) View.GONE else View.VISIBLE
        // The text shown here comes from setErrorMsg, which only replaces it when the presenter
        // returns non-blank text. An empty cart with no error code keeps the existing text.
        errorText.visibility = if (isEmptyCart || isAnyModErrors) View.VISIBLE else View.GONE
        errorText.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(
                context, R.drawable.ic_warning_yellow
            ), null, null, null
        )
        setErrorMsg(favorite)

        // While the presenter has an add to cart running for this id, the switcher shows its
        // secondary child instead of the primary one.
        if (presenter.isAddToOrderInProgress(favorite.id.toLong())) {
            viewSwitcher.showSecondary()
        } else {
            viewSwitcher.showPrimary()
        }

        orderDetailsBtn.setOnClickListener({ view ->
            presenter.orderDetailsClicked(
                favorite.id.toLong(),
                getOrderInfo(favorite)
            )
        })
        reorderBtn.setOnClickListener({ view ->
            presenter.addFavoriteToCart(favorite)
        })
        // A new popup is built on every render, and a null inflater leaves the row without a menu.
        val popupMenu = popUpMenuInflater?.createPopupMenu(
            R.menu.favorite_overflow_menu, context,
            menuBtn, bounceCop
        )
        val menu: Menu? = popupMenu?.menu

        if (menu != null) {
            // Go-to is offered only for a favorite that is not already go-to, can be reordered,
            // has a non-empty cart and has no errors.
            menu.findItem(R.id.set_go_to_favorite).setVisible(
                !favorite.isGoToFavorite
                    && favorite.isCanBeReorder && !isEmptyCart && !isAnyModErrors
            );
        }

        popupMenu?.setOnMenuItemClickListener({ item
            ->
            when (item.itemId) {

                R.id.remove_favorite -> presenter.removeFavoriteRequested(favorite)
                R.id.set_go_to_favorite -> presenter.setAsGoTo(favorite)
                R.id.rename_favorite -> presenter.renameFavorite(favorite)
            }
            // Returning true marks every click as handled, including ids that match no branch.
            true
        })
    }

    // Each deal adds its product count times its quantity, and each product adds its quantity
    // unless that is null. For example, a 2-product deal ×3 plus a product of 4 gives 10, which
    // picks the plural form.
    private fun getOrderInfo(favorite: Favorite): String {
        var quantity = 0
        if (favorite.cartStateForm.deals != null) {
            for (dealCart in favorite.cartStateForm.deals) {
                quantity += (dealCart.products.size * dealCart.quantity!!)
            }
        }
        if (favorite.cartStateForm.products != null) {
            for (cartProduct in favorite.cartStateForm.products) {
                val qty = cartProduct.quantity
                qty?.apply { quantity += qty }
            }
        }
        return context.resources.getQuantityString(
            R.plurals.order_info_item_text, quantity, quantity
        )
    }

    // This is true only when responseMessages is non-null and has at least one entry.
    private fun isAnyModificationError(favorite: Favorite): Boolean {
        return !(favorite.responseMessages == null || favorite
            .responseMessages.size == 0)
    }

    // Only the code of the first response message is used.
    private fun getErrorCode(favorite: Favorite): String? {
        return if (isAnyModificationError(favorite)) {
            favorite.responseMessages[0]!!.code
        } else null
    }

    private fun setErrorMsg(favorite: Favorite) {
        val errorCode = getErrorCode(favorite)
        if (errorCode != null) {
            val errorMessage = presenter.getErrorMsg(errorCode)
            if (!errorMessage.isNullOrBlank()) {
                errorText.text = errorMessage
            }
        }
    }
}
