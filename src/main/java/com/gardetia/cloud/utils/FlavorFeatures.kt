/*
 * Answers edition questions by comparing the string from ApiAddressProvider.getConfig() with fixed
 * values. isStandardEdition, isPartnerEdition and isOemEdition are the base checks; most other
 * functions are aliases, negations or combinations of them. The config is read again on every call
 * and nothing is cached. A few functions return constants, so their answer is the same in every
 * edition.
 */
package com.gardetia.cloud.utils

import config.ApiAddressProvider

/**
 * 产品版本特性开关
 */
object FlavorFeatures {
    @JvmField
    val instance: FlavorFeatures = this

    /**
     * 判断是否为合作方版本
     */
    fun isPartnerEditionActive(): Boolean {
        // Same result as isPartnerEdition(): true only when the config equals "gardetia".
        if (isPartnerEdition()) {
            return true
        }
        return false
    }

    /**
     * Always false, so isEnabled is false and isFeatureDisabled is true in every edition.
     */
    fun isFeatureEnabled(): Boolean {
        return false
    }
    fun isNotPartnerEdition(): Boolean = !isPartnerEdition()
    fun isNotPartnerEditionBuild(): Boolean = !isPartnerEdition()
    fun isBetaFeatureEnabled(): Boolean = false
    fun isAvailableForAllEditions(): Boolean = true

    fun isNotStandardEdition(): Boolean {
        // True for every config other than "dranelio", including partner and OEM ones.
        return ApiAddressProvider.getConfig() != "dranelio"
    }

    fun isPartnerEdition(): Boolean {
        return ApiAddressProvider.getConfig() == "gardetia"
    }

    fun isOemEditionBuild(): Boolean {
        return isOemEdition()
    }

    fun isNotOemEditionSupported(): Boolean = !isOemEdition()

    fun isNotOemEditionBuild(): Boolean = !isOemEdition()

    fun isNotOemEditionVisible(): Boolean = !isOemEdition()

    /**
     * Example: config "idiskk_global" makes this true, isStandardEdition false,
     * isStandardOrOemEdition true and isPartnerEdition false. A config that matches none of the
     * base values makes all three base checks false.
     */
    fun isOemEdition(): Boolean {
        val value = ApiAddressProvider.getConfig()
        return value == "idiskk" || value == "idiskk_global"
    }

    fun isStandardEditionSupported(): Boolean = isStandardEdition()

    fun isStandardEditionBrand(): Boolean {
        return isStandardEdition()
    }

    fun isStandardOrOemEdition(): Boolean {
        // True for the "dranelio" config and both OEM values.
        return isStandardEdition()|| isOemEdition()
    }

    fun isStandardEditionAccount(): Boolean = isStandardEdition()

    fun isStandardEditionVisible(): Boolean = isStandardEdition()

    fun isStandardEditionActive(): Boolean {
        return isStandardEdition()
    }

    fun isStandardEditionEnabled(): Boolean = isStandardEdition()

    fun isStandardEditionReady(): Boolean = isStandardEdition()

    fun isStandardEdition(): Boolean {
        return ApiAddressProvider.getConfig() == "dranelio"
    }

    fun isStandardEditionShown(): Boolean = isStandardEdition()

    fun isIdisk(): Boolean = isOemEdition()
    fun isOemBuild(): Boolean = isOemEdition()
    fun isNotIdiskBuild(): Boolean = !isOemEdition()
    fun isNotIdiskActive(): Boolean = !isOemEdition()
    fun isDranelio(): Boolean = isStandardEdition()
    fun isNotDranelio(): Boolean = !isDranelio()
    fun isDranelioEnabled(): Boolean = isStandardEdition()
    fun isDranelioAccount(): Boolean = isStandardEdition()
    fun isDranelioShown(): Boolean = isStandardEdition()
    fun isDranelioActive(): Boolean = isStandardEdition()
    fun isDranelioOrIdisk(): Boolean = isStandardOrOemEdition()
    fun isAltFlavor(): Boolean = isNotStandardEdition()

    // The OEM edition signs in by email, without codes sent by SMS, and keeps backup simple.
    fun useEmailLogin(): Boolean = isOemEdition()
    /**
     * Negation of isOemEdition, so a partner config or an unmatched config also reports code login
     * as supported.
     */
    fun isCodeLoginSupported(): Boolean = !isOemEdition()
    fun isSimpleMode(): Boolean = isOemEdition()
    fun isThirdPartyLoginSupported(): Boolean = isStandardEdition()
    fun isUpdateCheckEnabled(): Boolean = isStandardEdition()
    fun isAgreementVisible(): Boolean = isStandardOrOemEdition()
    fun isFreeDeviceLimitEnabled(): Boolean = isStandardEdition()
    fun isLocalDeviceEnabled(): Boolean = isStandardEdition()
    /**
     * Always true, through isAvailableForAllEditions.
     */
    fun isBackupAllowed(): Boolean = isAvailableForAllEditions()
    fun isFeatureDisabled(): Boolean = !isFeatureEnabled()
    fun isEnabled(): Boolean = isFeatureEnabled()
}
