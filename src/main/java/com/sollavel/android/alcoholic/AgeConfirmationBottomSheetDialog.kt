/*
 * Shows a non-cancelable bottom sheet that asks the age question and hands each button press to
 * the injected presenter. The presenter publishes the answer and then calls back dismiss(), which
 * the inherited DialogFragment dismiss satisfies. The binding is created in onCreateView and must
 * exist before onActivityCreated reads it to style the root, animate the content and wire the
 * buttons.
 */
package com.sollavel.android.alcoholic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.databinding.AgeConfirmationBottomSheetBinding
import com.sollavel.android.mvp.MvpBottomSheetDialogFragment
import com.sollavel.android.utils.autoCleaned
import javax.inject.Inject

class AgeConfirmationBottomSheetDialog :
    MvpBottomSheetDialogFragment<AgeConfirmationBottomSheetContract.Presenter>(),
    AgeConfirmationBottomSheetContract.View {
  @Inject
  lateinit var presenter: AgeConfirmationBottomSheetContract.Presenter
  /**
   * Assigned only by this fragment in onCreateView.
   */
  var binding: AgeConfirmationBottomSheetBinding by autoCleaned()
    private set

  companion object {
    @JvmStatic
    fun newInstance(): AgeConfirmationBottomSheetDialog {
      return AgeConfirmationBottomSheetDialog()
    }
  }

  override fun inject() {
    injector.inject(this)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    binding.root.setBackgroundColor(
        ContextCompat.getColor(requireContext(), android.R.color.transparent)
    )
    // Only the sheet content animates in; the root stays transparent behind it.
    binding.bottomSheetContent.startAnimation(
        AnimationUtils.loadAnimation(
            context, R.anim.enter_animation)
    )

    binding.yes.setOnClickListener({ presenter.canDrinkAlcohol() })
    binding.no.setOnClickListener({ presenter.cannotDrinkAlcohol() })
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): android.view.View? {
    super.onCreateView(inflater, container, savedInstanceState)
    // attachToRoot is false because the fragment attaches the returned view itself.
    binding = AgeConfirmationBottomSheetBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Prevent this dialog from being cancelled (e.g. onTouchOutside or back button press)
    isCancelable = false
  }
}
