/*
 * A TextView whose constructors, whether called from code or XML inflation, all turn on inter-word
 * justification on API 26 and later and leave default alignment on older versions.
 */
package solbenor.app

import android.content.Context
import android.os.Build
import android.text.Layout
import android.util.AttributeSet
import android.widget.TextView

class JustifiedBodyTextView : TextView {

  constructor(context: Context) : super(context) {
    setJustification()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    setJustification()
  }

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    setJustification()
  }

  // Justification is only available from API 26.
  private fun setJustification() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Spaces are stretched so each line except a paragraph's last fills the width.
      justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
    }
  }
}
