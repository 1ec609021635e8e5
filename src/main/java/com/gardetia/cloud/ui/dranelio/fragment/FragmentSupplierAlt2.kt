/*
 * A no-argument function that always yields the fragment given at construction.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment

class FragmentSupplierAlt2(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment

}
