/*
 * Acts as a no-argument action that passes the bean's version to the fragment's config view model.
 */
package com.gardetia.cloud.ui.dranelio.fragment

import com.gardetia.cloud.storage.bean.VersionBean

class VersionUpdateAction(
    private val fragment: LMineFragment,
    private val versionBean: VersionBean
) : () -> Unit {
    override fun invoke() {
        fragment.configViewModel.updateVersion(versionBean.version)
    }
}
