/*
 * Bottom sheet that lists strings in a vertical RecyclerView and passes each tapped row's position
 * on to one listener. setData may come before or after the view is built. Before, the list is only
 * stored and onCreate builds the adapter from it. After, a new adapter over the new list replaces
 * the old one. The listener from setOnItemClickLisener is called directly on a tap, so it must be
 * set before the list can be tapped.
 */
package com.qs.user.popupwindow;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.qs.user.R;

import java.util.List;

/**
 * @Description:    客服的popup
 */
public class ServicePopup2 extends BottomPopupView {

    //  列表相关
    private RecyclerView recyclerView;
    /**
     * Stays null until showList first runs from onCreate, so setData uses it to tell whether the
     * RecyclerView exists yet.
     */
    private KfAdapter2 adapter;
    private List<String> list;
    private Context context;
    private KfAdapter2.OnItemClickLisener onItemClickLisener;


    public ServicePopup2(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_kf2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recycler);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        showList();


    }

    /** Gives the list a new adapter over the list held now. */
    private void showList() {
        // A new adapter is built on every call rather than updating the old one, so the listener
        // must be attached again below each time.
        adapter = new KfAdapter2(context, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLisener(new KfAdapter2.OnItemClickLisener() {
            @Override
            public void Onclick(int position) {
                // Reads the popup's listener field at tap time, so a listener set after showList
                // still receives taps.
                onItemClickLisener.Onclick(position);
            }
        });
    }


    public void setData(List<String> list) {
        this.list = list;
        // Before onCreate, recyclerView is still null, so the list is only stored here and
        // onCreate shows it later.
        if (adapter != null) {
            showList();
        }

    }

    public void setOnItemClickLisener(KfAdapter2.OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;

    }


}
