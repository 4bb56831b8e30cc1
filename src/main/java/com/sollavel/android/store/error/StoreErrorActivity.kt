/*
 * Shows a store error as a dialog. The launch method puts the StoreError in the intent, plus the
 * caller's screen name when the caller is a BaseInjectionActivity that has one. onPostCreate reads
 * the error back and shows StoreErrorDialog, and onResume reports the forwarded screen name.
 */
package com.sollavel.android.store.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.store.error.dialog.StoreErrorDialog
import javax.inject.Inject

/**
 * This activity is responsible for displaying the store error dialog.
 */
class StoreErrorActivity : BaseInjectionActivity<StoreErrorContract.Presenter>(), StoreErrorContract.View {

    /**
     * Filled by inject(); as a lateinit property, reading it before that throws.
     */
    @Inject
    lateinit var presenter: StoreErrorContract.Presenter

    override fun onMyCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_store_error)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Without a KEY_ERROR extra no dialog is shown; an extra of another Serializable type
        // fails the cast.
        intent?.getSerializableExtra(KEY_ERROR)?.let {
            val errorCode: StoreError = it as StoreError
            StoreErrorDialog.newInstance(errorCode).show(supportFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        intent?.getStringExtra(SCREEN_NAME)?.let {
            setCurrentScreen(it)
        }
    }

    override fun findBridgeFragmentTagName(): String {
        return StoreErrorContract::class.java.name
    }

    override fun retrieveAssociatedPresenterInstance(): StoreErrorContract.Presenter {
        return presenter
    }

    override fun inject() {
        injector.inject(this)
    }

    companion object {

        /**
         * store error code
         */
        const val KEY_ERROR = "key_error"

        /**
         * screen name of the launching activity
         */
        const val SCREEN_NAME = "SCREEN_NAME"

        /**
         * @param context which calls to launch this activity.
         * @param storeError which is  used to determine error type the store returned.
         */
        fun launch(context: Context, storeError: StoreError) {
            val intent = Intent(context, StoreErrorActivity::class.java)
            intent.putExtra(KEY_ERROR, storeError)
            // Null when the context is not a BaseInjectionActivity, so the extra is left out and
            // onResume skips setCurrentScreen.
            val screenTracker =
                (context as? BaseInjectionActivity<*>)?.screenName
            screenTracker?.let { intent.putExtra(SCREEN_NAME, it) }
            context.startActivity(intent)
        }
    }
}
