/*
 * Runs the main screen: a four-tab bottom bar in which each tab shows one fragment through the
 * support fragment manager. The activity registers on the default EventBus in onCreate and
 * unregisters in onDestroy. While registered, it reacts to three string events that toggle a tab's
 * hint point or hide the input. The back key sends the task to the background instead of
 * finishing.
 */
package com.pelnevik.wangwei;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.base.MyBaseActivity;
import com.pelnevik.wangwei.fragments.community.Fragment_community;
import com.pelnevik.wangwei.fragments.main.Fragment_main;
import com.pelnevik.wangwei.fragments.mine.Fragment_mine;
import com.pelnevik.wangwei.fragments.supermarket.Fragment_supermarket;
import com.pelnevik.wangwei.util.normal.StateBarUtil;
import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MyBaseActivity {

    @Bind(R.id.enb_main)
    EasyNavigationBar enbMain;
    String TAG = "MainActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateBarUtil.setStatusBarFullTransparent(getWindow());
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initNavigationBar();

        EventBus.getDefault().register(this);
    }

    private void initNavigationBar() {
        // The four arrays and the fragment list are matched by position, so adding or moving a tab
        // means changing the same index in all of them.
        String[] tabText = {"首页", "便民服务", "邻里圈友", "我的"};
        //未选中icon
        int[] normalIcon = {R.mipmap.main3, R.mipmap.sm,
                R.mipmap.community, R.mipmap.mine};
        //选中时icon
        int[] selectIcon = {R.mipmap.main, R.mipmap.sm1,
                R.mipmap.community1, R.mipmap.mine1};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new Fragment_main());
        fragments.add(new Fragment_supermarket());
        fragments.add(new Fragment_community());
        fragments.add(new Fragment_mine());

        enbMain.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .navigationHeight(57)
                .tabTextSize(14)
                .iconSize(25)
                .canScroll(false)
                .smoothScroll(false)
                .normalTextColor(Color.parseColor("#515151"))
                .selectTextColor(Color.parseColor("#d81e06"))
                .build();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(String str) {
        switch (str) {
            case "showRedPoint":
                // Position 3 is where Fragment_mine sits in the fragment list.
                enbMain.setHintPoint(3, true);
                break;
            case "hideRedPoint":
                enbMain.setHintPoint(3, false);
                break;
            case "hideInput":
                hideInput();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // This pairs with the register call in onCreate; without it the default bus would keep
        // delivering to, and holding, the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //让app退回后台，而不是关闭当前activity
            moveTaskToBack(false);
            return true; //表示该事件已经被消费
        }
        return super.onKeyDown(keyCode, event);
    }
}
