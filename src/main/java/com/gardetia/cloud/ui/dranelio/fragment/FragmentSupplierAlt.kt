/*
 * Holds one fragment and hands that same instance back on every call.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment

class FragmentSupplierAlt(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment

}
