/*
 * The same as BodyTextView: a TextView subclass whose three standard constructors pass their
 * arguments unchanged to TextView.
 */
package solbenor.app

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class TitleTextView : TextView {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)
}
