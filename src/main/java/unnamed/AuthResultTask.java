/*
 * Turns the string produced for the request's attributes into a JSON object that always carries a
 * "status" field, then passes its serialized form to AuthDispatcher together with the callback's
 * owner and listener.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthResultTask implements Runnable {

        public final RequestContext request;

        public AuthResultTask(RequestContext request) {
            this.request = request;
        }

        @Override
        public void run() {
            String response = "";
            String CURRENT_THREAD_ID = String.valueOf(Thread.currentThread().getId());
            String advertiserKey = new com.baidu.lbsapi.auth.g(request.context).o0OoooO0(request.attributes);
            // A null result keeps the empty default, so the parse below always receives a non-null
            // string.
            if (advertiserKey != null)
                response = advertiserKey;
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(response);
                // A parsed reply without a status gets -1, the same value used when parsing fails.
                if (!jsonObject.has("status")) {
                    jsonObject.put("status", -1);
                }
            } catch (JSONException e1) {
                jsonObject = new JSONObject();
                try {
                    jsonObject.put("status", -1);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            }
            RequestContext.ResultCallback<String> callback = request.resultCallback;
            if (callback != null) {
                String result = jsonObject.toString();
                // The callback must be an AuthResultCallback; any other ResultCallback
                // implementation makes this cast throw ClassCastException.
                AuthResultCallback resultCallback = (AuthResultCallback) callback;
                AuthDispatcher.dispatchResult(resultCallback.owner, result, resultCallback.listener);
            }
        }

    }
