package solbenor.app.interfaces

/**
 * Told by AudioService when playback starts or pauses.
 */
interface MediaPlayCallback {
    fun onPlay()
    fun onPause()
}
