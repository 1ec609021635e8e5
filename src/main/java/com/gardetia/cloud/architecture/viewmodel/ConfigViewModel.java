/*
 * Checks for a newer app version and holds the answer. requestVersion queries VersionRepository
 * only when the flavor enables update checks, and VersionObserver puts the returned VersionBean
 * into versionLiveData. needsUpdate and hasNewVersion judge that bean. updateVersion stores the
 * version the user was shown, so needsUpdate later returns false for it. saveToken writes a token
 * to AccountStore.
 */
package com.gardetia.cloud.architecture.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.gardetia.cloud.storage.bean.VersionBean;
import com.gardetia.cloud.utils.FlavorFeatures;
import com.dranelio.easyexplorer.common.base.BaseViewModel;

import app.api2.VersionRepository;

import account.AccountStore;

import util.StringUtils;

/**
 * 系统配置
 */
public class ConfigViewModel extends BaseViewModel {
    /**
     * Package-private so VersionObserver, in the same package, can set it directly.
     */
    MutableLiveData<VersionBean> versionLiveData = new MutableLiveData<>();

    private VersionRepository repository = new VersionRepository();


    /**
     * 检查软件版本
     */
    public void requestVersion() {
        // When checks are disabled, nothing is requested and versionLiveData keeps its previous
        // value, which starts out null.
        if (!FlavorFeatures.instance.isUpdateCheckEnabled()) {
            return;
        }

        repository.checkVersion()
                .subscribe(new VersionObserver(this));
    }

    /**
     * Remembers the version the user was told about, so needsUpdate stays quiet for it.
     */
    public void updateVersion(String version) {
        AccountStore.getInstance().saveVersion(version);
    }

    public MutableLiveData<VersionBean> getVersionLiveData() {
        return versionLiveData;
    }

    public void saveToken(String token) {
        AccountStore.getInstance().saveToken(token);
    }

    public boolean needsUpdate(VersionBean result) {
        if (result == null) {
            return false;
        }
        // A version equal to "3.6.1" never counts as an update. getVersion() must not be null
        // here, or equals throws.
        if (result.getVersion().equals("3.6.1")) {
            return false;
        }
        // Example: saved "3.6.0" and server "3.7.0" returns true; after updateVersion("3.7.0") the
        // same result returns false. An empty saved version always returns true.
        if (StringUtils.isEmpty(AccountStore.getInstance().getSavedVersion())
                || !AccountStore.getInstance().getSavedVersion().equals(result.getVersion())) {
            return true;
        }
        return false;
    }

    public boolean hasNewVersion(VersionBean result) {
        if (result == null) {
            return false;
        }
        // Unlike needsUpdate, this ignores the saved version, so it stays true for any non-null
        // result other than "3.6.1".
        if (result.getVersion().equals("3.6.1")) {
            return false;
        }
        return true;
    }

}
