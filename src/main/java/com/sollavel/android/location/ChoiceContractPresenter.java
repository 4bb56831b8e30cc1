/*
 * Presenter actions for a list of saved destinations: searching from one, and requesting,
 * confirming or cancelling its removal.
 */
package com.sollavel.android.location;

public interface ChoiceContractPresenter {

    void cancelLocationRemoval();

    boolean isSearching(DestinationModel item);

    void removeLocation(long id);

    void removeLocationRequested(DestinationModel item);

    void search(DestinationModel item);

}
