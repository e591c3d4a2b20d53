package com.pelnevik.wangwei.mall;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;

import com.pelnevik.wangwei.ServerTestBase;
import com.pelnevik.wangwei.util.normal.SPUtil;

import org.robolectric.RuntimeEnvironment;

/** Screens of the services, the mall, the lottery and the addresses, started and used as a user does. */
abstract class MallTestBase extends ServerTestBase {

    /** Logs in as the seed user: the stored uid, real name and phone. */
    static void login(String uid, String realName, String phone) {
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "uid", uid);
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "realName", realName);
        SPUtil.setPrefString(RuntimeEnvironment.getApplication(), "phoneNumber", phone);
    }

    static Intent screen(Class<? extends Activity> type, String title) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("title", title);
    }

    static int count(AdapterView<?> list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }
}
