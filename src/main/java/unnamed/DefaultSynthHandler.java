/*
 * SynthHandler subclass that creates its player object, sets itself as the owner of the inherited
 * holder, and keeps the latest ResultListener passed to onCallback.
 */
package unnamed;

public class DefaultSynthHandler extends SynthHandler {
    public Object player = new com.baidu.tts.b.b.b.b();
    public ResultListener resultListener;

    public DefaultSynthHandler() {
        holder.owner = this;
    }

    @Override
    public void onCallback(ResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
