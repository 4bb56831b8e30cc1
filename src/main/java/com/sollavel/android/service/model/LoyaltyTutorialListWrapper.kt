package com.sollavel.android.service.model

import com.sollavel.android.service.model.v2.WelcomeModalContent

/**
 * Service response wrapper for loading the loyalty tutorial modal content.
 */
class LoyaltyTutorialListWrapper : Wrapper<WelcomeModalContent>()
