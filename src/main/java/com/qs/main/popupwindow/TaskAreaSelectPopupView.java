/*
 * Popup with a partial shadow that lists areas in a three-column grid through
 * TaskAreaSelectAdapter. On submit it posts the adapter's selected TaskAreaEntity on RxBus's
 * default instance for any subscriber, then closes.
 */
package com.qs.main.popupwindow;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.qs.main.R;
import com.qs.main.adapter.TaskAreaSelectAdapter;
import com.qs.main.entity.TaskAreaEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

public class TaskAreaSelectPopupView extends PartShadowPopupView {

    /**
     * May be null when passed in; onCreate then replaces it with an empty list.
     */
    List<TaskAreaEntity> datas;
    TaskAreaSelectAdapter adapter;

    Context context;

    RecyclerView recyclerView;

    /**
     * The list is not used until onCreate, when the popup's views are built.
     */
    public TaskAreaSelectPopupView(Context context, List<TaskAreaEntity> datas) {
        super(context);
        this.context = context;
        this.datas = datas;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_task_area_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);

        if (null == datas) {
            // An empty list gives the adapter something to hold, and the grid simply shows no
            // cells.
            datas = new ArrayList<>();
        }

        adapter = new TaskAreaSelectAdapter(getContext(), datas);
        // Three columns, so for example seven areas fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);

        findViewById(R.id.btn_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the entity at the adapter's current position, if the adapter holds an
                // entry there.
                if (adapter.mCurrentPosition >= 0 && adapter.mCurrentPosition < adapter.datas.size()) {
                    RxBus.getDefault().post(adapter.datas.get(adapter.mCurrentPosition));
                }
                // The popup closes on submit whether or not an entity was posted.
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

}
