package solbenor.app

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

/**
 * Does nothing when the context is gone, as after a fragment detaches.
 */
fun Context?.toast(message: String, length: Int = Toast.LENGTH_SHORT) {
  this?.let { Toast.makeText(it, message, length).show() }
}

fun visible(view: View): View {
  view.visibility = View.VISIBLE
  return view
}

fun gone(view: View): View {
  view.visibility = View.GONE
  return view
}

fun invisible(view: View): View {
  view.visibility = View.INVISIBLE
  return view
}

// The extension forms return the view, so calls can be chained.
@JvmName("visibleView")
fun View.visible(): View = visible(this)

@JvmName("goneView")
fun View.gone(): View = gone(this)

fun showKeyboard(view: View) {
  view.requestFocus()
  val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun hideKeyboard(view: View) {
  val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  imm.hideSoftInputFromWindow(view.windowToken, 0)
}
