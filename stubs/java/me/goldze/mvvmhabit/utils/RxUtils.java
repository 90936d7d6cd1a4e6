// Stand-in for the MVVM framework (me.goldze.mvvmhabit fork, served by no registry): the
// transformers of the request chains. Like the framework's, they are raw, so a chain after them
// is raw too.
package me.goldze.mvvmhabit.utils;

import androidx.lifecycle.Lifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

public class RxUtils {

    /**
     * Ends the chain (it completes) when the screen that owns the view model is destroyed.
     *
     * @param lifecycle BaseViewModel.getLifecycleProvider()
     */
    public static ObservableTransformer bindToLifecycle(Observable<Lifecycle.Event> lifecycle) {
        return upstream -> upstream.takeUntil(lifecycle.filter(event -> event == Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Runs the request on the io threads and hands its results to the main thread.
     */
    public static ObservableTransformer schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns every error into a ResponseThrowable, the type the error consumers take.
     */
    public static ObservableTransformer exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext(new Function<Throwable, ObservableSource>() {
            @Override
            public ObservableSource apply(Throwable t) {
                return Observable.error(t instanceof ResponseThrowable ? t : new ResponseThrowable(t,
                        t instanceof HttpException ? ((HttpException) t).code() : ResponseThrowable.UNKNOWN));
            }
        });
    }
}
