/*
 * Wraps a fixed fragment as a no-argument function that always returns it.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment

class FragmentSupplier2(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment

}
