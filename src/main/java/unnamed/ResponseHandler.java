/*
 * Callback contract for an HTTP request: it has methods to pass on the raw HttpResponse and its
 * success or failure, and lifecycle callbacks for start, byte progress, retry number, cancel and
 * finish. Failures carry the status code, headers, body and cause.
 */
package unnamed;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public interface ResponseHandler {

	void sendResponseMessage(HttpResponse response) throws IOException;

	void sendSuccessMessage(ResponseHandler responseHandler, HttpResponse response);

	void sendFailureMessage(ResponseHandler responseHandler, HttpResponse response);

	void onProgress(long bytesWritten, long bytesTotal);

	void onCancel();

	void onRetry(int retryNo);

	void onStart();

	void onFinish();

	void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable);
}
