/*
 * Declares a predicate that decides whether a message about one FilterTarget, coming from another,
 * is accepted; AcceptAllFilter accepts every pair.
 */
package unnamed

interface MessageFilter {

    /**
     * @return true 表示接收
     */
    fun test(what: FilterTarget, from: FilterTarget): Boolean

    /**
     * 总是返回true的过滤器
     */
    object AcceptAllFilter : MessageFilter {

        override fun test(what: FilterTarget, from: FilterTarget): Boolean {
            return true
        }

    }
}
