/*
 * Runnable that shows a short toast with the stored message in the owner's context. The context is
 * read when run executes, not when the runnable is created, so the task can be posted to whichever
 * thread must show the toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.xm.ark.base.utils.toast.ToastUtils;

public class ToastRunnable implements Runnable {
    public final ToastHolder owner;
    public final String message;

    public ToastRunnable(ToastHolder owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        Context content = owner.context;
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // String concatenation turns a null message into the text "null" instead of failing.
        ToastUtils.makeText(content, message + SafeDecrypt.decrypt(""), Toast.LENGTH_SHORT).show();
        if (1 << 26 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
