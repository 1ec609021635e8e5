/*
 * Exposes the system ClipboardManager on any Context, or null when the service is unavailable.
 */
package com.gardetia.cloud.utils.ext

import android.content.ClipboardManager
import android.content.Context

import androidx.core.content.ContextCompat

val Context.clipboardManager: ClipboardManager?
    get() = ContextCompat.getSystemService(this, ClipboardManager::class.java)
