/*
 * OkHttp interceptor that rewrites the Authorization header before sending. When the header holds
 * JSON with a signatureD field, it drops the deviceId field. When ContentLog debug mode is on, it
 * also logs the request and response. The request goes through the header rewrite, an optional log
 * before sending, chain.proceed, and then an optional log after the response that reads the body
 * without consuming it. bodyToString serializes the request body for both log entries.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.xm.ark.content.base.ContentLog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志拦截器，只在调试时打开日志输出
 */
public final class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Response response;

        Request request = chain.request();
        Request newRequest = null;
        Headers headers = request.headers();
        final String authorization = headers.get("Authorization");
        try {
            // A missing or empty header is parsed as "{}", which has no signatureD, so the request
            // goes out unchanged. A non-JSON header throws JSONException, which is logged and
            // leaves newRequest null, so the original request is used.
            JSONObject jsonObject = new JSONObject(authorization == null || authorization.isEmpty() ? "{}" : authorization);
            if (jsonObject.has("signatureD")) {
                jsonObject.remove("deviceId");
                // For example, {"signatureD":"s","deviceId":"d"} becomes {"signatureD":"s"}. set
                // replaces every existing Authorization value, while the URL and body are kept as
                // they were.
                Headers headers2 = headers.newBuilder().set("Authorization", jsonObject.toString()).build();
                newRequest = request.newBuilder().headers(headers2).build();
            }
        } catch (JSONException e) {
            ContentLog.e("NetRequest_OkHttp", e);
        }

        if (newRequest == null) {
            newRequest = request;
        }

        if (ContentLog.isDebug()) {
            //打印出url，跟url的params
            HttpUrl url = request.url();
            String method = request.method();
            // Both log entries read from the original request, so they show the Authorization
            // header as it was before deviceId was removed.
            String header = request.header("Authorization");
            // The body is serialized again for each log entry; nothing is cached between the two.
            String body = bodyToString(request.body());
            ContentLog.d("NetRequest_OkHttp", " \n============================\n" +
                    "     发起请求\n" +
                    "     Method:" + method + '\n' +
                    " RequestUrl:" + url + '\n' +
                    "     Hearer:" + header + '\n' +
                    "RequestData:" + body + '\n' +
                    "============================");
        }
        // proceed is not wrapped in a try, so network IOExceptions reach the caller without being
        // logged here.
        response = chain.proceed(newRequest);
        if (ContentLog.isDebug()) {
            String responseStr = "";
            HttpUrl url = request.url();
            String method = request.method();
            String header = request.header("Authorization");
            String body = bodyToString(request.body());
            //获取逻辑层返回的数据
            ResponseBody responseBody = response.body();

            if (responseBody != null) {
                BufferedSource source = responseBody.source();
                long contentLength = responseBody.contentLength();
                //一次性请求整个body数据
                try {
                    // Asks the source to buffer the whole response body. An IOException here is
                    // ignored, and whatever was buffered up to that point is logged.
                    source.request(Long.MAX_VALUE);
                } catch (IOException e) {
                    // ignored
                }
                Buffer buffer = source.getBuffer();
                MediaType contentType = responseBody.contentType();
                Charset charset = contentType == null ? null : contentType.charset(StandardCharsets.UTF_8);
                if (contentLength != 0) {
                    // Reads from a clone of the buffer so the bytes stay in the source for the
                    // real consumer of the response. Reading the buffer directly would pass an
                    // empty body downstream. An unknown length (-1) is still logged; only an
                    // explicit 0 is skipped.
                    responseStr = buffer.clone().readString(charset == null ? StandardCharsets.UTF_8 : charset);
                }
            }
            ContentLog.d("NetRequest_OkHttp", " \n============================\n" +
                    "     请求结果\n" +
                    "     Method:" + method + '\n' +
                    " RequestUrl:" + url + '\n' +
                    "     Hearer:" + header + '\n' +
                    "RequestData:" + body + '\n' +
                    "   Response:" + responseStr + '\n' +
                    "============================");
        }
        return response;
    }

    public final String bodyToString(@Nullable final RequestBody request) {
        // A request without a body, such as a GET, yields an empty string.
        if (request == null) {
            return "";
        }
        final Buffer buffer = new Buffer();
        Charset charset = null;
        try {
            request.writeTo(buffer);
        } catch (final IOException e) {
            ContentLog.e("NetRequest_OkHttp", e);
        }
        MediaType contentType = request.contentType();
        if (contentType != null) {
            charset = contentType.charset(StandardCharsets.UTF_8);
        }
        // If writeTo failed partway, whatever it wrote before the exception is returned, possibly
        // nothing. The local buffer is drained by this read and then discarded.
        return buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);
    }
}
