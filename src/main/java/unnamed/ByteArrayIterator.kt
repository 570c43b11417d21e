/*
 * Iterates an array's bytes by advancing a public index; nextByte throws NoSuchElementException
 * once exhausted.
 */
package unnamed

internal class ByteArrayIterator(@JvmField val array: ByteArray) : ByteIterator() {
    @JvmField
    var index = 0
    override fun hasNext() = index < array.size
    override fun nextByte() = if (index < array.size) array[index++] else throw NoSuchElementException("$index")
}
