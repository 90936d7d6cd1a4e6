/*
 * Owns the language list shown in a RecyclerView and tracks which entry is checked. onCreate
 * subscribes to the type 1 RxBus events posted by row clicks, builds four fixed entries using
 * mContext, and checks the entry that matches the stored language. LanguageActivity reads the
 * choice through getCheckedLanguage, and onDestroy drops the bus subscription.
 */
package com.qs.user.ui.language;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.qs.base.contract.RxBusEntity;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.entity.LanguageEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.LanguageUtil;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LanguageViewModel extends BaseViewModel {
    public LanguageViewModel(Application application) {
        super(application);
    }

    public ObservableField<Context> mContext = new ObservableField<>();

    //给RecyclerView添加ObservableList
    public ObservableList<LanguageItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<LanguageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_language);
    //给RecyclerView添加适配器
    public final BindingRecyclerViewAdapter<LanguageItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    private Disposable mRxBusDisposable;


    @Override
    public void onCreate() {
        super.onCreate();
        mRxBusDisposable = RxBus.getDefault().toObservable(RxBusEntity.class).subscribe(new Consumer<RxBusEntity>() {
            @Override
            public void accept(RxBusEntity rxBusEntity) {
                //类型判断
                if (rxBusEntity.getType() == 1){
                    LanguageEntity languageEntity = (LanguageEntity) rxBusEntity.getData();

                    // The posted entity is one of this list's own instances, so at least its own
                    // row matches. Each row that does not match is unchecked.
                    for (int i = 0; i < observableList.size(); i++) {
                        if (observableList.get(i).mLanguageEntity.get().equals(languageEntity)) {
                            observableList.get(i).mLanguageEntity.get().setChecked(true);
                        } else {
                            observableList.get(i).mLanguageEntity.get().setChecked(false);
                        }
                    }

                    // The refresh runs 200 ms later through a Handler on the looper of the thread
                    // delivering the event. notifyDataSetChanged redraws every row so the check
                    // marks follow the new flags.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    },200);
                }
            }
        });
        // The first entry calls getString on mContext.get(), so mContext must already hold a
        // Context here. All four entries share the id "0", and their value strings are what gets
        // compared with the stored language.
        observableList.add(new LanguageItemViewModel(this, mContext.get(), new LanguageEntity("0", mContext.get().getString(R.string.user_follow_the_system), "value_language_system_default", false)));
        observableList.add(new LanguageItemViewModel(this, mContext.get(), new LanguageEntity("0", "简体中文", "value_language_zh_cn", false)));
        observableList.add(new LanguageItemViewModel(this, mContext.get(), new LanguageEntity("0", "繁體中文", "value_language_zh_hk", false)));
        observableList.add(new LanguageItemViewModel(this, mContext.get(), new LanguageEntity("0", "English", "value_language_en_us", false)));

        setCheckedLanguage();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the bus handler from changing this list or its adapter after the screen
        // is gone.
        if (mRxBusDisposable != null && !mRxBusDisposable.isDisposed()) {
            mRxBusDisposable.dispose();
        }
    }

    //获得选中的语言
    public String getCheckedLanguage() {
        for (LanguageItemViewModel item : observableList) {

            // Returns the value of the first checked item, or null when no item is checked, for
            // example when no entry matched the stored language and nothing was clicked.
            if (item.mLanguageEntity.get().isChecked()) {
                return item.mLanguageEntity.get().getValue();
            }
        }
        return null;
    }

    //设置选中的语言
    private void setCheckedLanguage() {
        for (int i = 0; i < observableList.size(); i++) {
            // Compares each entry's value with the result of LanguageUtil.getLanguage and checks
            // only the first equal entry. If no entry is equal, every entry stays unchecked.
            if (observableList.get(i).mLanguageEntity.get().getValue().equals(LanguageUtil.getLanguage("value_language_system_default"))) {
                observableList.get(i).mLanguageEntity.get().setChecked(true);
                break;
            }
        }
    }
}
