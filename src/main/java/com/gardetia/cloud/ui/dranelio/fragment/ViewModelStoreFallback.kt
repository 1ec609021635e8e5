/*
 * Resolves the owner from its Lazy only when invoked, then returns that owner's ViewModelStore.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelStoreFallback(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        val owner: ViewModelStoreOwner by ownerDelegate
        // ViewModels kept in this store share the owner's lifetime.
        return owner.viewModelStore
    }
}
