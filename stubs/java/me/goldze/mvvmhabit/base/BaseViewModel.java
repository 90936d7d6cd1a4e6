// Stand-in for the MVVM framework (me.goldze.mvvmhabit fork, served by no registry): the base view
// model. It observes its screen's lifecycle, and asks the screen to show or hide the loading
// dialog and to finish; it may ask from any thread.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseViewModel extends AndroidViewModel implements LifecycleEventObserver {
    /**
     * The loading dialog's text while it is to be shown, null when it is to be hidden.
     */
    final MutableLiveData<String> dialogText = new MutableLiveData<>();
    final SingleLiveEvent<Boolean> finishEvent = new SingleLiveEvent<>();
    private final PublishSubject<Lifecycle.Event> lifecycle = PublishSubject.create();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The screen's lifecycle events, for RxUtils.bindToLifecycle.
     */
    public Observable<Lifecycle.Event> getLifecycleProvider() {
        return lifecycle;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_START:
                onStart();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
        lifecycle.onNext(event);
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    /**
     * Shows the loading dialog without text.
     */
    public void showDialog() {
        showDialog("");
    }

    public void showDialog(String title) {
        dialogText.postValue(title);
    }

    public void dismissDialog() {
        dialogText.postValue(null);
    }

    /**
     * Finishes the screen.
     */
    public void finish() {
        finishEvent.postValue(true);
    }
}
