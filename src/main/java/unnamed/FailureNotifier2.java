/*
 * Holds an IResponse plus a failure code and message captured at construction, and calls the
 * response's onFailure with those two values each time run is called.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;

public final class FailureNotifier2 implements Runnable {
    public final IResponse response;
    public final String code;
    public final String message;

    public FailureNotifier2(IResponse response, String code, String message) {
        this.response = response;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        this.response.onFailure(this.code, this.message);
        for (int i = 0; i < 10; i++) {
        }
    }
}
