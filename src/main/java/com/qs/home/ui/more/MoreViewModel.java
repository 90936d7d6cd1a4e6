/*
 * Loads pages of ten products for one section into list, picking the request from type. The
 * refresh command sets page to 1 and the load-more command increments it. Both then call getData,
 * which reads page and type at call time. Every reply or failure sets dataChange.isChange to true
 * so the view can redraw. A failed later page rolls page back, so the next load-more asks for the
 * same page again.
 */
package com.qs.home.ui.more;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.qs.base.utils.RetrofitClient;
import com.qs.home.entity.NewarrivalEntity;
import com.qs.home.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Pages through one recommend section ("new", "hot" or "guess") for the "more" screen. Page 1
 * replaces the list, later pages are appended.
 */
public class MoreViewModel extends BaseViewModel {
    /**
     * Shared with the view and changed only in the reply callback; it is cleared only when the
     * reply answers a page 1 request.
     */
    public final List<NewarrivalEntity.DataBean> list = new ArrayList<>();
    /**
     * "new" and "hot" pick their own request in getData; any other value, including the empty
     * default, falls through to likeproducts.
     */
    public String type = "";
    public int page = 1;
    public DataChangeObservable dataChange = new DataChangeObservable();

    public class DataChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    public MoreViewModel(@NonNull Application application) {
        super(application);
    }

    /*下拉刷新*/
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            page = 1;
            getData();
        }
    });
    /*加载更多*/
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Incremented before the request is made; the error consumer undoes this step if that
            // page fails.
            page++;
            getData();
        }
    });

    public void getData() {
        ApiService service = RetrofitClient.getInstance().create(ApiService.class);
        Observable<NewarrivalEntity> request;
        if ("new".equals(type)) {
            request = service.getNewarrival("0", page + "", "10");
        } else if ("hot".equals(type)) {
            request = service.getHot("0", page + "", "10");
        } else {
            request = service.likeproducts("1", page + "", "10");
        }
        // The page this request asked for, captured because a refresh or another load-more may
        // change page before the reply arrives. Both callbacks compare against this value, not the
        // field.
        int requested = page;
        request.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<NewarrivalEntity>() {
                    @Override
                    public void accept(NewarrivalEntity entity) {
                        if (requested == 1) {
                            list.clear();
                        }
                        if (entity != null && entity.getData() != null) {
                            list.addAll(entity.getData());
                        }
                        // Set after every reply, even an empty one. ObservableBoolean notifies
                        // only when the stored value differs, so a second true with no false in
                        // between reaches no observer.
                        dataChange.isChange.set(true);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                        // Rolls back only when this failed request is still the latest. For
                        // example, load-more moves page from 2 to 3 and page 3 fails, so page
                        // returns to 2. A failed page 1 is never changed.
                        if (requested > 1 && page == requested) {
                            page = requested - 1;
                        }
                        dataChange.isChange.set(true);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }
}
