/*
 * View callbacks for deleting a location: confirming removal, showing progress, and reporting
 * errors.
 */
package com.sollavel.android.location;

public interface DeletableLocation {
    void confirmLocationRemoval(DestinationModel item);

    void hideProgress();

    void showError(String message);

    void showErrorDeletingLocation();

    void showProgress();
}
