/*
 * Returns the fragment captured at construction each time it is called.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment

class ParentFragmentProducer2(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment  = fragment
}
