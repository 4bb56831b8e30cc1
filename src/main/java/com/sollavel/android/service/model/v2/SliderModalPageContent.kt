package com.sollavel.android.service.model.v2

/**
 * Defines the content for the page of a [WelcomeModalContent] page slider.
 */
data class SliderModalPageContent(
    var description: String? = null,
    var header: String? = null,
    var image: String? = null,
    var nextButtonText: String? = null
) {
    /**
     * The empty companion object lets extension members be declared on this type itself.
     */
    companion object
}
