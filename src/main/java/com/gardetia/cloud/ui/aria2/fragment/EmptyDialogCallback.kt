package com.gardetia.cloud.ui.aria2.fragment

import callback.PopupCallback

/**
 * Callback for popups that need no setup once created.
 */
class EmptyDialogCallback : PopupCallback() {
    override fun onCreated() {
    }
}
