/*
 * An immutable event that carries a guide type, readable through the field or the getter.
 */
package unnamed;

public class HomeGuideEvent {
    public final int guideType;

    public HomeGuideEvent(int guideType) {
        this.guideType = guideType;
    }

    public int getGuideType() {
        return guideType;
    }
}
