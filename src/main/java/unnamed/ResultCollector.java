/*
 * Declares accept, test and result over input type N and result type R.
 */
package unnamed;

public interface ResultCollector<N,R> {
    void accept(N n);

    boolean test(N n);

    R result();
}
