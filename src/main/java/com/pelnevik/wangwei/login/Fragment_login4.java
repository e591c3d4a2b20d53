/*
 * Lets the logged-in user submit a real name and ID number for verification. The button runs
 * confirm, which checks both fields and the login, fills the shared param map and calls eduser.
 * Only a reply of "1" writes the verified labels to preferences, posts the event and closes the
 * host activity.
 */
package com.pelnevik.wangwei.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.base.MyApplication;
import com.pelnevik.wangwei.service.message.MyMsg;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;
import com.pelnevik.wangwei.util.normal.T;

import org.greenrobot.eventbus.EventBus;

/**
 * Identity verification (Genral1Activity "身份认证"): real name and ID number, both required. eduser
 * stores them (uname, idcard) and the server marks the user verified; then the stored labels are
 * set, MyMsg code 0 tells Fragment_login3 (已认证) and the screen closes.
 */
public class Fragment_login4 extends BaseFragment {
    private EditText etRealname;
    private EditText etIdcard;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login4, container, false);
        etRealname = view.findViewById(R.id.et_realname);
        etIdcard = view.findViewById(R.id.et_idcard);
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // confirm is not run for a click that isFastClick flags.
                if (SingleClickUtil.isFastClick()) {
                    return;
                }
                confirm();
            }
        });
        return view;
    }

    @Override
    public void onLazyLoad() {
    }

    private void confirm() {
        // name is final because the subscriber below stores it as realName. Both values are
        // trimmed, so input of only spaces counts as empty.
        final String name = etRealname.getText().toString().trim();
        String idcard = etIdcard.getText().toString().trim();
        if (name.equals("") || idcard.equals("")) {
            T.show("真实姓名或身份证号不能为空");
            return;
        }
        // Without a logged-in user there is no id or lgname to send, so no request is made.
        if (MyApplication.userInfo == null) {
            T.showlong("请先登录");
            return;
        }
        // param is a map shared across the fragment, so clearing it drops any entries left from an
        // earlier request.
        param.clear();
        param.put("id", MyApplication.userInfo.getId());
        param.put("lgname", MyApplication.userInfo.getLgname());
        param.put("uname", name);
        param.put("idcard", idcard);
        MyRequestManager.init().eduser(param, new MyBaseSubscriber<String>(getContext()) {
            @Override
            public void onNext(String s) {
                // Any other reply, null included, counts as a failure and leaves the stored labels
                // as they were.
                if (!"1".equals(s)) {
                    T.show("认证失败，请稍后再试！");
                    return;
                }
                // Preferences are written before the MyMsg is posted, so a receiver that reads
                // them on the event finds the new values.
                SPUtil.setPrefString(getContext(), "realName", name);
                SPUtil.setPrefString(getContext(), "isComfirRealname", "已实名认证");
                SPUtil.setPrefString(getContext(), "idConfirm", "已认证");
                EventBus.getDefault().post(new MyMsg(0, "身份认证"));
                T.show("认证成功！");
                getActivity().finish();
            }
        });
    }
}
