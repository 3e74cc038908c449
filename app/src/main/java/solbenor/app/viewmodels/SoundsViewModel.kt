/*
 * Empty ViewModel subclass with no fields, constructor arguments or methods.
 */
package solbenor.app.viewmodels

import androidx.lifecycle.ViewModel

class SoundsViewModel : ViewModel()
