/*
 * Wraps a fragment as a function that returns the same instance on every call.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentGetterFallback(
    private val fragment: Fragment,
) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
