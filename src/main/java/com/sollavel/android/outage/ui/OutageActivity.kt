/*
 * Shows a full-screen outage page. launch() starts it in a fresh task with an Outage parcelled
 * into the intent, and onPostCreate reads that Outage back to fill the title, two description
 * lines and an image, using per-code string and drawable defaults wherever the payload is blank.
 * The worth-the-wait code loops an animated drawable; other codes load the payload's image or a
 * default one. Screen display and button taps are reported through the injected presenter, and
 * both the back button and system back end the whole process instead of returning to an earlier
 * screen.
 */
package com.sollavel.android.outage.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.fullstory.FS
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.ActivityOutageBinding
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.outage.model.Outage
import com.sollavel.android.outage.ui.OutageContract.Companion.CODE_MAINTENANCE
import com.sollavel.android.outage.ui.OutageContract.Companion.CODE_TECHNICAL_DIFFICULTIES
import com.sollavel.android.outage.ui.OutageContract.Companion.CODE_WORTH_THE_WAIT
import com.sollavel.android.utils.StringsUtil

import javax.inject.Inject

import kotlin.system.exitProcess

class OutageActivity : BaseInjectionActivity<OutageContract.Presenter>(), OutageContract.View {

    @Inject
    internal lateinit var presenter: OutageContract.Presenter

    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * Assigned in onMyCreate; onPostCreate runs after creation, so setUpUIData can rely on it
     * being set.
     */
    lateinit var binding: ActivityOutageBinding

    override fun inject() {
        injector.inject(this)
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityOutageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolBar()
    }

    private fun setUpToolBar() {
        binding.shadowView.visibility = View.GONE
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // With the extra absent, or present but null (launch(activity, null) still stores the
        // key), nothing is bound: texts keep their layout values and the on-screen buttons get no
        // listeners, though system back still shuts down.
        if (intent != null && intent.hasExtra(KEY_OUTAGE_DATA)) {
            setUpUIData(intent.getParcelableExtra(KEY_OUTAGE_DATA))
        }
    }

    private fun setUpUIData(outage: Outage?) {
        outage?.let {
            presenter.trackOutageScreen(outage)
            // Worth-the-wait always uses its own wtw strings as fallbacks and a fixed second
            // description, ignoring imagePath.
            if (outage.outageCode == CODE_WORTH_THE_WAIT) {
                binding.tvTitle.text =
                    if (StringsUtil.isNullOrBlank(outage.title)) getString(R.string.outage_title_wtw) else outage.title
                binding.tvDescription1.text = if (StringsUtil.isNullOrBlank(outage.description)) {
                    getString(R.string.outage_description1_wtw)
                } else {
                    outage.description
                }
                binding.tvDescription2.text = getString(R.string.outage_description2_wtw)
                loopAnimatedPizza()
            } else {
                // Codes other than maintenance and technical difficulties, for example
                // CODE_WD_TECHNICAL_DIFFICULTIES, fall to the else branches of the getDefault
                // helpers: the wtw title and description plus the placeholder image.
                binding.tvTitle.text =
                    if (StringsUtil.isNotNullNorBlank(outage.title)) outage.title else getString(getDefaultTitleId(outage))
                binding.tvDescription1.text =
                    if (StringsUtil.isNotNullNorBlank(outage.description)) outage.description else getString(
                        getDefaultDescriptionId(outage)
                    )
                binding.tvDescription2.text = getString(R.string.outage_description2)
                loadImageFromURL(outage)
            }
            // The browser is opened first, then the tap is reported with this outage's code as the
            // event label.
            binding.btnOrderByPhone.setOnClickListener {
                openBrowser()
                presenter.orderByPhoneClicked(outage)
            }
            binding.backButton.setOnClickListener { shutDown() }
        }
    }

    private fun loadImageFromURL(outage: Outage) {
        // A blank path sets the per-code default drawable directly; otherwise the loader gets the
        // same drawable id as its fallback.
        if (StringsUtil.isNullOrBlank(outage.imagePath)) {
            FS.Resources_setImageResource(binding.imgOutage, getDefaultImageId(outage))
        } else {
            binding.progressIndicator.visibility = View.VISIBLE
            imageLoader.loadImageIntoView(
                outage.imagePath,
                binding.imgOutage,
                getDefaultImageId(outage)
            )
            binding.progressIndicator.visibility = View.GONE
        }
    }

    private fun getDefaultDescriptionId(outage: Outage): Int {
        return when (outage.outageCode) {
            CODE_MAINTENANCE -> R.string.outage_description1_sm
            CODE_TECHNICAL_DIFFICULTIES -> R.string.outage_description1_td
            else -> R.string.outage_description1_wtw
        }
    }

    private fun getDefaultTitleId(outage: Outage): Int {
        return when (outage.outageCode) {
            CODE_MAINTENANCE -> R.string.outage_title_sm
            CODE_TECHNICAL_DIFFICULTIES -> R.string.outage_title_td
            else -> R.string.outage_title_wtw
        }
    }

    private fun getDefaultImageId(outage: Outage): Int {
        return when (outage.outageCode) {
            CODE_MAINTENANCE -> R.drawable.outage_store_maintenance
            CODE_TECHNICAL_DIFFICULTIES -> R.drawable.outage_technical_difficulties
            else -> R.drawable.image_placeholder
        }
    }

    private fun openBrowser() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(URL)
        startActivity(intent)
    }

    /**
     * Each run creates a fresh drawable and installs it on imgOutage. When it ends, the callback
     * unregisters itself from the view's current drawable (the one just installed) and calls this
     * method again, so the animation restarts until the activity is destroyed.
     */
    private fun loopAnimatedPizza() {
        val animatedVectorDrawable =
            AnimatedVectorDrawableCompat.create(this, R.drawable.animated_pizza)
        binding.imgOutage.setImageDrawable(animatedVectorDrawable)
        val animationCallback: Animatable2Compat.AnimationCallback = object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable) {
                super.onAnimationEnd(drawable)
                val animatedDrawable = (binding.imgOutage.drawable as AnimatedVectorDrawableCompat)
                animatedDrawable.unregisterAnimationCallback(this)
                if (!isDestroyed) loopAnimatedPizza()
            }
        }
        // If create returns null, the view is cleared and no callback or start happens, so the
        // loop never begins.
        animatedVectorDrawable?.registerAnimationCallback(animationCallback)
        animatedVectorDrawable?.start()
    }

    override fun onBackPressed() {
        shutDown()
    }

    /**
     * finishAffinity closes every activity in this task, then exitProcess(0) terminates the app
     * process, so the next launch starts from scratch.
     */
    private fun shutDown() {
        finishAffinity()
        exitProcess(0)
    }

    override fun retrieveAssociatedPresenterInstance() = presenter

    /**
     * Returns the contract's class name as the tag string the base class requests.
     */
    override fun findBridgeFragmentTagName(): String = OutageContract::class.java.name

    companion object {
        const val KEY_OUTAGE_DATA = "outage_data"
        const val URL = "https://locations.store.example/"

        @JvmStatic
        fun launch(activity: BaseInjectionActivity<*>, outage: Outage?) {
            Intent(activity, OutageActivity::class.java).also {
                val bundle = Bundle()
                bundle.putParcelable(KEY_OUTAGE_DATA, outage)
                it.putExtras(bundle)
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.run { activity.startActivityWhenWeAreInTheForeground(this) }
        }
    }
}
