/*
 * Turns cart update results from an Rx stream into calls on the current CartUpdateViewer and
 * leaves the success case to subclasses through showSuccess. The view is read from the
 * ViewProvider on each call and may be absent, in which case nothing is shown. Completion and
 * errors end the progress indicator, but onNext does not.
 */
package com.sollavel.android.cart

import com.sollavel.android.mvp.ViewProvider
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.store.error.StoreError

abstract class CartUpdateSubscriber(
        private val viewProvider: ViewProvider<CartUpdateViewer?>) : BaseSubscriber<RepositoryStatus?>() {
    override fun onCompleted() {
        viewProvider.view?.stopCartUpdateProgress()
    }

    /**
     * Unsubscribes after reporting, so no further events reach this subscriber.
     */
    override fun onError(throwable: Throwable) {
        showError()
        viewProvider.view?.stopCartUpdateProgress()
        unsubscribe()
    }

    open fun showError() {
        viewProvider.view?.showCartGenericError()
    }

    override fun onNext(cartUpdateStatus: RepositoryStatus?) {
        // handled is null when the status is null or when a warning branch finds no view; both
        // cases fall through to showError below.
        val handled: Unit? = if (cartUpdateStatus != null) {
            when {
                cartUpdateStatus.isSuccess() -> {
                    showSuccess(cartUpdateStatus)
                    Unit
                }
                cartUpdateStatus.hasWarning() -> {
                    val warningCode = cartUpdateStatus.getWarningCode()
                    when {
                        // A warning code that names a StoreError constant is shown as a
                        // store-unavailable error for that constant.
                        warningCode?.let { StoreError.contains(it) } ?: false -> {
                            viewProvider.view?.let { view ->
                                warningCode.let { warning ->
                                    view.showStoreUnavailable(StoreError.valueOf(warning))
                                    return@let Unit
                                }
                            }

                        }
                        (warningCode == "SWAP_FAILED_DUE_TO_ADD") || (warningCode == "SWAP_FAILED_DUE_TO_REMOVE") -> {
                            // The two swap-failure codes are passed to the view as the message
                            // text itself, while all other warnings show the text from
                            // getWarning().
                            viewProvider.view?.let { view ->
                                warningCode?.let { warning ->
                                    view.showCartWarningMessage(warning)
                                    return@let Unit
                                }
                            }
                        }
                        else -> {
                            viewProvider.view?.let { view ->
                                view.showCartWarningMessage(cartUpdateStatus.getWarning())
                                return@let Unit
                            }
                        }
                    }
                }
                else -> {
                    showError()
                    Unit
                }
            }
        } else {
            null
        }
        if (handled == null) {
            showError()
        }
    }

    abstract fun showSuccess(cartUpdateStatus: RepositoryStatus)

}
