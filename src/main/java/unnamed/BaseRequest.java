/*
 * Base for requests tied to a TaskHost owner, with no-op callback and release hooks and a null
 * response by default.
 */
package unnamed;

public abstract class BaseRequest implements CallbackListener{

    public TaskHost owner;

    public BaseRequest(TaskHost owner){
        this.owner = owner;
    }

    @Override
    public void onCallback(ResultListener listener) {
    }

    @Override
    public void release() {}

    @Override
    public TtsErrorInfo getResponse(){
        return null;
    }
}
