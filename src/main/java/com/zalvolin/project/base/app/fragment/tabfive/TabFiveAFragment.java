/*
 * Shows the current user's id, nickname, avatar, sign-in state, level, score and balance, all
 * taken from MyApplication.user, and opens a different activity for each tappable entry. initView
 * redraws everything from that global user and falls back to placeholders when it is null.
 * initView runs on every onResume and on each RefreshUserUIMsgMgr notification. A
 * RefreshUserMsgMgr notification fetches the user again through AppBo, replaces MyApplication.user
 * on success and then redraws. The sign-in button calls AppBo.signIn behind a progress dialog, and
 * a successful sign-in fires RefreshUserMsgMgr, which in turn triggers that refetch.
 */
package com.zalvolin.project.base.app.fragment.tabfive;

import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zalvolin.android.http.BaseResp;
import com.zalvolin.android.http.HttpCallBack;
import com.zalvolin.android.tools.JsonUtil;
import com.zalvolin.android.tools.StringUtil;
import com.zalvolin.android.tools.view.ToastUtil;
import com.zalvolin.project.base.MyApplication;
import com.zalvolin.project.base.R;
import com.zalvolin.project.base.app.activity.setting.AppSettingMainActivity;
import com.zalvolin.project.base.app.activity.setting.SuggestionActivity;
import com.zalvolin.project.base.app.activity.tabfive.ChongZhiMainActivity;
import com.zalvolin.project.base.app.activity.tabfive.DaZhuanPanActivity;
import com.zalvolin.project.base.app.activity.tabfive.DuoBaoHistoryActivity;
import com.zalvolin.project.base.app.activity.tabfive.InviteFriendActivity;
import com.zalvolin.project.base.app.activity.tabfive.JiFenMainActivity;
import com.zalvolin.project.base.app.activity.tabfive.MyMessageListActivity;
import com.zalvolin.project.base.app.activity.tabfive.ShareMainActivity;
import com.zalvolin.project.base.app.activity.tabfive.TaskMainActivity;
import com.zalvolin.project.base.app.activity.tabfive.WinHistoryActivity;
import com.zalvolin.project.base.app.activity.tabfive.YouHuiQuanActivity;
import com.zalvolin.project.base.app.activity.tabfive.ZiLiaoSetMainActivity;
import com.zalvolin.project.base.app.base.BaseVPBFragment;
import com.zalvolin.project.base.bo.AppBo;
import com.zalvolin.project.base.datamgr.RefreshUserMsgMgr;
import com.zalvolin.project.base.datamgr.RefreshUserUIMsgMgr;
import com.zalvolin.project.base.entity.UserEntity;
import com.zalvolin.project.base.utils.ImageLoader;
import com.zalvolin.project.base.widget.CircularImage;

public class TabFiveAFragment extends BaseVPBFragment implements View.OnClickListener {

    /**
     * Written only by initView, apart from signTv, which SignCallBack also updates directly.
     */
    private TextView tv_userid,nick_name,tv_level,jifen,yue,signTv;
    private CircularImage headerIv;
    /**
     * Held so onDestroyView can unregister the same two instances that initData registered.
     */
    private DataSetObserver userMsgObserver, userUIObserver;

    @Override
    public void initComponents(View parentView) {
        // Every tappable view shares this fragment's onClick, which tells them apart by resource
        // id.
        parentView.findViewById(R.id.view11).setOnClickListener(this);
        parentView.findViewById(R.id.view10).setOnClickListener(this);
        parentView.findViewById(R.id.view9).setOnClickListener(this);
        parentView.findViewById(R.id.view8).setOnClickListener(this);
        parentView.findViewById(R.id.view7).setOnClickListener(this);
        parentView.findViewById(R.id.view6).setOnClickListener(this);
        parentView.findViewById(R.id.view5).setOnClickListener(this);
        parentView.findViewById(R.id.view4).setOnClickListener(this);
        parentView.findViewById(R.id.view3).setOnClickListener(this);
        parentView.findViewById(R.id.view2).setOnClickListener(this);
        parentView.findViewById(R.id.view1).setOnClickListener(this);
        parentView.findViewById(R.id.iv_msg).setOnClickListener(this);
        parentView.findViewById(R.id.chongzhi).setOnClickListener(this);
        // Kept as a field because its text and enabled state follow the user's sign-in flag.
        signTv= (TextView) parentView.findViewById(R.id.qiandao);
        signTv.setOnClickListener(this);
        headerIv= (CircularImage) parentView.findViewById(R.id.header_iv);
        headerIv.setOnClickListener(this);
        tv_userid = (TextView) parentView.findViewById(R.id.tv_userid);
        nick_name = (TextView) parentView.findViewById(R.id.nick_name);
        tv_level = (TextView) parentView.findViewById(R.id.tv_level);
        jifen = (TextView) parentView.findViewById(R.id.jifen);
        yue = (TextView) parentView.findViewById(R.id.yue);

    }

    @Override
    public void initData() {
        RefreshUserMsgMgr.newInstance().registerDataSetObserver(userMsgObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                // Server refetch; the reply is handled in DataCallBack, which updates the global
                // user and redraws.
                AppBo.newInstance(mContext).getUserData(new DataCallBack(), MyApplication.user.id);
            }
        });
        RefreshUserUIMsgMgr.newInstance().registerDataSetObserver(userUIObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                // Redraw only, with no network request, for callers that have already changed
                // MyApplication.user.
                initView();
            }
        });
    }
    /**
     * Reads only MyApplication.user. The null branch resets every field, so no values from an
     * earlier user stay on screen.
     */
    private void initView(){
        if (MyApplication.user!=null){
            tv_userid.setText("ID："+ MyApplication.user.id);
            if (StringUtil.isEmpty(MyApplication.user.nick_name))
                nick_name.setText("未设置");
            else
                nick_name.setText(MyApplication.user.nick_name);
            // default_head is set as the loader's failure image, so a failed URL load looks the
            // same as a user with no header URL.
            if (!StringUtil.isEmpty( MyApplication.user.user_header)) {
                ImageLoader imageloader = ImageLoader.getInstance();
                imageloader.SDCardCacheCLear();
                imageloader.setDefaultFailImage(R.drawable.default_head);
                imageloader.loadUrl(headerIv,  MyApplication.user.user_header );
            } else {
                headerIv.setImageResource(R.drawable.default_head);
            }
            // Only the exact value "n" counts as not signed in. Any other value, such as the "y"
            // that SignCallBack writes, shows the signed text and disables the button.
            if (MyApplication.user.user_is_sign.equals("n")){
                signTv.setText("每日签到");
                signTv.setEnabled(true);
            }else {
                signTv.setText("已签到");
                signTv.setEnabled(false);
            }
            tv_level.setText(MyApplication.user.level_name);
            jifen.setText("积分:"+ MyApplication.user.user_score);
            yue.setText("余额:"+ MyApplication.user.user_money+"元");
        }else {
            tv_userid.setText("ID：");
            nick_name.setText("未设置");
            signTv.setText("每日签到");
            signTv.setEnabled(true);
            headerIv.setImageResource(R.drawable.default_head);
            tv_level.setText("LV0");
            jifen.setText("积分:0");
            yue.setText("余额:0元");
        }
    }

    @Override
    public int getMainContentViewId() {
        return R.layout.fragment_tab_five_a;
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through and do nothing.
        switch (v.getId()){
            case R.id.chongzhi:
                Intent intent5 = new Intent(getActivity(), ChongZhiMainActivity.class);
                startActivity(intent5);
                break;
            case R.id.header_iv:
                Intent intent9 = new Intent(getActivity(), ZiLiaoSetMainActivity.class);
                startActivity(intent9);
                break;
            case R.id.view11:
                Intent intent8 = new Intent(getActivity(), SuggestionActivity.class);
                startActivity(intent8);
                break;
            case R.id.view10:
                Intent intent7 = new Intent(getActivity(), AppSettingMainActivity.class);
                startActivity(intent7);
                break;
            case R.id.view9:
                Intent intent6= new Intent(getActivity(), TaskMainActivity.class);
                startActivity(intent6);
                break;
            case R.id.view8:
                Intent i=new Intent(getActivity(), DaZhuanPanActivity.class);
                startActivity(i);
                break;
            case R.id.view7:
                Intent intent = new Intent(getActivity(), YouHuiQuanActivity.class);
                intent.putExtra("is_shop",false);
                startActivity(intent);
                break;
            case R.id.view6:
                // view6 and view5 open the same activity and differ only in the jifen_type extra,
                // 0 or 1.
                Intent intent1 = new Intent(getActivity(), JiFenMainActivity.class);
                intent1.putExtra("jifen_type",0);
                startActivity(intent1);
                break;
            case R.id.view5:
                Intent intent2 = new Intent(getActivity(), JiFenMainActivity.class);
                intent2.putExtra("jifen_type",1);
                startActivity(intent2);
                break;
            case R.id.view4:
                Intent intent3 = new Intent(getActivity(), InviteFriendActivity.class);
                startActivity(intent3);
                break;
            case R.id.view3:
                Intent intent4 = new Intent(getActivity(), ShareMainActivity.class);
                intent4.putExtra("from_type",1);
                // An empty string is sent when no user exists, so the user_id extra is always
                // present.
                intent4.putExtra("user_id", MyApplication.user == null ? "" : MyApplication.user.id);
                startActivity(intent4);
                break;
            case R.id.view2:
                Intent intent10 = new Intent(getActivity(), WinHistoryActivity.class);
                startActivity(intent10);
                break;
            case R.id.view1:
                Intent intent11 = new Intent(getActivity(), DuoBaoHistoryActivity.class);
                startActivity(intent11);
                break;
            case R.id.iv_msg:
                Intent intent12 = new Intent(getActivity(), MyMessageListActivity.class);
                startActivity(intent12);
                break;
            case R.id.qiandao:
                // The dialog is shown before the request. SignCallBack dismisses it on both the
                // network-error path and the response path.
                showProgressDialog("签到中...");
                AppBo.newInstance(mContext).signIn(new SignCallBack());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both observers are removed together, matching the two registrations in initData.
        RefreshUserMsgMgr.newInstance().unregisterDataSetObserver(userMsgObserver);
        RefreshUserUIMsgMgr.newInstance().unregisterDataSetObserver(userUIObserver);
    }

    /**
     * Handles the user refetch. progress and onNetWorkError do nothing, so on a network error the
     * screen keeps its current values.
     */
    private class DataCallBack implements HttpCallBack<BaseResp> {
        @Override
        public void progress(Object... values) {

        }

        @Override
        public void onNetWorkError() {

        }

        @Override
        public void call(BaseResp resp) {
            // Only status "0" replaces the global user. On any other status the old user is kept,
            // but initView still redraws.
            if (resp.getStatus().equals("0")) {// 请求成功
                MyApplication.user =  JsonUtil.toObject(resp.getData(), UserEntity.class);

            }
            initView();

        }
    }

    /**
     * Handles the sign-in request and must close the dialog shown in onClick on every outcome.
     */
    private class SignCallBack implements HttpCallBack<BaseResp> {
        @Override
        public void progress(Object... values) {

        }

        @Override
        public void onNetWorkError() {
            dismissProgressDialog();
        }

        @Override
        public void call(BaseResp resp) {
            dismissProgressDialog();
            if (resp.isSuccess()) {// 请求成功
                // The local flag and button are updated at once. The notify then lets
                // userMsgObserver, if registered, refetch the whole user, so score and balance
                // refresh from the server.
                MyApplication.user.user_is_sign="y";
                signTv.setText("已签到");
                signTv.setEnabled(false);
                RefreshUserMsgMgr.newInstance().notifyDataSetChanged();
                // On success the response data is parsed as a JSON object and its alertData string
                // is shown as a toast. On failure the response description is shown instead.
                JSONObject jsonObject= JSONObject.parseObject(resp.getData());
                String alertMsg =jsonObject.getString("alertData");
                ToastUtil.showShort(alertMsg);
            } else {
                ToastUtil.showShort(resp.getDesc());
            }
        }
    }

}
