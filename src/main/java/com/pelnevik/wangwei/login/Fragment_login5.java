/*
 * Shows and saves the logged-in user's housing on Fragment_login2's screen. onLazyLoad restores
 * the resident type from its stored label, then chains getroom and getcommunity to fill the room
 * and community fields. save and saved replace Fragment_login2's hooks, so saving needs a
 * logged-in user and ends by closing the activity.
 */
package com.pelnevik.wangwei.login;

import com.pelnevik.wangwei.base.MyApplication;
import com.pelnevik.wangwei.login.bean.Community;
import com.pelnevik.wangwei.login.bean.RoomBean;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.T;

import java.util.Arrays;
import java.util.List;

/**
 * Housing information (Genral1Activity "房屋信息"): the user's community and room (getroom for the
 * user) and household type, changed as in Fragment_login2, whose screen this is, and saved on the
 * same keys (eduser communityid, roomid, utype) for the logged-in user.
 */
public class Fragment_login5 extends Fragment_login2 {

    @Override
    public void onLazyLoad() {
        // utype is the stored label's index in UTYPE_NAMES. A missing or unknown label gives -1,
        // and the text view then keeps its text.
        utype = Arrays.asList(UTYPE_NAMES).indexOf(SPUtil.getPrefString(getContext(), "utype", ""));
        if (utype >= 0) {
            tvUtype.setText(UTYPE_NAMES[utype]);
        }
        param.clear();
        param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
        MyRequestManager.init().getroom(param, new MyBaseSubscriber<List<RoomBean>>() {
            @Override
            public void onNext(List<RoomBean> rooms) {
                // Only the first room is used. An empty list leaves room and community unset.
                if (rooms.isEmpty()) {
                    return;
                }
                final RoomBean mine = rooms.get(0);
                room = mine;
                tvRoom.setText(mine.getRoomno());
                // Clearing param sends getcommunity with no parameters, and its list is searched
                // for the room's communityid.
                param.clear();
                MyRequestManager.init().getcommunity(param, new MyBaseSubscriber<List<Community>>() {
                    @Override
                    public void onNext(List<Community> list) {
                        // There is no break, so if ids repeat the last match wins. With no match,
                        // community stays unset.
                        for (Community c : list) {
                            if (c.getId().equals(mine.getCommunityid())) {
                                community = c;
                                tvCommunity.setText(c.getName());
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    void save() {
        if (MyApplication.userInfo == null) {
            T.showlong("请先登录");
            return;
        }
        saveHouse(MyApplication.userInfo);
    }

    @Override
    void saved() {
        T.show("保存成功！");
        getActivity().finish();
    }
}
