package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// signing in failed: the task goes ahead and its request answers the caller (with the server's refusal)
public final class LoginFailureCallback implements Response.ErrorListener {
    public final Runnable task;

    public LoginFailureCallback(Runnable task) {
        this.task = task;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        task.run();
    }
}
