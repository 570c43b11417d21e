/*
 * Drains queued frames of an OkHttp RealWebSocket by calling writeOneFrame until it returns false.
 * An IOException ends the loop and is handed to failWebSocket with a null response.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.ws.RealWebSocket;

public final class FrameWriterTask implements Runnable {
    public final RealWebSocket socket;

    @Override
    public final void run() {
        RealWebSocket webSocket = this.socket;
        try {
            while (webSocket.writeOneFrame()) {
            }
        } catch (IOException e) {
            webSocket.failWebSocket(e, null);
        }
    }

    public FrameWriterTask(RealWebSocket webSocket) {
        this.socket = webSocket;
    }
}
