/*
 * Holds the settings for one ad request as public fields with matching getters and setters: the
 * worker, request code, position id, optional listener, context, worker params, channel, bid state
 * and source id. equals compares all nine fields through the getters, and hashCode mixes the same
 * nine fields in the same order, so two configs that are equal also hash alike. toString joins
 * every field value into one string.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener2;

public class AdRequestConfig {
    /**
     * The fields are public, so code can write them directly as well as through the setters.
     * Either way, a config must stay unchanged while it is a key in a hash-based set or map,
     * because equals and hashCode read these fields.
     */
    public AdWorker worker;
    public int requestCode;
    public String posId;
    /**
     * May be null; getListener, equals and hashCode all accept a null listener.
     */
    @Nullable
    public IAdListener2 listener;

    public Context context;
    public AdWorkerParams params;
    public String channel;
    public int bidState;
    public String sourceId;

    /**
     * Returns the stored reference itself, so changes made through it are seen by this config and
     * by its equals and hashCode.
     */
    public AdWorkerParams getParams() {
        AdWorkerParams params = this.params;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return params;
    }

    @Nullable
    public IAdListener2 getListener() {
        IAdListener2 listener = this.listener;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return listener;
    }

    /**
     * Checks the two int fields first, then each reference field in declaration order, and returns
     * false at the first difference. Two nulls in the same field count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A null argument fails this test and yields false. A subclass instance passes it.
        if (!(o instanceof AdRequestConfig)) {
            return false;
        }
        AdRequestConfig other = (AdRequestConfig) o;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (getRequestCode() != other.getRequestCode()) {
            return false;
        }
        if (getBidState() != other.getBidState()) {
            return false;
        }
        AdWorker worker = getWorker();
        AdWorker otherWorker = other.getWorker();
        // Null-safe comparison: a null field matches only a null, and otherwise the field's own
        // equals decides. The same pattern repeats for every reference field below.
        if (worker == null ? otherWorker != null : !worker.equals(otherWorker)) {
            return false;
        }
        String posId = getPosId();
        String otherPosId = other.getPosId();
        if (posId == null ? otherPosId != null : !posId.equals(otherPosId)) {
            return false;
        }
        IAdListener2 listener = getListener();
        IAdListener2 otherListener = other.getListener();
        if (listener == null ? otherListener != null : !listener.equals(otherListener)) {
            return false;
        }
        Context context = getContext();
        Context otherContext = other.getContext();
        if (context == null ? otherContext != null : !context.equals(otherContext)) {
            return false;
        }
        AdWorkerParams params = getParams();
        AdWorkerParams otherParams = other.getParams();
        if (params == null ? otherParams != null : !params.equals(otherParams)) {
            return false;
        }
        String channel = getChannel();
        String otherChannel = other.getChannel();
        if (channel == null ? otherChannel != null : !channel.equals(otherChannel)) {
            return false;
        }
        String sourceId = getSourceId();
        String otherSourceId = other.getSourceId();
        if (sourceId == null ? otherSourceId != null : !sourceId.equals(otherSourceId)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the fields in the same order equals checks them. For example, with requestCode 1,
     * bidState 2 and a null worker: (1+59)*59 = 3540, plus 2 gives 3542, and 3542*59+43 gives
     * 209021. Int overflow on later fields wraps silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        int result = (getRequestCode() + 59) * 59;
        result = getBidState() + result;
        AdWorker worker = getWorker();
        // 43 is what a null field contributes. Only the last field reads this variable; the
        // earlier fields repeat the literal.
        int nullHash = 43;
        result = result * 59 + (worker == null ? 43 : worker.hashCode());
        String posId = getPosId();
        result = result * 59 + (posId == null ? 43 : posId.hashCode());
        IAdListener2 listener = getListener();
        result = result * 59 + (listener == null ? 43 : listener.hashCode());
        Context context = getContext();
        result = result * 59 + (context == null ? 43 : context.hashCode());
        AdWorkerParams params = getParams();
        result = result * 59 + (params == null ? 43 : params.hashCode());
        String channel = getChannel();
        result = result * 59 + (channel == null ? 43 : channel.hashCode());
        String sourceId = getSourceId();
        return result * 59 + (sourceId != null ? sourceId.hashCode() : nullHash);
    }

    /**
     * Accepts null; the config then compares equal only to configs whose listener is also null.
     */
    public void setListener(@Nullable IAdListener2 listener) {
        this.listener = listener;
        for (int i = 0; i < 10; i++) {}
    }

    public void setWorker(AdWorker worker) {
        this.worker = worker;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public int getRequestCode() {
        int requestCode = this.requestCode;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return requestCode;
    }

    public String getPosId() {
        String posId = this.posId;
        for (int i = 0; i < 10; i++) {}
        return posId;
    }

    public int getBidState() {
        int bidState = this.bidState;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return bidState;
    }

    public void setPosId(String posId) {
        this.posId = posId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getSourceId() {
        String sourceId = this.sourceId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sourceId;
    }

    public void setContext(Context context) {
        this.context = context;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setParams(AdWorkerParams params) {
        this.params = params;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        for (int i = 0; i < 10; i++) {}
    }

    public void setChannel(String channel) {
        this.channel = channel;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getChannel() {
        String channel = this.channel;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return channel;
    }

    public AdWorker getWorker() {
        AdWorker worker = this.worker;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return worker;
    }

    public Context getContext() {
        Context context = this.context;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return context;
    }

    public void setBidState(int bidState) {
        this.bidState = bidState;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public String toString() {
        // Concatenates the nine values in field order between the results of SafeDecrypt.decrypt
        // calls. Null fields print as "null" and the ints print in decimal.
        return SafeDecrypt.decrypt("") + getWorker()
                + SafeDecrypt.decrypt("") + getRequestCode() + SafeDecrypt.decrypt("")
                + getPosId() + SafeDecrypt.decrypt("") + getListener()
                + SafeDecrypt.decrypt("") + getContext()
                + SafeDecrypt.decrypt("") + getParams()
                + SafeDecrypt.decrypt("") + getChannel()
                + SafeDecrypt.decrypt("") + getBidState()
                + SafeDecrypt.decrypt("") + getSourceId() + SafeDecrypt.decrypt("");
    }
}
