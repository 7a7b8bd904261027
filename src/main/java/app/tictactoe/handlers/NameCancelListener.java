/*
 * When the name dialog is cancelled, hides the keyboard, copies the trimmed text from the edit
 * field into the activity's name label and dismisses the dialog.
 */
package app.tictactoe.handlers;

import android.content.DialogInterface;
import android.widget.EditText;

import com.digisah.tictactoe.SelectionActivity;

public final class NameCancelListener implements DialogInterface.OnCancelListener {
    public final SelectionActivity activity;
    public final EditText text;

    public NameCancelListener(SelectionActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        SelectionActivity.hideKeyboard(activity);
        // Trimming means "  Ann " shows as "Ann".
        activity.binding.nameText.setText(text.getText().toString().trim());
        activity.nameDialog.dismiss();
    }
}
