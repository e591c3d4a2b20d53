/*
 * Shows the user's mail addresses in a list and lets the user add, edit or delete one on the
 * server. onLazyLoad fetches the list for the stored uid and installs a fresh AddressAdapter. It
 * also attaches a long-click that deletes an entry and a click that opens the edit dialog. An
 * EventBus string event opens the same dialog in add mode. showMyDialog1 builds that dialog; its
 * submit path sends an add or edit request chosen by the title, then calls onLazyLoad again on
 * completion so the list matches the server. The shared param map is cleared and refilled before
 * each request.
 */
package com.pelnevik.wangwei.login;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.login.adapter.AddressAdapter;
import com.pelnevik.wangwei.login.bean.AddressBean;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.ScreenSizeUtil;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;
import com.pelnevik.wangwei.util.normal.T;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Fragment_address_list extends BaseFragment {


    @Bind(R.id.lv_sq)
    ListView listView;
    @Bind(R.id.tv_hjwx)
    TextView tvHjwx;
    @Bind(R.id.tv_notice)
    TextView tvNotice;
    String TAG = "Fragment_list";
    /**
     * Holds the dialog most recently built by showMyDialog1; both dialog buttons close whatever
     * this refers to at click time.
     */
    private AlertDialog ad;
    /**
     * The value sent on save is this field, which only the radio group listener changes. Each
     * dialog checks the button of the sex it is given (the edit dialog the address's, the add
     * dialog this field's), and the listener sets this field from it.
     */
    String sex = "男";
    /**
     * name and tel are reloaded from preferences on every onLazyLoad and only prefill the add
     * dialog.
     */
    String name;
    String tel;
    String address;
    /**
     * Replaced with a new instance on every reload; a successful delete removes the row from it
     * directly.
     */
    AddressAdapter addressAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        ButterKnife.bind(this, view);
        tvNotice.setVisibility(View.VISIBLE);
        // Registered once, though the view may be made again; paired with the unregister in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onLazyLoad() {
        // Missing preferences default to "", so the add dialog then opens with blank name and
        // phone.
        name = SPUtil.getPrefString(getContext(), "realName", "");
        tel = SPUtil.getPrefString(getContext(), "phoneNumber", "");
        // Cleared first so that keys left over from an earlier add or edit request are not sent
        // with the list request.
        param.clear();
        param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
        MyRequestManager.init().MailAddressList(param, new MyBaseSubscriber<List<AddressBean>>(getContext()) {
            @Override
            public void onNext(List<AddressBean> addressBeans) {
                // The listeners below close over addressBeans from this response, so a position
                // indexes this list.
                addressAdapter = new AddressAdapter(getContext(), addressBeans);
                listView.setAdapter(addressAdapter);
                listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                        param.clear();
                        // Deletes by the id of the pressed item. A reply of "1" counts as success
                        // and removes the row locally without refetching; any other reply only
                        // shows the failure toast.
                        MyRequestManager.init().delMail(addressBeans.get(position).getId(), new MyBaseSubscriber<String>() {
                            @Override
                            public void onNext(String s) {
                                L.e(TAG, s);
                                if (s.equals("1")) {
                                    T.show("删除成功！");
                                    addressAdapter.remove(position);
                                } else {
                                    T.show("删除失败！");
                                }
                            }
                        });
                        // Returning true consumes the long press, so the item click listener does
                        // not also open the edit dialog.
                        return true;
                    }
                });
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Returns without opening a dialog whenever SingleClickUtil.isFastClick
                        // reports true.
                        if (SingleClickUtil.isFastClick()) {
                            return;
                        }
                        AddressBean bean = addressBeans.get(position);
                        showMyDialog1("修改收货地址", bean.getName(), bean.getSex(), bean.getPhone(), bean.getAddress(), bean.getId());
                    }
                });
                L.e(TAG, "懒加载 获取列表结束");
            }
        });


    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick(R.id.tv_hjwx)
    public void onViewClicked() {
    }

    /**
     * Runs on the main thread because it builds a dialog. Every String event posted on the default
     * bus arrives here, but only "增加地址" acts: it opens the add dialog with the stored name and
     * tel, the current sex and an empty address and id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent1(String s) {
        if (s.equals("增加地址")) {
            showMyDialog1("增加收货地址", name, sex, tel, "", "");
        }
    }

    /**
     * The title also selects the mode on submit, and id is "" in add mode.
     */
    private void showMyDialog1(String title, String name, String sex, String phone, String
            address, String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = getLayoutInflater().inflate(R.layout.dialog_edit_address, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        final EditText etName = view.findViewById(R.id.et_name);
        etName.setText(name);
        final EditText etAddress = view.findViewById(R.id.et_address);
        etAddress.setText(address);
        final EditText etTel = view.findViewById(R.id.et_tel);
        etTel.setText(phone);
        RadioGroup rg_sex = view.findViewById(R.id.rg_sex);
        // The listener is attached before the check call below so that the initial check also runs
        // it and sets the field.
        rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_man) {
                    Fragment_address_list.this.sex = "男";
                } else {
                    Fragment_address_list.this.sex = "女";

                }
            }
        });
        // For example, a bean sex of "女" checks rb_woman; anything else, including null, checks
        // rb_man, and the field becomes "男".
        rg_sex.check("女".equals(sex) ? R.id.rb_woman : R.id.rb_man);
        view.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SingleClickUtil.isFastClick()) {
                    return;
                }
                // The mode is picked by comparing the title string. Any title other than "增加收货地址"
                // goes to the edit branch, which also sends id.
                if (title.equals("增加收货地址")) {
                    param.clear();
                    param.put("name", etName.getText().toString());
                    param.put("address", etAddress.getText().toString());
                    param.put("phone", etTel.getText().toString());
                    param.put("sex", Fragment_address_list.this.sex);
                    param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
                    // On completion the list is fetched again so the new address appears. The
                    // result toast comes from onNext first.
                    MyRequestManager.init().InitMail(param, new MyBaseSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            if (s.equals("1")) {
                                T.show("增加地址成功！");
                            } else {
                                T.show("增加地址失败，请稍后再试！");
                            }
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            onLazyLoad();
                        }
                    });
                } else {
                    param.clear();
                    param.put("name", etName.getText().toString());
                    // id tells the server which record to change; the other keys match the add
                    // request.
                    param.put("id", id);
                    param.put("address", etAddress.getText().toString());
                    param.put("phone", etTel.getText().toString());
                    param.put("sex", Fragment_address_list.this.sex);
                    param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
                    MyRequestManager.init().EditMail(param, new MyBaseSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            if (s.equals("1")) {
                                T.show("修改地址成功！");
                            } else {
                                T.show("修改地址失败，请稍后再试！");
                            }
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            onLazyLoad();
                        }
                    });
                }
                // The field values were already copied into param, so closing the dialog at once
                // does not affect the request in flight.
                ad.cancel();
            }
        });
        // This button only closes the dialog; no request is sent.
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ad.cancel();
            }
        });
        builder.setView(view);
        builder.setCancelable(true);
        // The window exists once the dialog is created, so its size and alpha are set after create
        // and before show.
        ad = builder.create();
        // 弹窗大小为屏幕宽的 60%、高的 40%，半透明
        WindowManager.LayoutParams params = ad.getWindow().getAttributes();
        // For example, a 1080×1920 screen gives a 648×768 pixel dialog; the int cast truncates any
        // fraction.
        params.width = (int) (ScreenSizeUtil.getWidthPix(getActivity()) * 0.6);
        params.height = (int) (ScreenSizeUtil.getHeightPix(getActivity()) * 0.4);
        params.alpha = (float) 0.9;
        ad.getWindow().setAttributes(params);
        ad.show();
    }
}
