/*
 * Loads the user's messages for the stored uid into the list and shows the empty text when there
 * are none. It then sends clearmessage, which goes out only after GetMessage has delivered a list.
 */
package com.pelnevik.wangwei.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.login.adapter.MsgAdapter;
import com.pelnevik.wangwei.login.bean.UnReadMsg;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SPUtil;

import java.util.List;

/**
 * Message centre (Genral1Activity "消息中心"): the user's messages (GetMessage), newest first. Once
 * they are shown they are marked read (clearmessage), so the 我的 tab's count and red point go
 * away when it reloads.
 */
public class Fragment_msg_center extends BaseFragment {
    /**
     * Log tag for the clearmessage reply.
     */
    String TAG = "Fragment_msg_center";
    private ListView lvMsg;
    private TextView tvEmpty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg_center, container, false);
        lvMsg = view.findViewById(R.id.lv_msg);
        tvEmpty = view.findViewById(R.id.tv_empty);
        return view;
    }

    @Override
    public void onLazyLoad() {
        param.clear();
        param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
        MyRequestManager.init().GetMessage(param, new MyBaseSubscriber<List<UnReadMsg>>(getContext()) {
            @Override
            public void onNext(List<UnReadMsg> list) {
                // A new MsgAdapter is set on every load, so the rows match the latest reply.
                lvMsg.setAdapter(new MsgAdapter(getContext(), list));
                tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                // Reuses param as it was filled for GetMessage, userid included. The reply is only
                // logged, so a failed clear shows nothing to the user.
                MyRequestManager.init().clearmessage(param, new MyBaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        L.e(TAG, "clearmessage " + s);
                    }
                });
            }
        });
    }
}
