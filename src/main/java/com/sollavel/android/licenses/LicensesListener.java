package com.sollavel.android.licenses;

import android.view.View;

import da.b;
import da.d_2;

import ea.a_2;

import timber.log.Timber;

/**
 * Click listener for library entries on AboutLibraries's own UI.
 */
public class LicensesListener implements d_2.a_2 {

    private final LicensesEventFactory eventFactory;

    public LicensesListener(LicensesEventFactory eventFactory) {
        this.eventFactory = eventFactory;
    }

    /**
     * Builds and sends the event at once; each call tracks exactly one event.
     */
    private void trackLibraryClicked(a_2 library) {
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

    /**
     * Only author and content clicks are tracked; every handler returns false, so tracking never
     * changes the result reported back.
     */
    @Override
    public boolean onLibraryAuthorClicked(View v, a_2 library) {
        Timber.i("Library Author clicked");
        trackLibraryClicked(library);

        return false;
    }

    @Override
    public boolean onLibraryAuthorLongClicked(View v, a_2 library) {
        return false;
    }

    @Override
    public boolean onLibraryBottomClicked(View v, a_2 library) {
        return false;
    }

    @Override
    public boolean onLibraryBottomLongClicked(View v, a_2 library) {
        return false;
    }

    @Override
    public boolean onLibraryContentClicked(View v, a_2 library) {
        // Same event as an author click, so the two kinds of click cannot be told apart in
        // analytics.
        Timber.i("Library Content clicked");
        trackLibraryClicked(library);

        return false;
    }

    @Override
    public boolean onLibraryContentLongClicked(View v, a_2 library) {
        return false;
    }

    @Override
    public boolean onExtraClicked(View v, b.b_2 specificVal) {
        return false;
    }

}
