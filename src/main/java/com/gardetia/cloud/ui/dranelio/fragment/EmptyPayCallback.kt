/*
 * Popup callback whose creation hook does nothing, for popups needing no setup.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import callback.PopupCallback

class EmptyPayCallback : PopupCallback() {
    override fun onCreated() {}
}
