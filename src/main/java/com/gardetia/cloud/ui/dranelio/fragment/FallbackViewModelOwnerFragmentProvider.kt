/*
 * Returns the fragment it was constructed with, unchanged, on every call.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment

class FallbackViewModelOwnerFragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
