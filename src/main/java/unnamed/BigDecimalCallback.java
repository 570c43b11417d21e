/*
 * Turns an eCPM result into a load callback call: onEcpm converts the received BigDecimal to its
 * string form and hands it to the callback's onError.
 */
package unnamed;

import android.os.Build;

import java.math.BigDecimal;

public final class BigDecimalCallback implements AdRevenueManager.EcpmCallback {
    public final AdLoadController.LoadCallback callback;
    public final String label;

    public BigDecimalCallback(String str, AdLoadController.LoadCallback loadCallback) {
        this.label = str;
        this.callback = loadCallback;
    }

    @Override
    public final void onEcpm(BigDecimal bigDecimal) {
        AdLoadController.LoadCallback loadCallback = this.callback;
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        bigDecimal.toString();
        // A null value throws at toString on the line above, so the callback is reached only with
        // a non-null eCPM.
        loadCallback.onError(bigDecimal.toString());
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
