/*
 * Bundles an AuthDispatcher and its listener into one string-typed result callback object.
 */
package unnamed;

public class AuthResultCallback implements RequestContext.ResultCallback<String> {
    public final AuthDispatcher owner;
    public final AuthDispatcher.Listener listener;

    public AuthResultCallback(AuthDispatcher owner, AuthDispatcher.Listener listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
