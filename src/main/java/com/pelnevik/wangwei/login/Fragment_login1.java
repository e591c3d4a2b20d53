/*
 * Checks a phone number by SMS code before the second login step. getCode asks the server to send
 * a code and keeps both the code from the reply and the number it was sent for. login compares the
 * typed number and code with them. Only a match stores the number under phoneNumber, where the
 * next step reads it, and then posts the event that moves on.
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
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.T;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录第一步：手机号和短信验证码。"获取验证码" sends valiuser {phone} and keeps the code that the
 * server sends; a right code stores the phone (phoneNumber) and posts "goto2".
 */
public class Fragment_login1 extends BaseFragment {
    private EditText etPhone;
    private EditText etCode;
    /**
     * The number the last code was sent for, and that code; both stay null until valiuser succeeds
     * once, and a later request replaces both.
     */
    private String phone;
    private String code;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login1, container, false);
        etPhone = view.findViewById(R.id.et_phone);
        etCode = view.findViewById(R.id.et_code);
        view.findViewById(R.id.btn_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        view.findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        return view;
    }

    @Override
    public void onLazyLoad() {
    }

    private void getCode() {
        final String number = etPhone.getText().toString().trim();
        if (number.equals("")) {
            T.show("请输入手机号！");
            return;
        }
        param.clear();
        param.put("phone", number);
        MyRequestManager.init().valiuser(param, new MyBaseSubscriber<String>(getContext()) {
            @Override
            public void onNext(String s) {
                // Set only in onNext, so a failed request keeps the earlier number and code.
                phone = number;
                code = s;
                T.show("验证码已发送！");
            }
        });
    }

    private void login() {
        String number = etPhone.getText().toString().trim();
        String input = etCode.getText().toString().trim();
        if (number.equals("") || input.equals("")) {
            T.show("请输入手机号和验证码！");
            return;
        }
        // The number must still be the one the code was sent for: a code requested for one number
        // fails here if the field was then changed to another.
        if (code == null || !number.equals(phone) || !input.equals(code)) {
            T.show("验证码错误！");
            return;
        }
        // Stored before the event is posted, so the next step can read it when it asks for the
        // user.
        SPUtil.setPrefString(getContext(), "phoneNumber", number);
        EventBus.getDefault().post("goto2");
    }
}
