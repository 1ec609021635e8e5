/*
 * Holds two page addresses as interface constants and one Retrofit call that fetches the latest
 * app version.
 */
package app.api;

import com.gardetia.cloud.storage.bean.VersionBean;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Where the user agreement and the privacy policy are read, and the app version check beside them.
 */
public interface AgreementUrls {
    String USER_AGREEMENT_URL = "https://www.company.example/agreement/user.html";
    String PRIVACY_POLICY_URL = "https://www.company.example/agreement/privacy.html";

    /**
     * Returns an RxJava Observable, unlike the suspend-based services, so no request is sent until
     * it is subscribed.
     */
    @GET("/api/app/version/")
    Observable<BaseObjectBean<VersionBean>> checkVersion();
}
