/*
 * Shows a titled list of pictograms with one OK button. The pictograms are picked by a string of
 * '0'/'1' flags passed as the description, collected into ContentHolder.Pictogram entries and
 * shown through PictoListAdapter in the alert.
 */
package sk.calbelix.tamto.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;

import sk.calbelix.tamto.adapters.PictoListAdapter;
import sk.calbelix.tamto.api.models.base.ContentHolder;
import sk.calbelix.tamto.pub.R;

public class PictoDialog extends DialogFragment {

    public static PictoDialog newInstance(int title, String desc) {
        PictoDialog frag = new PictoDialog();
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

        ArrayList<ContentHolder.Pictogram> dataModels = new ArrayList<>();

        assert desc != null;
        // Character i of desc is the flag for ContentHolder.pictograms entry i. With "0110", only
        // entries 1 and 2 are added, in that order. Any character other than '1' counts as unset,
        // and null entries are skipped.
        char[] bitArray = desc.toCharArray();
        int iter = 0;
        for (char bit : bitArray) {
            if (bit == '1' && ContentHolder.pictograms.get(iter) != null) {
                dataModels.add(ContentHolder.pictograms.get(iter));
            }
            iter++;
        }
        PictoListAdapter adapter = new PictoListAdapter(getActivity(), dataModels);

        return new AlertDialog.Builder(getActivity())
                .setIcon(R.drawable.ic_info)
                .setTitle(title)
                .setAdapter(adapter, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> onOkClick(dialog, which))
                .create();
    }

    private void onOkClick(DialogInterface dialog, int which) {
        dismiss();
    }
}
