/*
 * Requests version data through checkVersion on the AgreementUrls Retrofit interface at the
 * inherited base URL, and wraps the call with ApiResponseHelper.handleResponse.
 */
package app.api2;

import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.storage.bean.VersionBean;
import com.dranelio.easyexplorer.common.base.JsonBodyFactory;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import app.api.AgreementUrls;
import response.ApiResponseHelper;

import io.reactivex.Observable;

public class VersionRepository extends JsonBodyFactory {
    public Observable<BaseObjectBean<VersionBean>> checkVersion() {
        return ApiResponseHelper.handleResponse(RetrofitHttp.getInstance().getApi(getBaseUrl(), AgreementUrls.class).checkVersion());
    }
}
