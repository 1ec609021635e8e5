/*
 * Runs the stored producer every time it is invoked and casts the result to ViewModelStoreOwner,
 * throwing on null or any other type.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class OwnerProviderCall(
    private val ownerProducer: Function0<*>,
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = (ownerProducer() as ViewModelStoreOwner)
}
