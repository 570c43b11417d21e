/*
 * A dialog built in code: a vertical layout holds the message text and, below it, a text view that
 * acts as the answer button. The choice number and the listener are kept in final fields, and the
 * button's click goes to a DialogDismissClickListener built on this dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

// a question with one answer: the answer's button hands the choice to the listener and closes the dialog
public class ChoiceDialog extends Dialog {
    public interface ChoiceListener {
        void onChoose(int choice);
    }

    public final int choice;
    public final ChoiceListener listener;

    public ChoiceDialog(Context context, String message, String answer, int choice, ChoiceListener listener) {
        super(context);
        this.choice = choice;
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The padding values are raw pixels and are not scaled for screen density.
        root.setPadding(48, 48, 48, 48);
        TextView text = new TextView(context);
        text.setText(message);
        root.addView(text);
        TextView button = new TextView(context);
        button.setText(answer);
        button.setPadding(0, 32, 0, 0);
        button.setOnClickListener(new DialogDismissClickListener(this));
        root.addView(button);
        setContentView(root);
    }
}
