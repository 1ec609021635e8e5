package response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The one way every API call is run: the request goes out on the io scheduler and its result
 * and errors reach the caller on the main thread.
 */
public class ApiResponseHelper {

    public static <T> Observable<T> wrap(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> handleResponse(Observable<T> call) {
        return wrap(call);
    }

    public static <T> Observable<T> process(Observable<T> call) {
        return wrap(call);
    }
}
