/*
 * Volley success listener that turns the JSON response into an OperateCoinInfo bean and passes it,
 * together with the caller's listener, to the coin provider's deliverResult.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.xm.ark.support.functions.coin.CoinProvider;
import com.xm.ark.support.functions.coin.bean.OperateCoinInfo;
import com.xm.ark.support.functions.common.CallBackErrorListener;
import com.xm.ark.support.functions.common.CallBackListener;

import org.json.JSONObject;

// the coins after adding or taking some, handed to the caller on the main thread
public final class CoinResponseListener implements Response.Listener<JSONObject> {
    public final CoinProvider coinProvider;
    public final CallBackErrorListener errorListener;
    public final CallBackListener listener;

    public CoinResponseListener(CoinProvider coinProvider, CallBackErrorListener errorListener, CallBackListener listener) {
        this.coinProvider = coinProvider;
        this.errorListener = errorListener;
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The org.json response is turned back into text and reparsed by fastjson, so its fields
        // map onto the OperateCoinInfo class.
        coinProvider.deliverResult(JSON.parseObject(response.toString(), OperateCoinInfo.class), listener);
    }
}
