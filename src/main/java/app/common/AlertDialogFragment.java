/*
 * Shows a dialog fragment whose dialog is handed in through the public dialog field, or an empty
 * AlertDialog when none was set. Cancel events go to an optional listener. Callers set dialog and
 * cancelListener before the framework calls onCreateDialog.
 */
package app.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class AlertDialogFragment extends DialogFragment {

    @Nullable
    public Dialog fallbackDialog;
    public Dialog dialog = null;

    public DialogInterface.OnCancelListener cancelListener = null;

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        // With no dialog supplied, it calls setShowsDialog(false) and builds one empty AlertDialog
        // from the host activity. That dialog is kept, so later calls return the same instance.
        // requireNonNull throws when the fragment has no activity.
        Dialog dialog = this.dialog;
        if (dialog == null) {
            setShowsDialog(false);
            if (this.fallbackDialog == null) {
                Activity activity = getActivity();
                Objects.requireNonNull(activity, "null reference");
                this.fallbackDialog = new AlertDialog.Builder(activity).create();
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
