/*
 * Fetches the home-screen information with one Retrofit call to HomeApi at the inherited base URL
 * and passes the resulting Observable through ApiResponseHelper.wrap.
 */
package app.api2;

import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.storage.bean.MainInfoBean;
import com.dranelio.easyexplorer.common.base.JsonBodyFactory;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import app.api.HomeApi;

import response.ApiResponseHelper;

import io.reactivex.Observable;

public class MainInfoService extends JsonBodyFactory {

    /**
     * A new Retrofit API instance is requested on each call.
     */
    public Observable<BaseObjectBean<MainInfoBean>> getMainInfo(){
        return ApiResponseHelper.wrap(
                RetrofitHttp.getInstance().getApi(getBaseUrl(), HomeApi.class)
                        .getHomeInfo());
    }
}
