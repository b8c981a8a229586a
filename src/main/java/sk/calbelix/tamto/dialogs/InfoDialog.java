/*
 * Shows an alert with an info icon, a title and a message, and one OK button that dismisses it.
 * The title and message travel in the fragment arguments, so the dialog can rebuild itself when
 * the system recreates the fragment.
 */
package sk.calbelix.tamto.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import sk.calbelix.tamto.pub.R;

public class InfoDialog extends DialogFragment {

    /**
     * title is a string resource id, not text; desc is shown as the message exactly as given.
     */
    public static InfoDialog newInstance(int title, String desc) {
        InfoDialog frag = new InfoDialog();
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putString("desc", desc);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int title = getArguments().getInt("title");
        String desc = getArguments().getString("desc");
        return new AlertDialog.Builder(getActivity())
                .setIcon(R.drawable.ic_info)
                .setTitle(title)
                .setMessage(desc)
                .setPositiveButton(R.string.ok, (dialog, which) -> onOkClick(dialog, which))
                .create();
    }

    private void onOkClick(DialogInterface dialog, int which) {
        dismiss();
    }
}
