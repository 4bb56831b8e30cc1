/*
 * Lets the user name and save a favorite built from an item or order candidate, or rename an
 * existing favorite. The two companion factories build the intent: a reveal origin plus either
 * candidate data keyed by a FavoriteType name or a Favorite under SAVED_FAVORITE. onMyCreate
 * checks those extras, inflates the layout and plays a circular reveal on first creation.
 * onPostCreate then hands the payload to the presenter and wires the controls. The presenter
 * answers through the View callbacks, and a successful save returns the Favorite as the activity
 * result before the reveal is reversed.
 */
package com.sollavel.android.favorites.creation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AnimationUtils
import com.sollavel.android.R
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.ActivityAddFavoriteBinding
import com.sollavel.android.favorites.FavoriteType
import com.sollavel.android.favorites.action.candidate.FavoriteCandidate
import com.sollavel.android.favorites.action.candidate.FavoriteItemCandidate
import com.sollavel.android.favorites.action.candidate.FavoriteOrderCandidate
import com.sollavel.android.favorites.model.Favorite
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.CircularRevealDelegate
import com.sollavel.android.views.ClearErrorAfterTextChangeWatcher
import com.sollavel.android.views.KeyboardController
import javax.inject.Inject

@ReportScreenNameOnResume("add-update favorites")
class AddFavoriteActivity : BaseInjectionActivity<AddFavoriteContract.Presenter>(), AddFavoriteContract.View {

    companion object {
        private const val START_X_KEY = "start_x"
        private const val START_Y_KEY = "start_y"
        const val SAVED_FAVORITE = "saved_favorite"

        @JvmStatic
        public fun newFavoriteIntent(context: Context?, favoriteCandidate: FavoriteCandidate, startX: Int, startY: Int): Intent =
                Intent(context, AddFavoriteActivity::class.java).apply {
                    putExtra(START_X_KEY, startX)
                    putExtra(START_Y_KEY, startY)
                    putExtra(favoriteCandidate.type.name, favoriteCandidate.data)
                }

        @JvmStatic
        public fun updateFavoriteIntent(context: Context?, favorite: Favorite?): Intent =
                Intent(context, AddFavoriteActivity::class.java).apply {
                    putExtra(START_X_KEY, 0)
                    putExtra(START_Y_KEY, 0)
                    putExtra(SAVED_FAVORITE, favorite)
                }
    }

    @Inject lateinit var presenter: AddFavoriteContract.Presenter
    @Inject lateinit var bounceCop: BounceCop
    @Inject lateinit var keyboardController: KeyboardController
    @Inject lateinit var circularRevealDelegate: CircularRevealDelegate
    /**
     * These are kept as fields because finishWithAnimation collapses the content back toward the
     * same origin the reveal started from.
     */
    private var startX: Int = 0
    private var startY: Int = 0
    lateinit var binding: ActivityAddFavoriteBinding

    override fun findBridgeFragmentTagName(): String = AddFavoriteContract::class.java.name

    override fun inject() = injector.inject(this)

    override fun retrieveAssociatedPresenterInstance(): AddFavoriteContract.Presenter = presenter

    /**
     * super is not called, so Back does not finish at once; finishWithAnimation finishes the
     * activity after the hide animation.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() = finishWithAnimation()

    override fun onMyCreate(savedInstanceState: Bundle?) {
        // Throws IllegalArgumentException if either origin key is missing, or if none of the three
        // payload keys is present.
        require(intent.hasExtra(START_X_KEY) && intent.hasExtra(START_Y_KEY)
                && (intent.hasExtra(SAVED_FAVORITE) || intent.hasExtra(FavoriteType.ITEM_LEVEL.name)
                || intent.hasExtra(FavoriteType.ORDER_LEVEL.name))) {
            "Use newIntent to build intent with required parameters"
        }

        binding = ActivityAddFavoriteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        startX = intent.getIntExtra(START_X_KEY, 0)
        startY = intent.getIntExtra(START_Y_KEY, 0)

        // The reveal runs only on first creation and waits until myContent is attached to a
        // window. After recreation the content is shown at once with no animation.
        if (null == savedInstanceState) {
            binding.myContent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(attachedRoot: View) {
                    attachedRoot.visibility = View.VISIBLE
                    // The keyboard is opened for the nickname field in the callback passed to
                    // reveal.
                    circularRevealDelegate.reveal(attachedRoot, startX, startY, calculateScreenDiagonal()) {
                        keyboardController.show(binding.favoriteNickname)
                    }
                }
                override fun onViewDetachedFromWindow(detachedRoot: View) = Unit
            })
        } else {
            binding.myContent.visibility = View.VISIBLE
        }

    }

    public override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Only item candidates give a suggested name; order candidates leave this null.
        var suggestedNickname: String? = null
        if (intent.hasExtra(FavoriteType.ITEM_LEVEL.name)) {
            intent.getParcelableExtra<FavoriteItemCandidate>(FavoriteType.ITEM_LEVEL.name)?.let {
                presenter.setMenuItem(it.menuItem)
                suggestedNickname = it.menuItem.getName()
            }
        } else if (intent.hasExtra(FavoriteType.ORDER_LEVEL.name)) {
            intent.getParcelableExtra<FavoriteOrderCandidate>(FavoriteType.ORDER_LEVEL.name)?.let {
                presenter.setCart(it.getCartStateForm())
            }
        }

        if (intent.hasExtra(SAVED_FAVORITE)) {
            // The text is read before the presenter gets the favorite, because showUpdateFavorite
            // overwrites the field. After recreation, the user's edited text is written back over
            // it.
            val restoredNickname = binding.favoriteNickname.text.toString()
            presenter.setFavoriteForUpdate(intent.getParcelableExtra<Favorite>(SAVED_FAVORITE))
            if (null != savedInstanceState) binding.favoriteNickname.setText(restoredNickname)
        } else if (null != suggestedNickname && null == savedInstanceState) {
            binding.favoriteNickname.setText(suggestedNickname)
            binding.favoriteNickname.setSelectAllOnFocus(true)
            binding.favoriteNickname.requestFocus()
        }


        binding.saveFavorite.setOnClickListener(bounceCop.watchThisClickListener { save() })
        binding.cancelFavorite.setOnClickListener { finishWithAnimation() }
        binding.favoriteNickname.addTextChangedListener(ClearErrorAfterTextChangeWatcher(binding.favoritesNicknameInputLayout))
        binding.favoriteNickname.setOnEditorActionListener(bounceCop.watchThisEditorActionListener(6) { view, i, keyEvent ->
            save()
            // Returning true marks the editor action as handled.
            true
        })
    }

    /**
     * No validation happens here: the raw text goes to the presenter, and rejected names come back
     * through showErrorOnNicknameField.
     */
    private fun save() {
        keyboardController.hide(binding.favoriteNickname)

        presenter.saveFavorite(binding.favoriteNickname.text.toString())
    }

    override fun showErrorOnNicknameField(errorText: String) {
        binding.favoriteNickname.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
        binding.favoritesNicknameInputLayout.error = errorText
        binding.favoriteNickname.requestFocus()
        keyboardController.show(binding.favoriteNickname)
        // Switches back from the progress view that showProgress displayed, so the save control is
        // usable again.
        binding.saveFavoriteViewSwitcher.showPrimary()
    }

    override fun showFavoriteSaved(favorite: Favorite) {
        // The caller reads the saved favorite from the result under the SAVED_FAVORITE key.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(SAVED_FAVORITE, favorite)
        })

        finishWithAnimation()
    }

    override fun showFavoriteNotSaved() {
        binding.saveFavoriteViewSwitcher.showPrimary()
        userNotifier.notifyUserError(this, supportFragmentManager, getString(R.string.generic_save_favorite_error_message))
    }

    override fun showProgress() {
        binding.saveFavoriteViewSwitcher.showSecondary()
    }

    /**
     * This value is used as the reveal radius so the circle covers the whole screen from any
     * origin. For example, 1080x1920 gives sqrt(1166400 + 3686400) ≈ 2202.9, which ceil turns into
     * 2203, so the radius never falls short.
     */
    internal fun calculateScreenDiagonal(): Int {
        val realSize = DisplayMetrics().let {
            windowManager.defaultDisplay.getMetrics(it)
            Point(it.widthPixels, it.heightPixels)
        }

        return Math.ceil(Math.sqrt(Math.pow(realSize.y.toDouble(), 2.0) + Math.pow(realSize.x.toDouble(), 2.0))).toInt()
    }

    private fun finishWithAnimation() {
        keyboardController.hide(binding.favoriteNickname)
        // The content is made invisible only after the hide animation ends, and only then does the
        // activity finish.
        circularRevealDelegate.hide(findViewById(R.id.my_content), startX, startY, calculateScreenDiagonal()) {
            binding.myContent.visibility = View.INVISIBLE
            supportFinishAfterTransition()
        }
    }

    /**
     * Used for an existing favorite: the save button is relabelled and the field shows the current
     * nickname.
     */
    override fun showUpdateFavorite(nickname: String) {
        binding.saveFavorite.setText(R.string.update)
        binding.favoriteNickname.setText(nickname)
    }
}
