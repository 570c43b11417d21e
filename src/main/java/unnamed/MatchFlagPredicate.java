/*
 * The flag array is shared with the caller, so a match stays visible after iteration and blocks
 * every later item.
 */
package unnamed;

/**
 * 谓词一旦匹配就把标志置为 true，此后 test 返回 false；result 返回该标志
 */
public final class MatchFlagPredicate extends NodeHandler {

    public final CloseHandler predicate;
    public final boolean[] matchFlag;

    public MatchFlagPredicate(CloseHandler predicate, boolean[] matchFlag) {
        super();
        this.predicate = predicate;
        this.matchFlag = matchFlag;
    }

    @Override
    public boolean test(Object t) {
        boolean result = (boolean) predicate.invoke(t);
        if (result) {
            matchFlag[0] = true;
        }
        // Example: predicate results false, true, false make test return true, false, false.
        return !matchFlag[0];
    }

    @Override
    public Object result() {
        return matchFlag[0];
    }
}
