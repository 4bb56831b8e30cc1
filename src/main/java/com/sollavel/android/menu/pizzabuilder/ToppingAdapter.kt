/*
 * Backs a pizza builder's topping list with a RecyclerView adapter that shows three kinds of rows:
 * section headers, single-choice cheese amount options, and multi-select toppings with quantity
 * and placement controls. Every change goes through click listeners that first ask
 * PizzaToppingValidator whether the action is allowed. They then change the shared Pizza, rebind
 * the affected row, report analytics, and push the new topping counter and price to the presenter.
 * The list data and the Pizza are shared adapter state, replaced together by setData. Each
 * listener reads that Pizza when clicked, so setData must run before rows are bound.
 */
package com.sollavel.android.menu.pizzabuilder

import android.annotation.SuppressLint
import android.content.Context
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fullstory.FS
import com.sollavel.android.R
import com.sollavel.android.cart.Pizza
import com.sollavel.android.databinding.PizzaBuilderBaseViewListItemBinding
import com.sollavel.android.databinding.ToppingDisclaimerMessageBinding
import com.sollavel.android.databinding.ToppingRowBinding
import com.sollavel.android.deal.DealAnalytics
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.leanplum.events.toppings.PizzaBuilderToppingEventFactory
import com.sollavel.android.menu.Topping
import com.sollavel.android.menu.ToppingHeader
import com.sollavel.android.menu.product.Instruction
import com.sollavel.android.menu.product.ToppingItem
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.CustomFontRadioButton
import com.sollavel.android.views.CustomFontTextView

class ToppingAdapter(
  private val imageLoader: ImageLoader,
  private val pizzaToppingValidator: PizzaToppingValidator?,
  private val presenter: PizzaBuilderCustomizationContract.Presenter,
  private val eventFactory: PizzaBuilderToppingEventFactory,
  private val bounceCop: BounceCop,
  private val toppingVerb: String?,
  private val calorieToppingLabel: String?,
  private val dealAnalytics: DealAnalytics,
  context: Context
) : RecyclerView.Adapter<ToppingViewHolder>() {
  /**
   * Mixed list of headers, instructions and toppings. Each row's position is read from this list
   * at bind time and captured by that row's click listeners.
   */
  private var data: List<ToppingItem> = emptyList()
  /**
   * Stays null until setData runs. Every binder and listener skips its Pizza logic while it is
   * null.
   */
  private var pizza: Pizza? = null
  /**
   * Resolved once from the construction context. Calorie text on a selected row uses this color,
   * while its title uses txt_on_background through select().
   */
  private val selectedTextColor: Int = ContextCompat.getColor(context, R.color.primary)
  private val unselectedTextColor: Int = ContextCompat.getColor(context, R.color.txt_on_surface)

  /**
   * Replaces the whole list and rebinds every row, so per-row listeners are recreated against the
   * new Pizza.
   */
  fun setData(data: List<ToppingItem>, pizza: Pizza) {
    this.data = data
    this.pizza = pizza
    notifyDataSetChanged()
  }

  /**
   * Only the title's text color changes here. The checkbox state is set separately by the callers.
   */
  private fun select(view: TextView) {
    view.setTextColor(ContextCompat.getColor(view.context, R.color.txt_on_background))
  }

  private fun deselect(view: TextView) {
    view.setTextColor(ContextCompat.getColor(view.context, R.color.txt_on_surface))
  }

  /**
   * Only the plus and minus ids get a green icon. Any other view id is just enabled.
   */
  private fun activate(view: AppCompatImageView) {
    when (view.id) {
      R.id.topping_plus -> view.setImageResourceCompat(R.drawable.ic_plus_green)
      R.id.topping_minus -> view.setImageResourceCompat(R.drawable.ic_minus_green)
    }
    view.isEnabled = true
  }

  /**
   * Mirror of activate: plus and minus switch to grey icons, and the view stops taking clicks.
   */
  private fun deactivate(view: AppCompatImageView) {
    when (view.id) {
      R.id.topping_plus -> view.setImageResourceCompat(R.drawable.ic_plus_grey)
      R.id.topping_minus -> view.setImageResourceCompat(R.drawable.ic_minus_grey)
    }
    view.isEnabled = false
  }

  /**
   * Sends the current topping counter to the presenter, then checks the radio button that matches
   * the topping's placement. Any placement other than LEFT or RIGHT checks the whole button, so
   * this also undoes a rejected placement tap.
   */
  private fun updateToppingPlacement(pizza: Pizza, holder: ToppingViewHolder, topping: Topping) {
    val counter = pizzaToppingValidator?.toppingCount(pizza, topping.id)
    showToppingCounter(
      counter!!,
      pizza.numberOfToppingsAllowed.toInt(),
      pizza.minToppingsAllowed
    )

    // update UI
    this@ToppingAdapter.pizza?.let {
      when (it.getPlacement(topping.id)) {
        Pizza.Placement.LEFT -> holder.leftHalf?.isChecked = true
        Pizza.Placement.RIGHT -> holder.rightHalf?.isChecked = true
        else -> holder.whole?.isChecked = true
      }
    }
  }

  /**
   * Binds one multi-select topping row: plus, minus, title checkbox and placement listeners, the
   * calorie text, the disclaimer icon, and the initial quantity state. Listeners are set on every
   * bind because holders are reused for other toppings.
   */
  @SuppressLint("SetTextI18n")
  private fun bindTopping(holder: ToppingViewHolder, position: Int) {
    val topping = data[position].topping
    if (topping != null) {
      pizza?.let { pizza ->
        // Subscribe to the plus click if it exists
        holder.plusImage?.setOnClickListener(
          bounceCop.watchThisClickListener(AddToppingOnClickListener(topping, position, holder))
        )
        // Subscribe to the minus click if it exists
        holder.minusImage?.setOnClickListener(
          bounceCop.watchThisClickListener { _ ->
            val answer = pizzaToppingValidator?.canDecreaseTopping(pizza, topping.id, true)
            // YES lowers the quantity by one and rebinds the row so the icons and label follow the
            // new quantity. INVALID means the removable limit is hit, and only a message is shown.
            // The price and calories are refreshed on every outcome.
            when (answer) {
              PizzaToppingValidator.ANSWER.YES -> {
                pizza.decreaseTopping(topping.id)
                notifyItemChanged(position)
                // Quantity is read after decreaseTopping, so analytics gets the new amount.
                dealAnalytics.onPizzaToppingRemove(
                  topping.title,
                  pizza.getToppingQuantity(topping.id)
                )
                val counter = pizzaToppingValidator!!.toppingCount(pizza, topping.toppingId)
                showToppingCounter(
                  counter,
                  pizza.numberOfToppingsAllowed.toInt(),
                  pizza.minToppingsAllowed
                )
                bounceCop.actionCompleted()
              }
              PizzaToppingValidator.ANSWER.INVALID -> {
                presenter.showRemoveToppingLimitExceeded(pizza.numberOfToppingsRemovable)
              }
              else -> {
                bounceCop.actionCompleted()
              }
            }
            presenter.updatePriceAndCal()
          }
        )
      }

      // Subscribe to the topping click if it exists
      pizza?.let { pizza ->
        holder.toppingTitle?.text = topping.title
        // The title view is a checkbox, and by the time the click listener runs it has already
        // toggled. So isChecked is the state the user asked for.
        holder.toppingTitle?.setOnClickListener(
          bounceCop.watchThisClickListener { view ->
            val checkbox = view as AppCompatCheckBox
            if (checkbox.isChecked) {
              val placement: Pizza.Placement? =
                pizzaToppingValidator?.determineToppingPlacement(pizza, topping.id)
              if (placement != null) {
                // Rejected add: reverts the checkbox that the tap just ticked, so the row still
                // shows the topping as absent.
                if (placement === Pizza.Placement.INVALID) {
                  presenter.showMaximumToppingsExceeded(pizza.numberOfToppingsAllowed.toInt())
                  checkbox.isChecked = false
                  bounceCop.actionCompleted()
                } else if (placement !== Pizza.Placement.NONE) {
                  select(holder.toppingTitle!!)
                  holder.calories?.setTextColor(selectedTextColor)

                  // if half toppings is allowed but quantity is only 1,
                  // don't need to show the Placement Group.
                  if (pizza.getMaxAllowedFor(topping.id).toInt() > 1) {
                    holder.toppingQuantity?.visibility = View.VISIBLE
                    holder.placementGroup?.visibility =
                      if (pizza.isHalfToppingAllowed) View.VISIBLE else View.GONE
                  } else {
                    holder.toppingQuantity?.visibility = View.GONE
                    holder.placementGroup?.visibility = View.GONE
                  }
                  // actionCompleted runs before the programmatic plus click, so this action is
                  // marked done before the nested add click starts. That click does the actual
                  // increase and rebinds the row.
                  bounceCop.actionCompleted()
                  (holder.plusImage as ImageView?)!!.performClick()
                  // Animates the visibility changes of the quantity and placement controls within
                  // this row.
                  TransitionManager.beginDelayedTransition(holder.toppingRow)
                  showToppingCounter(
                    pizzaToppingValidator?.toppingCount(pizza, topping.id)!!,
                    pizza.numberOfToppingsAllowed.toInt(),
                    pizza.minToppingsAllowed
                  )
                } else {
                  bounceCop.actionCompleted()
                }
              }
            } else if (!checkbox.isChecked) {
              // Passing false, unlike the minus button's true, asks whether the topping can be
              // removed entirely rather than lowered by one.
              val answer = pizzaToppingValidator?.canDecreaseTopping(pizza, topping.id, false)
              when (answer) {
                PizzaToppingValidator.ANSWER.YES -> {
                  deselect(holder.toppingTitle!!)
                  holder.calories?.setTextColor(unselectedTextColor)
                  holder.toppingQuantity?.visibility = View.GONE
                  holder.placementGroup?.visibility = View.GONE
                  bounceCop.actionCompleted()
                  // Removal happens after the row is restyled and before the rebind. The analytics
                  // call that follows therefore reports the quantity after removal.
                  pizza.removeTopping(topping.id)
                  dealAnalytics.onPizzaToppingRemove(
                    topping.title,
                    pizza.getToppingQuantity(topping.id)
                  )
                  notifyItemChanged(position)
                  TransitionManager.beginDelayedTransition(holder.toppingRow)
                  val counter = pizzaToppingValidator?.toppingCount(pizza, topping.id)
                  showToppingCounter(
                    counter!!,
                    pizza.numberOfToppingsAllowed.toInt(),
                    pizza.minToppingsAllowed
                  )
                }
                PizzaToppingValidator.ANSWER.INVALID -> {
                  // Removal was refused, so the checkbox the user just cleared is ticked again.
                  checkbox.isChecked = true
                  presenter.showRemoveToppingLimitExceeded(pizza.numberOfToppingsRemovable)
                }
                else -> {
                  bounceCop.actionCompleted()
                }
              }
              presenter.updatePriceAndCal()
            }
          }
        )
      }

      // Show calories/topping
      pizza?.selectedCrustSizeId?.let { crustId ->
        topping.getCaloriesByBaseIngredientSize(crustId.toInt())?.let { calories ->
          val verb =
            if (StringsUtil.isNotNullNorBlank(LeanplumVariables.builderCalorieToppingVerb) &&
              StringsUtil.isNotNullNorBlank(LeanplumVariables.builderCalorieToppingLabel)
            ) {
              // LeanplumVariables win over the constructor's toppingVerb and calorieToppingLabel
              // whenever both of them are non-blank. Note the different argument order: this
              // format takes verb, calories, label, and the other takes calories, verb, label.
              holder.calories?.context?.getString(
                R.string.topping_calories_plus,
                LeanplumVariables.builderCalorieToppingVerb,
                calories,
                LeanplumVariables.builderCalorieToppingLabel
              )
            } else if (StringsUtil.isNotNullNorBlank(toppingVerb) &&
              StringsUtil.isNotNullNorBlank(calorieToppingLabel)
            ) {
              holder.calories?.context?.getString(
                R.string.topping_calories,
                calories,
                toppingVerb,
                calorieToppingLabel
              )
            } else {
              ""
            }

          // If neither verb/label pair is complete, the text is empty but the view is still made
          // visible.
          holder.calories?.text = verb
          holder.calories?.visibility = View.VISIBLE
        } ?: run {
          // Hidden only when the topping has no calorie value for this crust. If no crust size is
          // selected, the calorie view is left as it was.
          holder.calories?.visibility = View.GONE
        }
      }

      // Placement buttons (Whole, Left, Right)
      holder.rightHalf?.setOnClickListener(
        bounceCop.watchThisClickListener(
          ToppingPlacementClickListener(
            holder,
            topping,
            Pizza.Placement.RIGHT
          )
        )
      )

      // Each placement button gets its own listener bound to a fixed placement. The validator
      // decides whether the move is allowed.
      holder.leftHalf?.setOnClickListener(
        bounceCop.watchThisClickListener(
          ToppingPlacementClickListener(
            holder,
            topping,
            Pizza.Placement.LEFT
          )
        )
      )

      holder.whole?.setOnClickListener(
        bounceCop.watchThisClickListener(
          ToppingPlacementClickListener(
            holder,
            topping,
            Pizza.Placement.WHOLE
          )
        )
      )

      // Setup disclaimer for item if necessary
      topping.disclaimer?.let { disclaimer ->
        holder.disclaimerIcon?.also {
          // Each disclaimer row loads its image and click target on every bind, so a reused holder
          // shows this topping's disclaimer.
          with(imageLoader) { loadImageIntoViewForList(disclaimer.imageUrl, it) }
          it.visibility = View.VISIBLE

          it.setOnClickListener { presenter.toppingDisclaimerClicked(disclaimer) }
        }
      } ?: holder.disclaimerIcon?.also {
        // Hiding the icon and dropping the listener stops a reused holder from keeping a previous
        // topping's disclaimer.
        it.visibility = View.GONE
        it.setOnClickListener(null)
      }

      // Initial loading of values
      pizza?.let { pizza ->
        when (pizza.getQuantityFor(topping.id)) {
          // Quantity 0 means the topping is absent: quantity and placement controls are hidden and
          // the checkbox is cleared.
          0 -> {
            // No Topping
            holder.toppingQuantity?.visibility = View.GONE
            holder.placementGroup?.visibility = View.GONE
            holder.toppingQuantityTitle?.text = ""
            holder.toppingTitle?.isChecked = false
          }

          // Quantity 1 is the regular amount. Plus stays active so the topping can go to extra,
          // and minus is greyed because the next step down is removal through the checkbox. If the
          // topping's max is 1, the controls stay hidden.
          1 -> {
            // Normal / Regular
            if (pizza.getMaxAllowedFor(topping.id).toInt() > 1) {
              holder.toppingQuantity?.visibility = View.VISIBLE
              holder.placementGroup?.visibility =
                if (pizza.isHalfToppingAllowed) View.VISIBLE else View.GONE
              holder.toppingQuantityTitle?.text =
                holder.toppingQuantityTitle?.context?.getString(R.string.topping_quantity_normal)
              activate(holder.plusImage as AppCompatImageView)
              deactivate(holder.minusImage as AppCompatImageView)
            } else {
              holder.toppingQuantity?.visibility = View.GONE
              holder.placementGroup?.visibility = View.GONE
            }
            holder.toppingTitle?.isChecked = true
            holder.toppingTitle?.let { select(it) }
            holder.calories?.setTextColor(selectedTextColor)
            updateToppingPlacement(pizza, holder, topping)
          }

          // Quantity 2 is extra. Plus is greyed and minus is active, and the quantity controls are
          // shown without checking the topping's max.
          2 -> {
            // Extra
            holder.toppingQuantity?.visibility = View.VISIBLE
            holder.toppingQuantityTitle?.text =
              holder.toppingQuantityTitle?.context?.getString(R.string.topping_quantity_extra)
            holder.placementGroup?.visibility =
              if (pizza.isHalfToppingAllowed) View.VISIBLE else View.GONE
            holder.toppingTitle?.isChecked = true
            holder.toppingTitle?.let { select(it) }
            holder.calories?.setTextColor(selectedTextColor)
            deactivate(holder.plusImage as AppCompatImageView)
            activate(holder.minusImage as AppCompatImageView)
            updateToppingPlacement(pizza, holder, topping)
          }
        }
      }
    }
  }

  /**
   * Headers are tested before instructions, both here and in getItemViewType, so the two checks
   * agree on each row's type.
   */
  private fun isHeaderPosition(position: Int): Boolean {
    return data[position] is ToppingHeader
  }

  private fun isToppingSingleSelection(position: Int): Boolean {
    return data[position] is Instruction
  }

  /**
   * Shows the header item's title. If the item has no header, the text is set to null.
   */
  @SuppressLint("SetTextI18n")
  fun bindHeader(holder: HeaderViewHolder, position: Int) {
    val toppingItem = data[position]
    holder.message.text = toppingItem.toppingHeader?.title
  }

  /**
   * Binds a cheese amount radio row. The row is checked when its instruction equals
   * pizza.cheeseAmount, or when it is the default and no amount is set yet. In that default case
   * the bind also writes the default into the Pizza.
   */
  fun bindSingleSelectionTopping(holder: SingleSelectionToppingViewHolder, position: Int) {
    val instruction = data[position].instruction
    if (instruction != null && pizza != null) {
      holder.toppingsRadioButton.text = instruction.name
      pizza?.let { pizza ->
        if ((instruction.isDefault && pizza.cheeseAmount == null) ||
          pizza.cheeseAmount == instruction
        ) {
          // Binding has a side effect here: the first bind of the default row sets the Pizza's
          // cheeseAmount.
          pizza.cheeseAmount = instruction
          holder.toppingsRadioButton.isChecked = true
          holder.toppingsRadioButton.select()
        } else {
          holder.toppingsRadioButton.deselect()
          holder.toppingsRadioButton.isChecked = false
        }
      }
    }
    holder.rowContainer.setOnClickListener(
      bounceCop.watchThisClickListener {
        // Make sure that pizza has been initialized
        pizza?.let { pizza ->
          // Only execute logic if we don't currently have this option selected
          val option = instruction?.instruction
          // Tapping the already selected option only releases the click guard.
          if (pizza.cheeseAmount != option) {
            // if this was the previously selected option, update it to unselected
            data.forEachIndexed { index, item ->
              item.instruction?.let { itemInstruction ->
                if (itemInstruction == pizza.cheeseAmount) notifyItemChanged(index)
              }
            }

            option?.let { presenter.cheeseAmountChanged(it) }
            holder.toppingsRadioButton.isChecked = true
            holder.toppingsRadioButton.select()
            holder.calories?.setTextColor(selectedTextColor)
            bounceCop.actionCompleted()
          } else {
            bounceCop.actionCompleted()
          }
        }
      }
    )
  }

  override fun getItemCount(): Int {
    return data.size
  }

  /**
   * Header rows map to HEADER, instruction rows to TOPPING_SINGLE, and every other row to
   * TOPPING_MULTIPLE. onCreateViewHolder picks the layout from this value.
   */
  override fun getItemViewType(position: Int): Int {
    return when {
      isHeaderPosition(position) -> HEADER
      isToppingSingleSelection(position) -> TOPPING_SINGLE
      else -> TOPPING_MULTIPLE
    }
  }

  /**
   * Branches again on the item type rather than on the holder's view type. The casts hold because
   * getItemViewType uses the same checks for the same position.
   */
  override fun onBindViewHolder(holder: ToppingViewHolder, position: Int) {
    holder.apply {
      when {
        isHeaderPosition(position) -> bindHeader(holder as HeaderViewHolder, position)
        isToppingSingleSelection(position) -> bindSingleSelectionTopping(
          holder as SingleSelectionToppingViewHolder,
          position
        )
        else -> bindTopping(holder, position)
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ToppingViewHolder {
    return when (viewType) {
      HEADER -> {
        val binding =
          ToppingDisclaimerMessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        HeaderViewHolder(binding)
      }
      TOPPING_SINGLE -> {
        val binding =
          PizzaBuilderBaseViewListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        SingleSelectionToppingViewHolder(binding)
      }
      else -> {
        val binding =
          ToppingRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        // Topping rows use the base ToppingViewHolder, which reads its views from the inflated
        // root. bindTopping null-checks most of those views.
        ToppingViewHolder(binding.root)
      }
    }
  }

  /**
   * Forwards to the presenter. Every add, remove and move path calls it after changing the Pizza,
   * passing numberOfToppingsAllowed as minimum.
   */
  fun showToppingCounter(
    toppingCounter: ToppingCounter,
    minimum: Int,
    minToppings: Int?
  ) {
    presenter.showToppingCounter(toppingCounter, minimum, minToppings)
  }

  /**
   * Keeps the radio button enabled and marks it selected through the text color only.
   */
  private fun AppCompatRadioButton.select() {
    this.isEnabled = true
    this.setTextColor(ContextCompat.getColor(this.context, R.color.txt_on_background))
  }

  private fun AppCompatRadioButton.deselect() {
    this.isEnabled = true
    this.setTextColor(ContextCompat.getColor(this.context, R.color.txt_on_surface))
  }

  /**
   * All plus and minus icon swaps in activate and deactivate go through this helper.
   */
  private fun AppCompatImageView.setImageResourceCompat(@DrawableRes resId: Int) {
    if (this is ImageView) {
      FS.Resources_setImageResource(this, resId)
    } else {
      setImageResource(resId)
    }
  }

  /**
   * Clears the disclaimer icon through the image loader before the holder is reused.
   */
  override fun onViewRecycled(holder: ToppingViewHolder) {
    holder.disclaimerIcon?.let {
      with(imageLoader) { clear(it) }
    }
    super.onViewRecycled(holder)
  }

  /**
   * Handles the plus button, and also the programmatic click the title checkbox makes when adding.
   * The validator picks the placement: INVALID shows the max-toppings message, NONE does nothing,
   * and any other value raises the quantity there.
   */
  inner class AddToppingOnClickListener(
    private val topping: Topping,
    private val position: Int,
    val holder: ToppingViewHolder
  ) : View.OnClickListener {
    override fun onClick(view: View) {
      pizza?.let { pizza ->
        val id = topping.id
        val placement = pizzaToppingValidator?.determineToppingPlacement(pizza, id)
        if (placement != null) {
          if (placement === Pizza.Placement.INVALID) {
            presenter.showMaximumToppingsExceeded(pizza.numberOfToppingsAllowed.toInt())
          } else if (placement !== Pizza.Placement.NONE) {
            // If we are getting the same placement don't bother logging.
            if (pizza.getPlacement(id) !== placement) {
              eventFactory.newToppingPlacementSelectedEvent(topping.title, placement)
            }
            pizza.increaseTopping(id, placement)
            notifyItemChanged(position)
            dealAnalytics.onPizzaToppingAdd(
              topping.title,
              pizza.getToppingQuantity(id)
            )
            bounceCop.actionCompleted()
          } else {
            bounceCop.actionCompleted()
          }
        }
      }
      // Price and calories refresh after every plus click, including rejected ones and clicks made
      // while no Pizza is set.
      presenter.updatePriceAndCal()
    }
  }

  /**
   * Handles the Whole, Left and Right buttons for one topping. When a move is not applied,
   * updateToppingPlacement checks the radio button that matches the Pizza again.
   */
  inner class ToppingPlacementClickListener(
    private val holder: ToppingViewHolder,
    private val topping: Topping,
    private val placement: Pizza.Placement
  ) : View.OnClickListener {
    override fun onClick(view: View) {
      pizza?.let { pizza ->
        val answer = pizzaToppingValidator?.canMoveTopping(pizza, topping.id, placement)

        when (answer) {
          PizzaToppingValidator.ANSWER.YES -> {
            // The move happens before the event and counter update, so the counter reflects the
            // new placement.
            pizza.moveTopping(topping.id, placement)
            eventFactory.newToppingPlacementSelectedEvent(topping.title, placement)
            val counter = pizzaToppingValidator?.toppingCount(pizza, topping.id)
            showToppingCounter(
              counter!!,
              pizza.numberOfToppingsAllowed.toInt(),
              pizza.minToppingsAllowed
            )
            presenter.updatePriceAndCal()
            bounceCop.actionCompleted()
          }
          PizzaToppingValidator.ANSWER.INVALID -> {
            presenter.showRemoveToppingLimitExceeded(pizza.numberOfToppingsRemovable)
            updateToppingPlacement(pizza, holder, topping)
          }
          else -> {
            updateToppingPlacement(pizza, holder, topping)
            bounceCop.actionCompleted()
          }
        }
      }
    }
  }

  /**
   * Left-aligns the header text when the holder is created, not on each bind.
   */
  class HeaderViewHolder(binding: ToppingDisclaimerMessageBinding) : ToppingViewHolder(binding.root) {
    val message: CustomFontTextView = binding.message

    init {
      message.gravity = Gravity.START
    }
  }

  /**
   * Holds the row container, which takes the click, and the radio button, which shows the
   * selection. The radio text is start-aligned once at creation.
   */
  class SingleSelectionToppingViewHolder(binding: PizzaBuilderBaseViewListItemBinding) :
    ToppingViewHolder(binding.root) {
    val rowContainer: ConstraintLayout = binding.productListCardView
    val toppingsRadioButton: CustomFontRadioButton = binding.radioButtonTooltipLayout.itemRadioButton

    init {
      toppingsRadioButton.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
    }
  }

  /**
   * View type ids returned by getItemViewType and matched in onCreateViewHolder.
   */
  companion object {
    const val HEADER = 1
    const val TOPPING_SINGLE = 2
    const val TOPPING_MULTIPLE = 3
  }
}
