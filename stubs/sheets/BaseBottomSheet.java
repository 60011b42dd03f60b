// Stand-in for Material's BottomSheetDialogFragment: show puts the fragment's view in a dialog at
// the bottom of its activity; dismissing the dialog destroys the view.
package sheets;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.r_2;

public class BaseBottomSheet extends r_2 {
    public Dialog dialog;

    /**
     * Runs only the view hooks, unlike DialogFragment.show's full fragment lifecycle.
     */
    public void show(Activity activity) {
        host = activity;
        dialog = new Dialog(activity);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        layoutInflater = onGetLayoutInflater(null);
        View view = onCreateView(layoutInflater, null);
        dialog.setContentView(view);
        onViewCreated(view, null);
        dialog.setOnDismissListener(shown -> onDestroyView());
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return dialog.getLayoutInflater();
    }
}
