package unnamed;

import android.content.DialogInterface;

/**
 * OK button of the plain alert dialogs. It closes the dialog, then runs the action the dialog was
 * shown with, when there is one (an ActionTask); with no action, or another owner, closing is all
 * it does.
 */
public final class DialogListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int mode;

    public DialogListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    public DialogListener(int mode, Object target) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (this.target instanceof ActionTask) {
            ((ActionTask) this.target).invoke();
        } else if (this.target instanceof DialogInterface.OnClickListener) {
            // A listener that wraps another button action hands the click on.
            ((DialogInterface.OnClickListener) this.target).onClick(dialog, which);
        }
    }
}
