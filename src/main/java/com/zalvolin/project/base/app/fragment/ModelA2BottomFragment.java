/*
 * Drives a five-tab bottom bar in which each tab has a container view, an icon and a label, and
 * all clicks go through one shared listener. That listener repaints every icon and label to its on
 * or off state and passes the clicked view's resource id to the host activity through
 * TabChangeListener. Tabs four and five need a user in MyApplication.user; without one the login
 * screen opens and the selection stays as it was. A RefreshMoreFightMgr notification selects tab
 * two by simulating a tap. The host is captured in onAttach, views are bound in initComponents,
 * and the observer is registered in initData and removed in onDestroyView.
 */
package com.zalvolin.project.base.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvolin.android.tools.view.ToastUtil;
import com.zalvolin.project.base.MyApplication;
import com.zalvolin.project.base.R;
import com.zalvolin.project.base.app.activity.lg.LoginActivity;
import com.zalvolin.project.base.app.base.BaseVPBFragment;
import com.zalvolin.project.base.datamgr.RefreshMoreFightMgr;
import com.zalvolin.project.base.interfaces.TabChangeListener;

public class ModelA2BottomFragment extends BaseVPBFragment {

    /**
     * Set from the host activity in onAttach; it stays null until then, which is why changeTab
     * checks it before use.
     */
    private TabChangeListener tabChangeListener;
    // 标签
    private View tab1View, tab2View, tab3View, tab4View, tab5View;
    /**
     * Icons switch between the matching _on and _off drawables, and labels between the tab_text_on
     * and tab_text_off colors.
     */
    private ImageView tab1Iv, tab2Iv, tab3Iv, tab4Iv, tab5Iv;
    private TextView tab1Tv, tab2Tv, tab3Tv, tab4Tv, tab5Tv;
    /**
     * Kept so that onDestroyView can unregister the same instance that initData registered.
     */
    private DataSetObserver moreFightObserver;

    @Override
    public void initComponents(View parentView) {
        // The layout from getMainContentViewId must contain all fifteen ids; a missing container
        // id gives null here and the setOnClickListener calls below then throw.
        tab1View = parentView.findViewById(R.id.tab_bottom_one_btn);
        tab2View = parentView.findViewById(R.id.tab_bottom_two_btn);
        tab3View = parentView.findViewById(R.id.tab_bottom_three_btn);
        tab4View = parentView.findViewById(R.id.tab_bottom_four_btn);
        tab5View = parentView.findViewById(R.id.tab_bottom_five_btn);
        tab1Iv = (ImageView) parentView.findViewById(R.id.tab_bottom_one_iv);
        tab2Iv = (ImageView) parentView.findViewById(R.id.tab_bottom_two_iv);
        tab3Iv = (ImageView) parentView.findViewById(R.id.tab_bottom_three_iv);
        tab4Iv = (ImageView) parentView.findViewById(R.id.tab_bottom_four_iv);
        tab5Iv = (ImageView) parentView.findViewById(R.id.tab_bottom_five_iv);
        tab1Tv = (TextView) parentView.findViewById(R.id.tab_bottom_one_tv);
        tab2Tv = (TextView) parentView.findViewById(R.id.tab_bottom_two_tv);
        tab3Tv = (TextView) parentView.findViewById(R.id.tab_bottom_three_tv);
        tab4Tv = (TextView) parentView.findViewById(R.id.tab_bottom_four_tv);
        tab5Tv = (TextView) parentView.findViewById(R.id.tab_bottom_five_tv);
        // oclListener is a field initializer, so it is already set when initComponents runs. The
        // listener tells tabs apart by comparing view references.
        tab1View.setOnClickListener(oclListener);
        tab2View.setOnClickListener(oclListener);
        tab3View.setOnClickListener(oclListener);
        tab4View.setOnClickListener(oclListener);
        tab5View.setOnClickListener(oclListener);
    }

    /**
     * Highlights tab one only: it neither turns the other four tabs off nor reports a tab change,
     * so the other tabs keep whatever state they already show.
     */
    public void onMenuRecordBtn(){
        tab1Iv.setImageResource(R.drawable.tab_bottom_one_on);
        tab1Tv.setTextColor(getResources().getColor(R.color.tab_text_on));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast if the host activity does not implement TabChangeListener, and the rethrown
        // exception names that activity.
        try {
            tabChangeListener = (TabChangeListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement TabChangeListener");
        }
    }

    private View.OnClickListener oclListener = new View.OnClickListener() {

        public void onClick(View v) {
            // The value passed on is the clicked container's resource id, for example
            // R.id.tab_bottom_one_btn, not a position from 0 to 4.
            int index = v.getId();
            // Each branch sets all five icons and labels, so after any accepted click exactly one
            // tab shows the on state.
            if (v == tab1View) {
                tab1Iv.setImageResource(R.drawable.tab_bottom_one_on);
                tab1Tv.setTextColor(getResources().getColor(R.color.tab_text_on));
                tab2Iv.setImageResource(R.drawable.tab_bottom_two_off);
                tab2Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                tab3Iv.setImageResource(R.drawable.tab_bottom_three_off);
                tab3Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                tab4Iv.setImageResource(R.drawable.tab_bottom_four_off);
                tab4Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                tab5Iv.setImageResource(R.drawable.tab_bottom_five_off);
                tab5Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                changeTab(index);
            } else if (v == tab2View) {
                tab1Iv.setImageResource(R.drawable.tab_bottom_one_off);
                tab1Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                tab2Iv.setImageResource(R.drawable.tab_bottom_two_on);
                tab2Tv.setTextColor(getResources().getColor(R.color.tab_text_on));
                tab3Iv.setImageResource(R.drawable.tab_bottom_three_off);
                tab3Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                tab4Iv.setImageResource(R.drawable.tab_bottom_four_off);
                tab4Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                tab5Iv.setImageResource(R.drawable.tab_bottom_five_off);
                tab5Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                changeTab(index);
            } else if (v == tab3View) {
                tab1Iv.setImageResource(R.drawable.tab_bottom_one_off);
                tab1Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                tab2Iv.setImageResource(R.drawable.tab_bottom_two_off);
                tab2Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                tab3Iv.setImageResource(R.drawable.tab_bottom_three_on);
                tab3Tv.setTextColor(getResources().getColor(R.color.tab_text_on));
                tab4Iv.setImageResource(R.drawable.tab_bottom_four_off);
                tab4Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                tab5Iv.setImageResource(R.drawable.tab_bottom_five_off);
                tab5Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                changeTab(index);
            } else if (v == tab4View) {
                // Login gate. With no user, a short toast is shown and LoginActivity starts with
                // FLAG_ACTIVITY_NEW_TASK, and no icon changes and changeTab is not called, so the
                // previous tab stays selected.
                if (MyApplication.user == null) {
                    ToastUtil.showShort("请先登录");
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);
                } else {
                    tab1Iv.setImageResource(R.drawable.tab_bottom_one_off);
                    tab1Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                    tab2Iv.setImageResource(R.drawable.tab_bottom_two_off);
                    tab2Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                    tab3Iv.setImageResource(R.drawable.tab_bottom_three_off);
                    tab3Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                    tab4Iv.setImageResource(R.drawable.tab_bottom_four_on);
                    tab4Tv.setTextColor(getResources().getColor(R.color.tab_text_on));
                    tab5Iv.setImageResource(R.drawable.tab_bottom_five_off);
                    tab5Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                    changeTab(index);
                }
            } else if (v == tab5View) {
                // Same login gate as tab four.
                if (MyApplication.user == null) {
                    ToastUtil.showShort("请先登录");
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(intent);
                } else {
                    tab1Iv.setImageResource(R.drawable.tab_bottom_one_off);
                    tab1Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                    tab2Iv.setImageResource(R.drawable.tab_bottom_two_off);
                    tab2Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                    tab3Iv.setImageResource(R.drawable.tab_bottom_three_off);
                    tab3Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                    tab4Iv.setImageResource(R.drawable.tab_bottom_four_off);
                    tab4Tv.setTextColor(getResources().getColor(R.color.tab_text_off));
                    tab5Iv.setImageResource(R.drawable.tab_bottom_five_on);
                    tab5Tv.setTextColor(getResources().getColor(R.color.tab_text_on));
                    changeTab(index);
                }
            }
        }
    };

    /**
     * Public, so other code can report a tab change without repainting the bar. It does nothing
     * when no host listener has been captured.
     */
    public void changeTab(int id) {
        if (null != tabChangeListener) {
            tabChangeListener.onTabChange(id);
        }
    }


    @Override
    public void initData() {
        // The observer is assigned to moreFightObserver in the same expression, so the identical
        // instance is available for unregistering.
        RefreshMoreFightMgr.newInstance().registerDataSetObserver(moreFightObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
               // performClick goes through oclListener, so tab two is repainted and reported
               // exactly as a real tap would be; tab two has no login gate, so this always
               // switches.
               tab2View.performClick();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the observer here stops later notifications from reaching tab2View after this
        // fragment's views are destroyed.
        RefreshMoreFightMgr.newInstance().unregisterDataSetObserver(moreFightObserver);
    }

    @Override
    public int getMainContentViewId() {
        return R.layout.fragment_model_a2_bottom;
    }
}
