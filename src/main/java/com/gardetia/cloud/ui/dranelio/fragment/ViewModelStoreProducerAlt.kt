/*
 * Gives the owner's ViewModelStore. Reading the Lazy value creates the owner on first use and
 * reuses it afterwards.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducerAlt(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore  = ownerDelegate.value.viewModelStore

}
