/*
 * Sets up session recording in two stages. Construction registers this object as the FS ready
 * listener. init then watches the Leanplum flag enableFullStory, and the first time a change
 * reports true, FS is restarted. Once a session is ready, its URL is stored as a crash-reporting
 * key.
 */
package com.sollavel.android.fullstory

import android.app.Application
import com.fullstory.FS
import com.fullstory.FSOnReadyListener
import com.fullstory.FSSessionData
import com.leanplum.Var
import com.leanplum.callbacks.VariableCallback
import com.sollavel.android.app.ApplicationInitializer
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.monitoring.CrashReporting

class FullStoryInitializer(val crashReporting: CrashReporting) : ApplicationInitializer, FSOnReadyListener {
    private val valueChangeHandler: VariableCallback<Boolean>

    init {
        FS.setReadyListener(this)
        valueChangeHandler = object : VariableCallback<Boolean>() {
            override fun handle(variable: Var<Boolean>) {
                if (variable.value()) {
                    FS.restart()
                    // The handler removes itself after the first true value, so later changes to
                    // the flag can never trigger a second restart.
                    LeanplumVariables.enableFullStory.removeValueChangedHandler(this)
                }
            }
        }
    }

    override fun init(application: Application) {
        LeanplumVariables.enableFullStory.addValueChangedHandler(valueChangeHandler)
    }

    override fun onReady(data: FSSessionData?) {
        // If data is null, a null URL is passed under the "FullStoryURL" key.
        crashReporting.setCrashKeys("FullStoryURL", data?.getCurrentSessionURL())
    }
}
