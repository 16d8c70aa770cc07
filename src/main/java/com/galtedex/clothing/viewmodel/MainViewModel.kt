/*
 * Declares an empty ViewModel with no state or methods.
 */
package com.galtedex.clothing.viewmodel

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
}
