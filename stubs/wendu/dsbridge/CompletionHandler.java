package wendu.dsbridge;

/**
 * Stand-in for DSBridge's completion handler: how a native method hands its answer back to the
 * page's JavaScript.
 */
public interface CompletionHandler {
    void complete(String data);
}
