/*
 * getProvider always returns null, and the single instance is created lazily on first access.
 */
package com.gardetia.cloud.utils

/**
 * Holds the cloud-drive provider of the test screen; none is configured, so it hands out null.
 */
class NullProviderHolder {

    fun getProvider(): Any? = null

    companion object {
        val instance: NullProviderHolder by lazy { NullProviderHolder() }
    }
}
