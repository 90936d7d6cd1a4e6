/*
 * Loads the category tree for the category screen into rightList, builds a matching list of
 * display titles, then raises a flag the fragment observes. The request starts from onCreate. On
 * success both lists are rebuilt from scratch and isChange is set to true; on failure the lists
 * are left as they were and only the stack trace is printed.
 */
package com.qs.home.ui.type;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.qs.base.utils.RetrofitClient;
import com.qs.home.entity.HomeTypeOneEntity;
import com.qs.home.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 类目页功能
 */
public class TypeViewModel extends BaseViewModel {
    //左侧标题
    public List<String> leftTitles = new ArrayList<>();
    //右侧内容
    public List<HomeTypeOneEntity.DataBeanX> rightList = new ArrayList<>();
    /**
     * The fragment observes leftChange.isChange to learn that rightList has been refilled.
     */
    public LeftChangeObservable leftChange = new LeftChangeObservable();

    public TypeViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getLeft();
    }

    /**
     * Requests level-one categories with the argument "1"; the two RxUtils transformers are
     * applied before subscribing, and failures reach the second consumer as a ResponseThrowable.
     */
    private void getLeft() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getTypeOne("1")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<HomeTypeOneEntity>() {
                               @Override
                               public void accept(HomeTypeOneEntity homeTypeOneEntity) throws Exception {
                                   // Both lists are cleared before the null checks, so a null
                                   // response or null data leaves them empty rather than holding
                                   // the old categories.
                                   leftTitles.clear();
                                   rightList.clear();
                                   if (homeTypeOneEntity != null) {
                                       if (homeTypeOneEntity.getData() != null) {
                                           rightList.addAll(homeTypeOneEntity.getData());
                                       }
                                   }
                                   // Titles follow the stored language: "CN" picks getTitle and
                                   // any other value picks getTitle_en, so leftTitles matches
                                   // rightList in size and order.
                                   for (HomeTypeOneEntity.DataBeanX dataBeanX : rightList) {
                                       if (SPUtils.getInstance().getLanguageStr().equals("CN"))
                                           leftTitles.add(dataBeanX.getTitle());
                                       else
                                           leftTitles.add(dataBeanX.getTitle_en());
                                   }
                                   // ObservableBoolean calls its listeners only when the value
                                   // actually changes, which is what triggers the fragment's
                                   // callback here.
                                   leftChange.isChange.set(true);
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable responseThrowable) throws Exception {
                                   responseThrowable.printStackTrace();
                               }
                           }
                        , new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        }
                );
    }

    /**
     * Holds the change flag; as an inner class, each instance belongs to one TypeViewModel.
     */
    public class LeftChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }
}
