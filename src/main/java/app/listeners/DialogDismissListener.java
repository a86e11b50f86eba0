/*
 * Click handler that dismisses the dialog it was constructed with.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.translatorcamera.MainActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
