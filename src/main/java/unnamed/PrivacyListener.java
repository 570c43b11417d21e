/*
 * Told that the user agreed, or refused with a load type.
 */
package unnamed;

public interface PrivacyListener {
    void onAgree();

    void onRefuse(int loadType);
}
