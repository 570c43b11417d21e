package unnamed

// hours of a day, start and end included
data class HourRange(val start: Int, val end: Int) {
    operator fun contains(hour: Int): Boolean = hour in start..end
}
