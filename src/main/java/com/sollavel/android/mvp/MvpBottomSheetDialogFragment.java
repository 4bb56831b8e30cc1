package com.sollavel.android.mvp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sollavel.android.R;

import java.util.Objects;

/**
 * A simple dialog fragment which ties to an associated presenter. The dialog itself is modal and
 * follows Material bottom sheet style.
 *
 * @param <P> - The presenter this fragment will interact with.
 */
abstract public class MvpBottomSheetDialogFragment<P extends MvpPresenter>
    extends MvpDialogFragment<P> {

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
    // The show listener only checks that the Material bottom-sheet container exists. If it is
    // missing, showing the dialog throws NullPointerException.
    dialog.setOnShowListener(
        dialogInterface ->
            Objects.requireNonNull(dialog.findViewById(R.id.design_bottom_sheet)));
    return dialog;
  }

}
