/*
 * Declares one Retrofit GET that fetches the home data as a MainInfoBean inside the BaseObjectBean
 * envelope.
 */
package app.api;

import com.gardetia.cloud.storage.bean.MainInfoBean;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface HomeApi {

    @GET("/api/babylon/home/")
    Observable<BaseObjectBean<MainInfoBean>> getHomeInfo();

}
