package unnamed;

/**
 * An ad-engine element that commands can find by name, show, hide and send events to.
 */
public interface StateCallback {
    String getName();

    void onEvent(String event);

    void setVisible(String value);

    void setVisibility(String value);

    boolean isInvisible();
}
