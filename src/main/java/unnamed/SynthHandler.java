/*
 * An abstract callback listener in which each instance gets its own Holder, whose owner starts
 * null.
 */
package unnamed;

public abstract class SynthHandler implements CallbackListener {
    public final Holder holder = new Holder();

    public static class Holder {
        public DefaultSynthHandler owner;
    }
}
