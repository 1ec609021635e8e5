/*
 * Lambda that always returns the fragment it was built with.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider2(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
