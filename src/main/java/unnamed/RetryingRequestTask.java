/*
 * Runs one HTTP request on an Apache HttpClient, retrying through the client's retry handler. It
 * reports each stage to a response handler: start, retry, failure, the response messages and
 * finish. Cancellation is polled between steps through isCancelled, which fires onCancel once, and
 * only before the task has finished. For a file handler, an existing writable file makes the
 * request resume with a Range header from the file's length. run is the entry point: it calls
 * executeWithRetry, which calls executeRequest.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.protocol.HttpContext;

public class RetryingRequestTask implements Runnable {

    public final AbstractHttpClient client;
    public final HttpContext context;
    public final HttpUriRequest request;
    public final ResponseHandler responseHandler;

    /**
     * Read only through isCancelled; this class itself never sets it to true.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public boolean started;
    /**
     * Incremented before each retry-handler call, so the first retry decision sees 1.
     */
    public int retryCount;
    /**
     * Set only at the very end of run; once it is true, isCancelled no longer fires onCancel.
     */
    public volatile boolean finished;
    /**
     * Guarded by this object's monitor; it keeps onCancel from firing more than once.
     */
    public boolean aborted;


    public RetryingRequestTask(AbstractHttpClient client, HttpContext context,
                         HttpUriRequest request, ResponseHandler responseHandler) {
        ReflectUtils2.checkNotNull(client, "client");
        this.client = client;

        ReflectUtils2.checkNotNull(context, "context");
        this.context = context;

        ReflectUtils2.checkNotNull(request, "request");
        this.request = request;

        ReflectUtils2.checkNotNull(responseHandler, "responseHandler");
        this.responseHandler = responseHandler;
    }

    public final void executeWithRetry() throws IOException {
        HttpRequestRetryHandler retryHandler = client.getHttpRequestRetryHandler();

        IOException cause = null;
        boolean retry = true;

        while (retry) {
            try {
                try {
                    executeRequest();
                    return;
                } catch (UnknownHostException e) {
                    cause = new IOException("UnknownHostException exception: " + e.getMessage());
                    // The handler gets the original exception, while cause keeps a wrapped
                    // IOException for the final throw.
                    retry = (retryCount >= 0) && retryHandler.retryRequest(e, ++retryCount, context);
                } catch (NullPointerException e) {
                    cause = new IOException("NPE in HttpClient: " + e.getMessage());
                    // A NullPointerException is wrapped first, and the wrapped IOException is what
                    // the retry handler judges.
                    retry = retryHandler.retryRequest(cause, ++retryCount, context);
                } catch (IOException e) {
                    // A failure after cancellation returns quietly, so run reports no failure for
                    // it.
                    if (isCancelled()) {
                        // Eating exception, as the request was cancelled
                        return;
                    }
                    cause = e;
                    retry = retryHandler.retryRequest(cause, ++retryCount, context);
                }
                // onRetry gets the updated count, and only when another attempt will follow.
                if (retry) {
                    responseHandler.onRetry(retryCount);
                }
            } catch (Exception e) {
                // any other failure ends the retry loop
                cause = new IOException(TextBuilders.newBuilderWith("Unhandled exception: ").append(e.getMessage()).toString());
                // This also catches exceptions thrown by retryRequest, by onRetry, and any runtime
                // exception from executeRequest other than a NullPointerException.
                break;
            }
        }

        // Every path that sets retry to false or breaks also sets cause first, so a non-null
        // IOException is thrown here.
        throw cause;
    }

    public boolean isCancelled() {
        // The flag is read without a lock; the lock is taken only once it is true.
        boolean cancelled = this.cancelled.get();
        if (cancelled) {
            synchronized (this) {
                // The check is repeated under the lock, so two threads that both see the flag
                // cannot both call onCancel.
                if (!finished && this.cancelled.get() && !aborted) {
                    aborted = true;

                    responseHandler.onCancel();
                }
            }
        }
        return cancelled;
    }

    public final void executeRequest() throws IOException {
        if (isCancelled()) {
            return;
        }

        // MalformedURLException is an IOException, so a URI without a scheme goes through the
        // retry handler like any other I/O failure.
        if (request.getURI().getScheme() == null) {
            // subclass of IOException so processed in the caller
            throw new MalformedURLException("No valid URI scheme was provided");
        }

        if (responseHandler instanceof FileResponseHandler) {
            FileResponseHandler fileResponseHandler = (FileResponseHandler) responseHandler;
            HttpUriRequest currentRequest = request;

            File file = fileResponseHandler.file;
            // The offset is replaced only when the file exists and is writable; otherwise any
            // earlier value is kept.
            if (file.exists() && file.canWrite()) {
                fileResponseHandler.resumeOffset = file.length();
            }
            // resume from the bytes already on disk
            if (fileResponseHandler.resumeOffset > 0) {
                fileResponseHandler.resuming = true;
                // For example, a 1024-byte file gives the header bytes=1024-, asking for
                // everything from that offset on.
                currentRequest.setHeader("Range", TextBuilders.appendLongAndText(TextBuilders.newBuilderWith("bytes="), fileResponseHandler.resumeOffset, "-"));
            }
        }
        // Each attempt reuses the same request and context objects.
        HttpResponse response = client.execute(request, context);

        if (isCancelled()) {
            return;
        }

        // The three handler calls run in fixed order, each preceded by a cancel check, so
        // cancelling between them stops the remaining calls.
        responseHandler.sendFailureMessage(responseHandler, response);

        if (isCancelled()) {
            return;
        }

        responseHandler.sendResponseMessage(response);

        if (isCancelled()) {
            return;
        }

        responseHandler.sendSuccessMessage(responseHandler, response);
    }

    @Override
    public void run() {
        if (isCancelled()) {
            return;
        }

        if (!started) {
            started = true;
        }

        if (isCancelled()) {
            return;
        }

        responseHandler.onStart();

        if (isCancelled()) {
            return;
        }

        try {
            executeWithRetry();
        } catch (IOException e) {
            // Failures are passed on with 0, two nulls and the exception, unless the task was
            // cancelled in the meantime.
            if (!isCancelled()) {
                responseHandler.onFailure(0, null, null, e);
            }
        }

        if (isCancelled()) {
            return;
        }

        // onFinish follows both success and failure but is skipped after cancellation.
        responseHandler.onFinish();

        if (isCancelled()) {
            return;
        }

        // Set only after onFinish, so cancelling while it runs can still fire onCancel.
        finished = true;
    }
}
