/*
 * Forwards each received key string to the fragment's payViewModel.pay call.
 */
package com.gardetia.cloud.ui.dranelio.fragment

internal class PayKeyCallback(
    private val fragment: LMineFragment,
) : Function1<String, Unit> {
    override fun invoke(key: String) {
        fragment.payViewModel.pay(key)
    }

}
