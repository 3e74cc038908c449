/*
 * Callback invoked with a clicked item of type T and its list position.
 */
package solbenor.app.utils

interface OnClick<T> {
    operator fun invoke(type: T, position: Int)
}
