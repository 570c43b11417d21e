/*
 * An abstract holder whose subclasses say which Thread they stand for.
 */
package unnamed

abstract class ThreadHolder {
    abstract val thread: Thread
}
