/*
 * Collects the user's house in three picks, each made through a list dialog built by choose, and
 * keeps the picks in fields until confirm. A community must be chosen before a room, since rooms
 * are fetched by that community's id, and picking a new community drops the room. confirm then
 * chains the steps in order: getUserInfo for the phone stored by step one, saveLoginMessage with
 * that user, then eduser with the user's id and the house. Only on a reply of "1" does the profile
 * activity start and this one close.
 */
package com.pelnevik.wangwei.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.login.bean.Community;
import com.pelnevik.wangwei.login.bean.RoomBean;
import com.pelnevik.wangwei.login.bean.UserInfo;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.T;

import java.util.List;

/**
 * 登录第二步：the user's house. A community (getcommunity), then a room of it (getroom), then the
 * household type. Confirm loads the user (getUserInfo), stores it as the auto-login does, saves
 * the room and type (eduser) and opens the profile ("个人中心2").
 */
public class Fragment_login2 extends BaseFragment {
    /**
     * Parallel arrays read with the same index: picking 租户 (index 2) sends the code "03".
     */
    static final String[] UTYPE_NAMES = {"业主", "家人", "租户", "访客"};
    static final String[] UTYPE_CODES = {"01", "02", "03", "04"};

    TextView tvCommunity;
    TextView tvRoom;
    TextView tvUtype;
    Community community;
    RoomBean room;
    /**
     * -1 means no type has been picked yet; confirm rejects it.
     */
    int utype = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login2, container, false);
        tvCommunity = view.findViewById(R.id.tv_community);
        tvRoom = view.findViewById(R.id.tv_room);
        tvUtype = view.findViewById(R.id.tv_utype);
        tvCommunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCommunity();
            }
        });
        tvRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseRoom();
            }
        });
        tvUtype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose("请选择住户类型", UTYPE_NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row of UTYPE_NAMES, since that array is the dialog's
                        // item list.
                        utype = which;
                        tvUtype.setText(UTYPE_NAMES[which]);
                    }
                });
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        return view;
    }

    @Override
    public void onLazyLoad() {
    }

    private void chooseCommunity() {
        // param is shared between requests, so it is cleared first to keep keys from an earlier
        // call out of this one.
        param.clear();
        MyRequestManager.init().getcommunity(param, new MyBaseSubscriber<List<Community>>(getContext()) {
            @Override
            public void onNext(final List<Community> list) {
                // Names are built in list order, so the dialog's which is also the index into
                // list.
                String[] names = new String[list.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = list.get(i).getName();
                }
                choose("请选择小区", names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        community = list.get(which);
                        tvCommunity.setText(community.getName());
                        // A room belongs to one community, so the old pick is dropped; otherwise a
                        // room of the previous community could be saved with the new one.
                        room = null;
                        tvRoom.setText("");
                    }
                });
            }
        });
    }

    private void chooseRoom() {
        if (community == null) {
            T.show("请先选择小区！");
            return;
        }
        param.clear();
        // Rooms are listed per community, by the id of the one picked.
        param.put("communityid", community.getId());
        MyRequestManager.init().getroom(param, new MyBaseSubscriber<List<RoomBean>>(getContext()) {
            @Override
            public void onNext(final List<RoomBean> list) {
                String[] names = new String[list.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = list.get(i).getRoomno();
                }
                choose("请选择房间", names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        room = list.get(which);
                        tvRoom.setText(room.getRoomno());
                    }
                });
            }
        });
    }

    /**
     * The item dialog closes on a tap and passes the row index to listener.
     */
    private void choose(String title, String[] items, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(getContext()).setTitle(title).setItems(items, listener).show();
    }

    private void confirm() {
        // All three picks are required before any request is sent.
        if (community == null || room == null || utype < 0) {
            T.show("请选择小区、房间和住户类型！");
            return;
        }
        save();
    }

    /** Loads and stores the user, then saves the house. Fragment_login5 has the user already. */
    void save() {
        param.clear();
        // The number that step one stored under phoneNumber.
        param.put("ln", SPUtil.getPrefString(getContext(), "phoneNumber", ""));
        MyRequestManager.init().getUserInfo(param, new MyBaseSubscriber<UserInfo>(getContext()) {
            @Override
            public void onNext(UserInfo userInfo) {
                ((LoginActivity) getActivity()).saveLoginMessage(userInfo);
                // Only reached with the loaded user, whose id and lgname the house save needs.
                saveHouse(userInfo);
            }
        });
    }

    void saveHouse(UserInfo userInfo) {
        param.clear();
        param.put("id", userInfo.getId());
        param.put("lgname", userInfo.getLgname());
        param.put("communityid", community.getId());
        param.put("roomid", room.getId());
        param.put("utype", UTYPE_CODES[utype]);
        MyRequestManager.init().eduser(param, new MyBaseSubscriber<String>(getContext()) {
            @Override
            public void onNext(String s) {
                // Any reply other than "1" counts as failure; the page stays open with the picks
                // kept, so confirm can be tapped again.
                if (!s.equals("1")) {
                    T.show("保存房屋信息失败，请稍后再试！");
                    return;
                }
                // The name, not the code, is stored: "租户" rather than "03".
                SPUtil.setPrefString(getContext(), "utype", UTYPE_NAMES[utype]);
                saved();
            }
        });
    }

    /** After the house is saved: on to the profile step. */
    void saved() {
        Intent intent = new Intent(getContext(), Genral1Activity.class);
        // The title extra tells Genral1Activity which page to show.
        intent.putExtra("title", "个人中心2");
        startActivity(intent);
        // Closing the login activity keeps Back from returning to it.
        getActivity().finish();
    }
}
