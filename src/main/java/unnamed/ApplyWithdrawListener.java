/*
 * Turns a network response into a result for the coin provider. The JSON body is rendered back to
 * text and parsed into a CommonResp with fastjson. That response and the stored listener then go
 * to the provider's deliverResult, which decides what the listener receives.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;
import com.xm.ark.support.functions.common.CommonResp;

import org.json.JSONObject;

// a withdrawal's answer, handed to the caller on the main thread
public class ApplyWithdrawListener implements Response.Listener<JSONObject> {
    public final CoinProvider coinProvider;
    public final CallBackErrorListener errorListener;
    public final CallBackListener listener;

    public ApplyWithdrawListener(CoinProvider coinProvider, CallBackErrorListener errorListener, CallBackListener listener) {
        this.coinProvider = coinProvider;
        this.errorListener = errorListener;
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        // Going through toString lets fastjson map the org.json object onto the CommonResp fields.
        coinProvider.deliverResult(JSON.parseObject(response.toString(), CommonResp.class), listener);
    }
}
