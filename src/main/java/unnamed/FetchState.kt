/*
 * Models a fetch outcome, and of the three cases only ReadyState has isSuccess set to true.
 */
package unnamed

sealed class FetchState(@JvmField val isSuccess: Boolean) {
    object ReadyState : FetchState(true)
    object LoadingState : FetchState(false)
    class ErrorState(error: String) : FetchState(false)
}
