package solbenor.app.interfaces

/**
 * Tells the caller whether an asynchronous step succeeded.
 */
interface Callback {
    fun done()
    fun error()
}
