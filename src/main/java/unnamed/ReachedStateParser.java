package unnamed;

/**
 * A state of an ad-engine element (normal, pressed, reached): its commands run once when the
 * element enters it, and again only after it was made active anew.
 */
public class ReachedStateParser extends ItemEntry {
    public ParseContext parent;
    public boolean active = true;

    public ReachedStateParser(BinderRegistry registry) {
        super(registry);
    }

    public void apply() {
        if (active) {
            active = false;
            run();
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
