/*
 * Holds the form state for adding a private or company bank card and runs the network calls behind
 * it. onCreate watches the card number to fill in the deposit bank and starts loading the region
 * list. That list is cached as JSON in SPUtils and parsed again whenever the location picker
 * opens. The licence image flow shows a prompt, then a take-picture or album popup, and signals
 * the activity by setting hasPhotoAlbum and toggling hasLicenceClick. The activity picks the image
 * and calls uploadFile, which saves the returned URL in mLicenseUrl. submitClick checks the fields
 * in a fixed order and calls postAddBankCard only when every check passes.
 */
package com.qs.user.ui.account.addbankcard;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lxj.xpopup.XPopup;
import com.qs.base.R;
import com.qs.base.contract.UploadImageEntity;
import com.qs.base.simple.xpopupdemo.custom.PhotoSelectPopupView;
import com.qs.base.utils.BankCardUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.base.utils.WheelViewUtils;
import com.qs.base.views.CommonPromptDialog;
import com.qs.user.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.JsonParseUtil;
import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.dialog.ColumnWheelDialog;
import jsc.kit.wheel.dialog.DistrictSelectDialog;
import jsc.kit.wheel.entity.DistrictSelectEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/* 添加银行卡信息
 *
 */
public class AddBankcardDetailViewModel extends BaseViewModel {
    //私户银行卡
    public static final int TYPE_PRIVATE_BANKCARD = 1;
    //公司银行卡
    public static final int TYPE_COMPANY_BANKCARD = 2;
    //银行卡类型，有公司和私人两种
    public ObservableInt bankcardType = new ObservableInt(TYPE_PRIVATE_BANKCARD);

    private CityPickerView mPicker = new CityPickerView();

    /**
     * True when the album item was chosen, false for the camera. The activity reads it when
     * hasLicenceClick changes.
     */
    public ObservableBoolean hasPhotoAlbum = new ObservableBoolean(false);
    /**
     * Only the flip of this value matters. ObservableBoolean notifies listeners only when the
     * value actually changes, so the code inverts it each time to make sure the activity's
     * callback fires.
     */
    public ObservableBoolean hasLicenceClick = new ObservableBoolean(false);
    /**
     * Set by the activity. Every dialog, popup and string lookup here reads it, so it must not be
     * null when those run.
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableField<String> bankcardNumber = new ObservableField<>("");
    public ObservableField<String> depositBank = new ObservableField<>("");
    public ObservableField<String> locationBank = new ObservableField<>("");
    public ObservableField<String> branchName = new ObservableField<>("");
    public ObservableField<String> accountName = new ObservableField<>("");
    public ObservableField<String> idCard = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");

    /**
     * Local path of the compressed licence image, written by the activity just before it calls
     * uploadFile.
     */
    public ObservableField<String> mCompressPath = new ObservableField<>("");

    /**
     * Server URL of the uploaded licence. It stays empty until an upload succeeds, and a company
     * card cannot be submitted while it is empty.
     */
    public ObservableField<String> mLicenseUrl = new ObservableField<>("");

    /**
     * Province, city and district tree for the location picker. postDistrictlist fills it, and
     * selectAddress refills it from the cached JSON.
     */
    public ObservableList<DistrictSelectEntity> mDistrictList = new ObservableArrayList<>();

    public AddBankcardDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialises the city picker with whatever Context has been stored at this point.
        mPicker.init(mContext.get());
        bankcardNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Once the number is longer than six characters, BankCardUtil works out the bank
                // name from it and overwrites depositBank. For example, typing the seventh digit
                // fills in the bank automatically, and every later edit looks it up again.
                if (bankcardNumber.get().length() > 6) {
                    BankCardUtil bankCardUtil = new BankCardUtil(bankcardNumber.get());
                    depositBank.set(bankCardUtil.getBankName());
                }
            }
        });
        // Fetching the regions early means the cache under "user_region_json" is usually ready
        // before the location picker is opened.
        postDistrictlist();
    }

    public BindingCommand selectDepositBank = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Each bank name becomes one WheelItem, in the same order as the list, so the single
            // wheel column shows every bank BankCardUtil knows.
            List<String> strings = BankCardUtil.getBankNameList();
            WheelItem[] items = new WheelItem[strings.size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = new WheelItem(strings.get(i));
            }

            ColumnWheelDialog mColumnWheelDialog1 = WheelViewUtils.createColumnWheelDialog(mContext.get(), null, mContext.get().getString(R.string.res_cancel), mContext.get().getString(R.string.res_confirm), items, null, null, null, null);
            mColumnWheelDialog1.setOkAndCancelCallBack(new ColumnWheelDialog.OnClickCallBack() {
                @Override
                public boolean callBack(View v, Object bean1, Object bean2, Object bean3, Object bean4, Object bean5) {
                    // bean1 carries the item chosen in the first and only column. The null check
                    // leaves depositBank unchanged when nothing was chosen.
                    WheelItem dayEntity = (WheelItem) bean1;
                    if (null != dayEntity) {
                        depositBank.set(dayEntity.getShowText());
                    }
                    return false;
                }
            }, null);
        }
    });

    public BindingCommand selectBankLocation = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectAddress();
        }
    });

    /**
     * Opens the prompt, then the image-source popup that leads to the activity's camera or gallery
     * picker.
     */
    public BindingCommand electronicBankingLicenceClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showSelectImageDialog();
        }
    });

    public void showSelectImageDialog() {
        // The source popup appears only after the user confirms the prompt. The negative button
        // does nothing more than close the prompt.
        new CommonPromptDialog.Builder(mContext.get())
                .setMessage(mContext.get().getString(R.string.select_image_tips))
                .setPositiveButton((view) -> {
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(mContext.get().getString(com.qs.user.R.string.res_take_picture));
                    strings.add(mContext.get().getString(com.qs.user.R.string.res_photo_album_choose));
                    PhotoSelectPopupView photoSelectPopupView = new PhotoSelectPopupView(mContext.get(), strings);
                    photoSelectPopupView.setOnSelectListener(new PhotoSelectPopupView.OnSelectListener() {
                        @Override
                        public void onSelectType(int position, String showText) {
                            // The popup lists "take picture" first and "album" second, so position
                            // 1 means the album and position 0 means the camera.
                            hasPhotoAlbum.set(position == 1);
                            hasLicenceClick.set(!hasLicenceClick.get());
                        }
                    });
                    XPopup.Builder builder = new XPopup.Builder(mContext.get());
                    // 设置状态栏
                    builder.hasStatusBarShadow(true).asCustom(photoSelectPopupView).show();
                })
                .setNegativeButton((view) -> {
                })
                .create();
    }

    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order, and the first failure shows its toast and returns. The limits
            // are: card number at least 6 characters, branch and account name at least 2, ID at
            // least 7. The phone must be exactly 11 characters, but only for private cards. For
            // example, a company card with an empty phone passes both phone checks, because each
            // toast is guarded by a type test.
            if (StringUtils.isEmpty(bankcardNumber.get())) {
                ToastUtils.showLong(mContext.get().getString(com.qs.user.R.string.user_enter_bankcard_number));
                return;
            }
            if (bankcardNumber.get().length() < 6) {
                ToastUtils.showLong(com.qs.user.R.string.user_enter_correct_bankcard_no);
                return;
            }
            if (StringUtils.isEmpty(depositBank.get())) {
                ToastUtils.showLong(mContext.get().getString(com.qs.user.R.string.user_select_deposit_bank));
                return;
            }
            if (StringUtils.isEmpty(locationBank.get())) {
                ToastUtils.showLong(mContext.get().getString(com.qs.user.R.string.user_select_location_bank));
                return;
            }
            if (StringUtils.isEmpty(branchName.get())) {
                ToastUtils.showLong(mContext.get().getString(com.qs.user.R.string.user_enter_branch_name));
                return;
            }
            if (branchName.get().length() < 2) {
                ToastUtils.showLong(com.qs.user.R.string.user_enter_correct_branchname);
                return;
            }
            if (StringUtils.isEmpty(accountName.get())) {
                ToastUtils.showLong(mContext.get().getString(com.qs.user.R.string.user_enter_bankcard_name));
                return;
            }
            if (accountName.get().length() < 2) {
                ToastUtils.showLong(com.qs.user.R.string.user_enter_correct_account_name);
                return;
            }
            if (StringUtils.isEmpty(idCard.get())) {
                ToastUtils.showLong(mContext.get().getString(com.qs.user.R.string.user_enter_bankcard_idcard));
                return;
            }
            if (idCard.get().length() < 7) {
                ToastUtils.showLong(com.qs.user.R.string.user_enter_correct_idcard);
                return;
            }
            if (StringUtils.isEmpty(phone.get())) {
                if (bankcardType.get() == TYPE_PRIVATE_BANKCARD) {
                    ToastUtils.showLong(mContext.get().getString(com.qs.user.R.string.user_enter_bankcard_phone));
                    return;
                }
            }
            if (phone.get().length() != 11) {
                if (bankcardType.get() == TYPE_PRIVATE_BANKCARD) {
                    ToastUtils.showLong(com.qs.user.R.string.user_enter_correct_phone_number);
                    return;
                }
            }
            // The licence is required only for company cards. A private card reaches
            // postAddBankCard with mLicenseUrl still empty.
            if (StringUtils.isEmpty(mLicenseUrl.get())) {
                if (bankcardType.get() == TYPE_COMPANY_BANKCARD) {
                    ToastUtils.showLong(mContext.get().getString(com.qs.user.R.string.user_upload_electronic_banking_licence));
                    return;
                }
            }
            postAddBankCard();
        }
    });

    @SuppressLint("CheckResult")
    public void uploadFile() {
        // The compressed file is sent as a multipart part under the form field name "file", using
        // its own file name.
        File file = new File(mCompressPath.get());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RequestBody sid = RequestBody.create(MediaType.parse("text/plain"), SPUtils.getInstance().getString("user_sid"));
        RetrofitClient.getInstance().create(ApiService.class)
                .uploadFile(filePart)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse<UploadImageEntity>>() {
            @Override
            public void accept(BaseResponse<UploadImageEntity> uploadImageEntityBaseResponse) throws Exception {
                dismissDialog();
                // Only a response that is OK stores the photo URL. On a failed response the
                // previous mLicenseUrl is kept.
                if (uploadImageEntityBaseResponse.isOk()) {
                    mLicenseUrl.set(uploadImageEntityBaseResponse.getData().getPhotoContent());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // The loading dialog opened in doOnSubscribe is closed on success, on error and on
                // completion, so it does not stay on screen.
                dismissDialog();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                dismissDialog();
            }
        });

    }

    private void selectAddress() {
        // The list is rebuilt from the cached JSON on every open. If the cache is empty, for
        // example because the region request has not finished or failed, no dialog is shown.
        mDistrictList.clear();
        mDistrictList.addAll(JsonParseUtil.getNetDistrictList(SPUtils.getInstance().getString("user_region_json")));

        if (mDistrictList==null||mDistrictList.size()==0){
            return;
        }

        DistrictSelectDialog districtSelectDialog = WheelViewUtils.createDistrictSelectDialog(mContext.get(),null, mContext.get().getString(com.qs.user.R.string.res_cancel), mContext.get().getString(com.qs.user.R.string.res_confirm),mDistrictList);
        districtSelectDialog.setOkAndCancelCallBack(new DistrictSelectDialog.OnClickCallBack() {
            @Override
            public boolean callBack(View v, Object bean1, Object bean2, Object bean3) {
                WheelItem province = (WheelItem) bean1;
                String provinceId = province == null ? "" : province.getId();
                WheelItem city = (WheelItem) bean2;
                String cityId = city == null ? "" : city.getId();
                WheelItem district = (WheelItem) bean3;
                String districtId = district == null ? "" : district.getId();

                if (StringUtils.isNoEmpty(districtId)) {
                    cityId = districtId;
                } else {
                    if (StringUtils.isNoEmpty(cityId)) {
                        provinceId = cityId;
                    }
                }
                // The label joins the chosen levels with spaces and leaves out missing ones. For
                // example, province "A", city "B" and no district give "A B ".
                String s =
                        (province == null ? "" : province.getLabel() + " ")
                                + (city == null ? "" : city.getLabel() + " ")
                                + (district == null ? "" : district.getLabel());
                locationBank.set(s);
                return false;
            }
        }, null);
    }

    @SuppressLint("CheckResult")
    private void postAddBankCard() {
        // An empty licence URL, the usual case for a private card, is replaced by a single space
        // before sending.
        mLicenseUrl.set(StringUtils.isEmpty(mLicenseUrl.get())?" ":mLicenseUrl.get());
        String sid = SPUtils.getInstance().getString("user_sid");
        RetrofitClient.getInstance().create(ApiService.class)
                .postAddBankCard(sid, bankcardNumber.get(), depositBank.get(), locationBank.get(), branchName.get(), accountName.get(), idCard.get(), phone.get(),bankcardType.get()+"",mLicenseUrl.get())
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Exception {
                dismissDialog();
                // On success the screen closes through finish. On failure the server's message is
                // shown in a toast and the form stays open.
                if (baseResponse.isOk()) {
                    finish();
                }else {
                    ToastUtils.showLong(baseResponse.getMessage());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                dismissDialog();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void postDistrictlist() {
        String sid = SPUtils.getInstance().getString("user_sid", "");
        RetrofitClient.getInstance().create(ApiService.class)
                .postDistrictlist(sid)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<DistrictSelectEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<DistrictSelectEntity>> baseResponse) throws Exception {
                        if (baseResponse.isOk()) {
                            // The data is cached as JSON so that selectAddress can parse it again
                            // with JsonParseUtil.
                            String jsonString = new Gson().toJson(baseResponse.getData());
                            SPUtils.getInstance().put("user_region_json", jsonString);
                            mDistrictList.clear();
                            mDistrictList.addAll(baseResponse.getData());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }
}
