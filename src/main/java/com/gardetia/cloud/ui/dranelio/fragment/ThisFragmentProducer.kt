/*
 * Function object that returns the same fragment it was built with on every call.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.fragment.app.Fragment

internal class ThisFragmentProducer<Owner: Fragment>(
    private val fragment: Owner
): () -> Owner
{
    override fun invoke(): Owner = fragment
}
