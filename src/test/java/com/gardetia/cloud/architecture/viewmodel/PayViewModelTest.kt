package com.gardetia.cloud.architecture.viewmodel

import account.SessionManager
import android.os.Looper
import androidx.lifecycle.LiveData
import cloudstub.TestCloud
import cloudstub.Wait
import com.gardetia.cloud.storage.bean.UserInfoBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The subscription the signed-in user holds comes from the cloud through PayViewModel. */
@RunWith(RobolectricTestRunner::class)
class PayViewModelTest {


    @After
    fun signOut() {
        SessionManager.getInstance().clear()
    }

    @Test
    fun aSignedInUserWithoutPaymentHasTheFreeLevel() {
        TestCloud.cloud
        SessionManager.getInstance().setUserInfo(UserInfoBean().apply { sessionId = TestCloud.session() })
        val viewModel = PayViewModel()
        viewModel.fetchSubscriberStatus()
        val status = Wait.value(viewModel.subscriberStatusData)
        assertFalse(status.isPayed)
        assertEquals("Free", status.level.name)
    }
}
