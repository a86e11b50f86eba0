/*
 * The same dialog-supplying fragment as AlertDialogFragment, but built on the androidx
 * DialogFragment. Its fallback dialog takes its context from getContext rather than an activity.
 * Cancel events go to cancelListener when one is set.
 */
package app.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public class SupportAlertDialogFragment extends DialogFragment {

  @Nullable public Dialog fallbackDialog;
  public Dialog dialog = null;

  public DialogInterface.OnCancelListener cancelListener = null;

  @Override
  public void onCancel(@NonNull DialogInterface dialogInterface) {
    if (cancelListener != null) {
      cancelListener.onCancel(dialogInterface);
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle bundle) {
    // With no dialog supplied, it calls setShowsDialog(false) and creates one empty AlertDialog
    // that is reused. requireNonNull throws NullPointerException when the fragment is not attached
    // to a context.
    Dialog dialog = this.dialog;
    if (dialog == null) {
      setShowsDialog(false);
      if (this.fallbackDialog == null) {
        Context context = getContext();
        Objects.requireNonNull(context, "null reference");
        this.fallbackDialog = new AlertDialog.Builder(context).create();
      }
      dialog = this.fallbackDialog;
    }
    return dialog;
  }

  @Override
  public void show(@NonNull FragmentManager fragmentManager, @Nullable String str) {
    super.show(fragmentManager, str);
  }
}
