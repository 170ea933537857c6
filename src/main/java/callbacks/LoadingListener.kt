/*
 * Listener that receives the new loading flag through onLoadingChanged.
 */
package callbacks

interface LoadingListener {
    fun onLoadingChanged(isLoading: Boolean)
}
