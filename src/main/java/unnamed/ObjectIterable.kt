package unnamed

interface ObjectIterable<T> {
    operator fun iterator(): Iterator<T>
}
