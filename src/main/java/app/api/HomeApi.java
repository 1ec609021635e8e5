package app.api;

import com.gardetia.cloud.storage.bean.MainInfoBean;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.l_2;

import retrofit2.http.GET;

public interface HomeApi {

    /**
     * Takes no parameters, so the result is not scoped to a device.
     */
    @GET("/api/babylon/home/")
    l_2<BaseObjectBean<MainInfoBean>> getHomeInfo();

}
