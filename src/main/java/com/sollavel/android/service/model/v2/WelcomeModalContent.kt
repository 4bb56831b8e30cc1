package com.sollavel.android.service.model.v2

/**
 * Defines the content displayed on the WelcomeModal screen.
 */
data class WelcomeModalContent(
    var modalPages: List<SliderModalPageContent>? = null
) {
    /**
     * The empty companion object gives extension members a place on this type.
     */
    companion object
}
