package com.pelnevik.wangwei.base;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pelnevik.wangwei.R;

import java.util.HashMap;

/**
 * Activity的基类
 */
public class MyBaseActivity extends AppCompatActivity {

    public HashMap<String, Object> param = new HashMap<>();

    /**
     * Puts the fragment into R.id.fl_container in place of the one shown before. No back stack,
     * and the fragment's user-visible hint is left alone, so BaseFragment's lazy load runs.
     */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * 状态栏高度（px）
     */
    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 隐藏软键盘
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        IBinder token = view != null ? view.getWindowToken() : getWindow().getDecorView().getWindowToken();
        imm.hideSoftInputFromWindow(token, 0);
    }
}
