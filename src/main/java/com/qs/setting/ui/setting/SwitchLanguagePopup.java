/*
 * Bottom popup that lists strings in a vertical RecyclerView through SwitchLanguageAdapter and
 * passes each tapped position on to a listener set from outside. setData may be called before or
 * after the popup is created: onCreate builds the list from whatever data is held at that point,
 * and a later setData rebuilds the adapter.
 */
package com.qs.setting.ui.setting;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.qs.setting.R;

import java.util.List;

public class SwitchLanguagePopup extends BottomPopupView  {

    private RecyclerView recyclerView;

    private SwitchLanguageAdapter adapter;

    private List<String> list;

    private Context context;

    private SwitchLanguageAdapter.OnItemClickLisener onItemClickLisener;

    public SwitchLanguagePopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_switch_language;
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
        adapter = new SwitchLanguageAdapter(context, list);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickLisener(new SwitchLanguageAdapter.OnItemClickLisener() {
            @Override
            public void Onclick(int position) {
                // Forwards to the listener held at the moment of the tap, so that listener must
                // have been set by then.
                onItemClickLisener.Onclick(position);
            }
        });
    }

    public void setData(List<String> list) {
        this.list = list;
        // Before onCreate there is no adapter yet, so the list is only stored here and is shown
        // once the popup is created.
        if (adapter != null) {
            showList();
        }
    }

    public void setOnItemClickLisener(SwitchLanguageAdapter.OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }
}
