/*
 * Shows a list of strings in a RecyclerView inside a bottom popup and passes each tapped position
 * on to a listener the caller sets. setData may be called before or after the popup builds its
 * view. Before then it only stores the list, which onCreate shows. Afterwards it builds a fresh
 * adapter over the new list.
 */
package com.qs.payment.ui.submission;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.qs.payment.R;

import java.util.List;

public class TimeDurPopup extends BottomPopupView {

    private RecyclerView recyclerView;

    private List<String> list;

    private TimeDurAdapter adapter;

    private Context context;

    public TimeDurPopup(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_time_dur;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Shows whatever list setData stored before the popup was built, which may still be null.
        showList();
    }

    /** Gives the list a new adapter over the list held now. */
    private void showList() {
        adapter = new TimeDurAdapter(context,list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TimeDurAdapter.OnItemClickLisener() {
            @Override
            public void Onclick(int position) {
                // The tap is forwarded to the listener from setOnItemClickLisener, so that must be
                // set before the user can tap.
                onItemClickLisener.Onclick(position);
            }
        });
    }

    public void setData(List<String> list){
        this.list = list;
        // The adapter is still null before onCreate, so nothing is built here yet and onCreate
        // shows the stored list.
        if (adapter!=null) {
            showList();
        }
    }

    private TimeDurAdapter.OnItemClickLisener onItemClickLisener;
    public void setOnItemClickLisener(TimeDurAdapter.OnItemClickLisener onItemClickLisener){
        this.onItemClickLisener = onItemClickLisener;
    }
}
