/*
 * Receives click callbacks from the AboutLibraries list and records analytics only for clicks on a
 * library's author or content area, logging each with Timber and tracking one event built by the
 * factory. Every other callback does nothing. Each boolean callback returns false, which in
 * AboutLibraries' listener contract leaves the click unconsumed, so the library's default handling
 * still runs.
 */
package com.sollavel.android.licenses;

import android.view.View;

import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.LibsConfiguration;

import com.mikepenz.aboutlibraries.entity.Library;

import timber.log.Timber;

/**
 * Click listener for library entries on AboutLibraries's own UI.
 */
public class LicensesListener implements LibsConfiguration.LibsListener {

    /**
     * Builds the event for each tracked click; one instance serves every callback.
     */
    private final LicensesEventFactory eventFactory;

    public LicensesListener(LicensesEventFactory eventFactory) {
        this.eventFactory = eventFactory;
    }

    /**
     * A fresh event is built and tracked immediately on every click, with no deduplication of
     * repeated clicks.
     */
    private void trackLibraryClicked(Library library) {
        eventFactory.newLibraryClickedEvent(library).track();
    }

    @Override
    public void onIconClicked(View v) {
        // no-op
    }

    @Override
    public boolean onIconLongClicked(View v) {
        return false;
    }

    @Override
    public boolean onLibraryAuthorClicked(View v, Library library) {
        Timber.i("Library Author clicked");
        // Author and content clicks send the same event with only the library name, so analytics
        // cannot tell the two apart.
        trackLibraryClicked(library);

        return false;
    }

    @Override
    public boolean onLibraryAuthorLongClicked(View v, Library library) {
        return false;
    }

    @Override
    public boolean onLibraryBottomClicked(View v, Library library) {
        return false;
    }

    @Override
    public boolean onLibraryBottomLongClicked(View v, Library library) {
        return false;
    }

    @Override
    public boolean onLibraryContentClicked(View v, Library library) {
        Timber.i("Library Content clicked");
        trackLibraryClicked(library);

        return false;
    }

    @Override
    public boolean onLibraryContentLongClicked(View v, Library library) {
        return false;
    }

    @Override
    public boolean onExtraClicked(View v, Libs.SpecialButton specificVal) {
        return false;
    }

}
