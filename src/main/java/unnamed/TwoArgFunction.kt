package unnamed

public interface TwoArgFunction<in P1, in P2, out R> : Function<R> {
    /**
     * Invokes the function with the specified arguments.
     */
    public operator fun invoke(p1: P1, p2: P2): R
}
