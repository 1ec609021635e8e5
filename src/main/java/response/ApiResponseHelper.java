/*
 * wrap is the single pipeline; handleResponse and process call it unchanged.
 */
package response;

import com.dranelio.easyexplorer.common.net.rxretrofit.ResponseChecker;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The one way every API call is run: the request goes out on the io scheduler and its result
 * and errors reach the caller on the main thread.
 */
public class ApiResponseHelper {

    /**
     * The map sits before observeOn, so the envelope check runs on the io thread. An error it
     * throws still reaches the subscriber's onError on the main thread. Values that are not a
     * BaseObjectBean pass through untouched.
     */
    public static <T> Observable<T> wrap(Observable<T> call) {
        // An envelope the cloud refused (success != 0) ends the stream with an error, as ResponseChecker decides.
        return call.map(r -> r instanceof BaseObjectBean ? new ResponseChecker<T>().apply(r) : r).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> handleResponse(Observable<T> call) {
        return wrap(call);
    }

    public static <T> Observable<T> process(Observable<T> call) {
        return wrap(call);
    }
}
