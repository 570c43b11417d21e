/*
 * An AlertDialog with platform OK and Cancel buttons wired to a listener. Both buttons close the
 * dialog, since AlertDialog dismisses on any button press.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

// a prompt over a page: confirm or cancel, told to the listener
public class PromptDialog extends AlertDialog {
    public final PromptDialogListener listener;

    public PromptDialog(Activity activity, PromptDialogListener listener) {
        super(activity);
        this.listener = listener;
        // The platform's ok and cancel strings follow the system language, so no app strings are
        // needed.
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), (DialogInterface dialog, int which) -> listener.onConfirm());
        setButton(BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), (DialogInterface dialog, int which) -> listener.onCancel());
    }

    /**
     * Both methods default to doing nothing, so implementers override only the buttons they care
     * about.
     */
    public interface PromptDialogListener {
        default void onConfirm() {
        }

        default void onCancel() {
        }
    }
}
