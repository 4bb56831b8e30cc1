/*
 * Swallows each value and error from the menu launch-time tracking call, surfacing nothing to the
 * user.
 */
package com.sollavel.android.menu

import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.rx.BaseSubscriber

class TrackTimeToShowMenuSubscriber : BaseSubscriber<RepositoryStatus>(){
	override fun onError(e: Throwable) {}
	override fun onNext(repositoryStatus: RepositoryStatus) {}
}
