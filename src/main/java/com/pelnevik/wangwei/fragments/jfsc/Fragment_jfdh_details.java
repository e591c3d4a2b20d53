/*
 * Shows one points-shop item from a JfscSpBean and lets the user exchange points for it. The bean
 * comes from the constructor or the fragment arguments; onCreateView inflates and binds the views,
 * and onLazyLoad fills them from the bean. A click on btn_cjhd first fetches the user's point
 * total and opens the exchange dialog only if that total covers the item's integral. The dialog
 * loads the user's mail addresses into a list and records the tapped one in mailId, and its
 * btn_cancle button sends the exchange request. Every request takes the uid read with SPUtil.
 */
package com.pelnevik.wangwei.fragments.jfsc;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.jfsc.bean.JfscSpBean;
import com.pelnevik.wangwei.fragments.mine.bean.MineMsgBean;
import com.pelnevik.wangwei.login.adapter.Address2Adapter;
import com.pelnevik.wangwei.login.bean.AddressBean;
import com.pelnevik.wangwei.service.message.MyMsg;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.ScreenSizeUtil;
import com.pelnevik.wangwei.util.normal.T;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Fragment_jfdh_details extends BaseFragment {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.iv_picture1)
    ImageView ivPicture1;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.iv_header)
    ImageView ivHeader;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_jf)
    TextView tvJf;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_line2)
    TextView tvLine2;
    @Bind(R.id.btn_cjhd)
    Button btnCjhd;

    String TAG="Fragment_details_tz";
    /**
     * Holds the id of the address tapped in the dialog; the empty string means none is chosen and
     * blocks the exchange request.
     */
    String mailId="";

    /**
     * Assigned in showMyDialog1 before show, so the dialog's click listeners, which can only run
     * once it is shown, cancel the dialog they belong to.
     */
    private AlertDialog ad;

    JfscSpBean bean;

    public Fragment_jfdh_details() {
    }

    /**
     * Sets bean, which onLazyLoad and the click handlers read without a null check. It is also kept
     * in the arguments, from which onCreateView takes it back when the system has made the fragment
     * again with the no-arg constructor.
     */
    public Fragment_jfdh_details(JfscSpBean bean) {
        super();
        this.bean=bean;
        Bundle args=new Bundle();
        args.putParcelable("bean",bean);
        setArguments(args);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A bean already set by the constructor takes precedence over the copy in the arguments.
        if(bean==null&&getArguments()!=null){
            bean=getArguments().getParcelable("bean");
        }


        View mView = inflater.inflate(R.layout.fragment_details_jfdh, container, false);
        ButterKnife.bind(this, mView);

        return mView;
    }
    @Override
    public void onLazyLoad(){
        // Reads bean and the bound views, so it needs onCreateView to have run with a bean
        // available.
        ImageDisplayUtil.showImage2(getContext(),bean.getImgurl(),ivPicture1);
        tvContent.setText(bean.getIntroduction());
        // Appending "" turns the int into text; passing the int alone would select the setText
        // overload that takes a string resource id.
        tvJf.setText(bean.getIntegral()+"");
        tvName.setText(bean.getName());
        // Stock and price get a unit suffix, e.g. an instock of 12 shows as "12件".
        tvNum.setText(bean.getInstock()+"件");
        tvAddress.setText(bean.getPrice()+"元");
    }
    @OnClick(R.id.btn_cjhd)
    public void onViewClicked() {
        // param is reused across requests, so it is cleared first to keep keys from an earlier
        // request out of this one.
        param.clear();
        param.put("userid",SPUtil.getPrefString(getContext(),"uid",""));
        MyRequestManager.init().Integralsum(param, new MyBaseSubscriber<MineMsgBean>(){
            @Override public void onNext(MineMsgBean bean) {
                // The callback's parameter shadows the field, hence the qualified this.bean for
                // the item. Example: 300 points against an integral of 500 shows the shortage
                // toast; 500 against 500 opens the dialog.
                if(bean.getJfnum()<Fragment_jfdh_details.this.bean.getIntegral()){
                    T.show("积分不足,无法兑换！");
                }else {
                    showMyDialog1();
                }
            }
        });

    }

    private void showMyDialog1() {

        // Builds HTML that renders the point cost in red, e.g. 500 becomes <font color="red"
        // >500</font>, which Html.fromHtml below turns into styled text.
        String content="<font color=" + "\"red" + "\" >" + bean.getIntegral() + "</font>";
        String message="提示： 你将消耗"+content+"积分兑换该物品，请选择好收货地址，兑换成功后我们将及时发货！";

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        View view = getLayoutInflater().inflate(R.layout.dialog_jfdh_add, null);
        TextView tv = view.findViewById(R.id.tv_notice);

        TextView tvTitle=view.findViewById(R.id.tv_title);
        tvTitle.setText("兑换"+bean.getName());
        tv.setText(Html.fromHtml(message));

        view.findViewById(R.id.tv_editaddress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address list is fetched again only when the dialog is next opened from
                // btn_cjhd.
                ad.cancel();
                Intent intent=new Intent(getContext(), Genral1Activity.class);
                intent.putExtra("title","收货地址");
                startActivity(intent);
            }
        });

        ListView listView=view.findViewById(R.id.listview);
        mailId="";
        param.clear();
        param.put("userid",SPUtil.getPrefString(getContext(),"uid",""));


        // The list arrives asynchronously, so the dialog may already be showing with an empty
        // list; items can be tapped only after this callback has set the adapter.
        MyRequestManager.init().MailAddressList(param, new MyBaseSubscriber<List<AddressBean>>(getContext()){
            @Override
            public void onNext(final List<AddressBean> addressBeans) {
                Address2Adapter adapter=new Address2Adapter(getContext(),addressBeans);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        view.setSelected(true);
                        // mailId is a field, so the chosen address stays set after the dialog
                        // closes, until the dialog is opened again.
                        mailId=addressBeans.get(i).getId();


                    }
                });
                L.e(TAG,"懒加载 获取列表结束");
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // btn_confirm only closes the dialog; it sends no exchange request.
                ad.cancel();
            }
        });
        view.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An instock of 0 skips the request and shows the out-of-stock toast; in both
                // branches the dialog is closed at the end.
                if(bean.getInstock()!=0) {

                    if (mailId.equals("")) {
                        T.show("请先选择地址！");
                        // Returning here skips ad.cancel below, so the dialog stays open for the
                        // user to pick an address.
                        return;
                    }
                    param.clear();
                    param.put("commodityid", bean.getId());
                    param.put("mailid", mailId);
                    // num carries the item's integral, the point cost, as text.
                    param.put("num", bean.getIntegral() + "");
                    param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
                    MyRequestManager.init().Initpoint(param, new MyBaseSubscriber<String>(getContext()) {
                        @Override
                        public void onNext(String result) {
                            // Only the exact string "1" counts as success; any other reply shows
                            // the failure toast.
                            if (result.equals("1")) {
                                T.show("兑换成功!");
                                // Posts a MyMsg carrying the spent integral to the default
                                // EventBus's subscribers.
                                EventBus.getDefault().post(new MyMsg(bean.getIntegral(), "积分刷新"));
                            } else {
                                T.show("兑换失败，请稍后再试！");
                            }
                        }
                    });
                }else {
                    T.show("库存不足，无法兑换！");
                }
                // Closes the dialog as soon as the request is sent, before the reply arrives; the
                // result is shown later as a toast.
                ad.cancel();
            }
        });
        builder.setView(view);
        builder.setCancelable(true);
        ad = builder.create();
        WindowManager.LayoutParams wl = ad.getWindow().getAttributes();
        // Sizes the dialog from the screen: on a 1080 by 1920 screen it becomes 648 by 768 pixels,
        // and it is drawn slightly translucent at alpha 0.9.
        wl.width = (int) (ScreenSizeUtil.getWidthPix(getActivity()) * 0.6);
        wl.height = (int) (ScreenSizeUtil.getHeightPix(getActivity()) * 0.4);
        wl.alpha = 0.9f;
        ad.getWindow().setAttributes(wl);

        ad.show();
    }
}
