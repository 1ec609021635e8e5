package com.gardetia.cloud.utils

import com.gardetia.cloud.storage.bean.GroupBean
import com.gardetia.cloud.storage.bean.SubscriberStatusBean

/**
 * A single shared holder for per-session state. Both fields stay null until something assigns
 * them.
 */
class SessionState {
    //保存订阅状态信息
    var subscriberStatus: SubscriberStatusBean? = null
    //保存分组信息
    var group: GroupBean? = null

    /**
     * No status yet, an inactive one or an expired one all count as not a member.
     */
    fun isNotMember(): Boolean {
        val status = subscriberStatus ?: return true
        return !status.active || status.expired
    }

    companion object {
        /**
         * SYNCHRONIZED lazy init means concurrent first calls build only one instance.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SessionState() }

        fun getInstanceLazy(): SessionState = instance

        fun get(): SessionState = instance
    }
}
