/*
 * Sends an event with its count as a string property named count.
 */
package unnamed

/** 次数类的行为统计上报 */
object EventStats {

    @JvmStatic
    fun record(event: String, count: Int) {
        AnalyticsHelper.trackEventWithProperties(event, "count", count.toString())
    }
}
