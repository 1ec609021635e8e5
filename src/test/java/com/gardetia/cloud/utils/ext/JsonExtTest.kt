package com.gardetia.cloud.utils.ext

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The JSON check that server replies and scanned codes pass before they are read. */
@RunWith(RobolectricTestRunner::class)
class JsonExtTest {

    @Test
    fun objectsAndArraysAreJsonAndOtherTextIsNot() {
        val reply = """{"ip":"127.0.0.1","servers":["a","b"]}"""
        assertTrue(reply.isJson(reply))
        assertTrue("[1,2]".isJson("[1,2]"))
        assertFalse("<html>[x]</html>".isJson("<html>[x]</html>"))
    }
}
