/*
 * Volley error listener for the logout hint screen that shows a toast whenever a request fails.
 * The VolleyError passed in is not inspected.
 */
package unnamed;

import android.os.Build;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.adcore.logout.LogoutHintActivity;

public class ErrorToastListener implements Response.ErrorListener {
    public final LogoutHintActivity activity;

    public ErrorToastListener(LogoutHintActivity logoutHintActivity) {
        this.activity = logoutHintActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Duration 1 is Toast.LENGTH_LONG. The activity captured at construction serves as the
        // toast's context.
        Toast.makeText(this.activity, SafeDecrypt.decrypt(""), 1).show();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
