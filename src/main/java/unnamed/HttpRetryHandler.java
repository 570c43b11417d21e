/*
 * Retry policy for Apache HttpClient. retryRequest allows a retry while the execution count is at
 * most 5, for exceptions of a retriable class or of any class outside the non-retriable set.
 * Before each approved retry it sleeps 1.5 seconds on the calling thread. Both sets are static,
 * filled once at class load and shared by every instance.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.util.HashSet;

import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

public class HttpRetryHandler implements HttpRequestRetryHandler {

    public HttpRetryHandler(int maxRetries, int retryDelay) {
    }

    public static final HashSet<Class<?>> retriableExceptions = new HashSet<Class<?>>();
    public static final HashSet<Class<?>> nonRetriableExceptions = new HashSet<Class<?>>();

    static {
        retriableExceptions.add(org.apache.http.NoHttpResponseException.class);
        retriableExceptions.add(java.net.UnknownHostException.class);
        retriableExceptions.add(java.net.SocketException.class);
        retriableExceptions.add(org.apache.http.conn.ConnectTimeoutException.class);
        retriableExceptions.add(java.net.SocketTimeoutException.class);

        nonRetriableExceptions.add(java.io.InterruptedIOException.class);
        nonRetriableExceptions.add(javax.net.ssl.SSLException.class);

    }

    /**
     * Matches by isInstance, so a subclass of a listed class also matches. For example, a
     * ConnectException matches because it is a SocketException.
     */
    public boolean containsInstanceOf(HashSet<Class<?>> map, Throwable exception) {
        for (Class<?> temp : map) {
            if (temp.isInstance(exception)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean retryRequest(IOException exception, int i, HttpContext httpContext) {
        Boolean b = (Boolean) httpContext.getAttribute(ExecutionContext.HTTP_REQ_SENT);
        boolean sent = (b != null && b.booleanValue());
        boolean retry = true;
        // Counts above 5 stop retrying whatever the exception type.
        if (i > 5) {// 重试次数
            retry = false;
        } else if (containsInstanceOf(retriableExceptions, exception)) {
            retry = true;
        } else if (!containsInstanceOf(nonRetriableExceptions, exception)) {
            retry = true;
        } else {
            retry = false;
        }

        if (retry) {// 重试间隔
            // Blocks the thread executing the request for 1500 ms before HttpClient retries it.
            SystemClock.sleep(1500);
        } else {
            exception.printStackTrace();
        }
        return retry;
    }
}
