/*
 * Runs the login screen: a first-launch agreement dialog, a runtime permission request, then
 * either an automatic login for a phone number already saved in preferences or the first login
 * fragment. Fragments move the flow on by posting strings on the default EventBus, which this
 * activity receives while registered between onCreate and onDestroy. The automatic login fetches
 * the user from the server, copies it into MyApplication.userInfo and preferences through
 * saveLoginMessage, and opens MainActivity whether or not the fetch succeeded. Back presses send
 * the task to the background instead of closing the screen.
 */
package com.pelnevik.wangwei.login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.MainActivity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyApplication;
import com.pelnevik.wangwei.base.MyBaseActivity;
import com.pelnevik.wangwei.login.bean.UserInfo;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.ScreenSizeUtil;
import com.pelnevik.wangwei.util.normal.StateBarUtil;
import com.pelnevik.wangwei.util.normal.T;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class LoginActivity extends MyBaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate, so it stays null until setContentView and bind have
     * run.
     */
    @Bind(R.id.fl_container)
    FrameLayout flContainer;
    String TAG="LoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateBarUtil.setStatusBarFullTransparent(getWindow());
        setContentView(R.layout.activity_login);
        // Must follow setContentView, since the views it looks up exist only once the layout is
        // inflated.
        ButterKnife.bind(this);
        // Asks for dark status bar icons, drawn over the transparent bar set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //首次登陆开启隐私政策窗
        if(SPUtil.getPrefBoolean(this,"isFirstLogin",true)){
            // The flag defaults to true, so the dialog appears on every launch until its confirm
            // button stores false.
            showMyDialog1();
        }

        //动态请求权限
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.USE_FINGERPRINT,Manifest.permission.RECEIVE_SMS,Manifest.permission.READ_SMS,Manifest.permission.CAMERA,Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // RxPermissions emits one combined Boolean for all seven permissions, false when
                // any is refused; a refusal only shows a toast and the login flow goes on.
                if(!aBoolean){
                    T.show("权限请求被拒绝！可能导致部分功能无法正常使用！");
                }
            }
        });

        //注册EventBus
        EventBus.getDefault().register(this);
        // An empty or missing phone number (default "") means no earlier login, so the first
        // fragment is shown; otherwise the user is loaded and this screen is left for
        // MainActivity. The bus is registered first so that fragment events can arrive.
        if(!SPUtil.getPrefString(this,"phoneNumber","").equals("")){
            //登录状态已经加载个人信息
            loadLoginMessage();
        }else{
            //显示第一个fragment
            showFragment(new Fragment_login1());
        }
    }

    /**
     * Delivered on the main thread because it replaces the fragment; "goto2" shows the second
     * login step, and any other string posted on the bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent1(String msg){
        switch (msg) {
            case "goto2":
                L.e(TAG, "接收2");
                showFragment(new Fragment_login2());
                break;
            default:
                break;
        }
    }

    //重写返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves the whole task behind other apps and consumes the key, so the activity is not
        // finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps the bus from calling into a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 简单缓存登录信息接口（请求接口获取登录信息）
     */
    private void loadLoginMessage(){
        // Sends the saved phone number under the key "ln"; the same preference chose this path in
        // onCreate, so it is non-empty here.
        param.put("ln",SPUtil.getPrefString(this,"phoneNumber",""));
        L.e(TAG,param.toString());
        MyRequestManager.init().getUserInfo(param,new MyBaseSubscriber<UserInfo>(this){
            @Override
            public void onNext(UserInfo userInfo) {
                // Each delivered user is stored before onCompleted opens the main screen.
                saveLoginMessage(userInfo);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // MainActivity is opened and this activity finished on completion and also on
                // error, so a failed fetch still leaves the login screen, only with a toast and
                // without fresh user data.
                startActivity(new Intent(LoginActivity.this,MainActivity.class));
                LoginActivity.this.finish();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                T.show("获取登录信息失败！");
                startActivity(new Intent(LoginActivity.this,MainActivity.class));
                LoginActivity.this.finish();
            }
        });
    }

    /**
     * Stores the loaded user: MyApplication.userInfo and the preferences that the screens read. The
     * auto-login and the second login step (Fragment_login2) both store it here.
     */
    void saveLoginMessage(UserInfo userInfo){
        L.e(TAG,userInfo.toString());
        MyApplication.userInfo=userInfo;
        // A null or empty nickname, id or head image writes nothing, so the value stored earlier
        // stays in place.
        if(userInfo.getNickname()!=null&&!userInfo.getNickname().equals("")){
            SPUtil.setPrefString(LoginActivity.this,"nickName",userInfo.getNickname());
        }
        if(userInfo.getId()!=null&&!userInfo.getId().equals("")){
            SPUtil.setPrefString(LoginActivity.this,"uid",userInfo.getId());
        }
        if(userInfo.getHeadimg()!=null&&!userInfo.getHeadimg().equals("")){
            SPUtil.setPrefString(LoginActivity.this,"headerPath",userInfo.getHeadimg());
        }
        // Only isattest "1" counts as verified; null or any other value stores the unverified
        // label.
        if(userInfo.getIsattest()!=null&&userInfo.getIsattest().equals("1")){
            SPUtil.setPrefString(LoginActivity.this,"idConfirm","已认证");
        }else{
            SPUtil.setPrefString(LoginActivity.this,"idConfirm","未认证");
        }
        // Sex 0 and 1 get the two gender labels; any other number, for example 2, stores the
        // unknown label.
        if(userInfo.getSex()==0){
            SPUtil.setPrefString(LoginActivity.this,"gender","男");
        }else if(userInfo.getSex()==1){
            SPUtil.setPrefString(LoginActivity.this,"gender","女");
        }else{
            SPUtil.setPrefString(LoginActivity.this,"gender","未知");
        }
        // A non-empty uname marks real-name verification and is saved as realName; otherwise only
        // the unverified label is written and realName keeps its old value.
        if(userInfo.getUname()!=null&&!userInfo.getUname().equals("")){
            SPUtil.setPrefString(LoginActivity.this,"isComfirRealname","已实名认证");
            SPUtil.setPrefString(LoginActivity.this,"realName",userInfo.getUname());
        }else{
            SPUtil.setPrefString(LoginActivity.this,"isComfirRealname","未实名认证");
        }
        // Codes "01" to "05" each map to a type label, with "05" sharing the label used for a null
        // or empty utype; an unlisted code such as "06" writes nothing, so the stored utype stays
        // as before.
        if(userInfo.getUtype()!=null&&!userInfo.getUtype().equals("")){
            switch (userInfo.getUtype()){
                case "01":
                    SPUtil.setPrefString(LoginActivity.this,"utype","业主");
                    break;
                case "02":
                    SPUtil.setPrefString(LoginActivity.this,"utype","家人");
                    break;
                case "03":
                    SPUtil.setPrefString(LoginActivity.this,"utype","租户");
                    break;
                case "04":
                    SPUtil.setPrefString(LoginActivity.this,"utype","访客");
                    break;
                case "05":
                    SPUtil.setPrefString(LoginActivity.this,"utype","游客");
                    break;
                default:
                    break;

            }
        }else{
            SPUtil.setPrefString(LoginActivity.this,"utype","游客");
        }
    }

    /**
     * 首次使用弹出隐私政策同意提示窗
     */
    private AlertDialog ad;// 弹出框
    /**
     * The button listeners close the dialog through the ad field; ad is assigned by create()
     * before show(), so it is set by the time either button can be clicked.
     */
    private void showMyDialog1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_yszc, null);// 自定义的布局文件
        TextView tv_notice = view.findViewById(R.id.tv_notice);
        tv_notice.setText("注意：使用本应用程序前请您仔细阅读以下条款。使用本应用则表明您已明知并接受这些条款。如果不接受这些条款请不要使用本应用。\n" +
                "\n" +
                "1、应用内容使用\n" +
                "  “红管家社区App”保留本应用的内容的解释权，并且仅将本应用内容提供给阁下个人使用。对于内容中所含的版权和其他所有权声明，您应予以尊重并在其副本中予以保留。如果应用内容无权利声明，并不代表应用对其不享有权利，也不意味着应用不主张权利，您应根据诚信原则尊重该等内容的合法权益并进行合法使用。您不得以任何方式修改、复制、公开展示、公布或分发这些材料或者以其他方式把它们用于任何公开或商业目的。禁止以任何目的把这些材料用于其他任何应用或其他平面媒体或网络计算机环境。本应用上的内容及编辑等形式均受版权法等法律保护，任何未经授权的使用都可能构成对版权、商标和其他法律权利的侵犯。如果您不接受或违反上述约定，您使用本应用的授权将自动终止，同时您应立即销毁任何已下载或打印好的本应用内容。\n" +
                "\n" +
                "  2、应用信息发布\n" +
                "本应用内容可用性不附加任何形式的保证。也不保证本应用信息的绝对准确性和绝对完整性。本应用中介绍的产品、技术、方案、价格和配置等会随时变更，恕不另行通知。本应用中的内容也可能已经过期，”红管家社区App”不承诺更新它们。本应用发布的信息可能是在您本地尚不能得到的产品、程序或服务，您可向当地的相关业务联系人和代理商咨询。\n" +
                "\n" +
                "  3、用户提交信息\n" +
                "  除了本应用隐私条款规定的内容以外，其他任何您发送或邮寄给本站的材料、信息或联系方式(以下统称信息)均将被视为非保密和非专有。您对本应用的使用不得违背法律法规及公众道德，不得向或从本站邮寄或发送任何非法、威胁、诽谤、中伤、淫秽、色情或其他可能违法的材料。若相关人对此信息的内容及影响提出确有证据的警告或异议，本应用可随时删除该等信息或无限时中止该信息的网上浏览，而不必事先取得提交者的同意，亦无义务事后通知提交者，情况严重的，本站可采取注销该用户的措施。\n" +
                "\n" +
                "  4、用户交流内容\n" +
                "  “红管家社区App”不负监控或审查用户在本站上发送或邮寄的信息或相互之间单独交流的任何领域信息的责任，包括但不限于聊天室、论坛或其他用户论坛以及任何交流内容。”红管家社区App”对有关任何这类交流的内容不承担任何责任，无论它们是否会引起诽谤、隐私、淫秽或其它方面的问题。”红管家社区App”保留在发现时删除包含被视为侮辱、诽谤、淫秽或其它不良内容的信息的权利。\n" +
                "\n" +
                "  5、本站下载软件的使用\n" +
                "  如果您从本应用下载软件，在使用软件时要遵守该软件携带的软件许可协议中所有的许可条款。在您阅读并接受软件许可协议的各项条款之前，不得下载或安装这一软件。\n" +
                "\n" +
                "  6、链接第三方应用\n" +
                "  本站到第三方应用的链接仅作为一种方便服务提供给您。如果使用这些链接，您将离开本站。”红管家社区App”没有审查过任何第三方应用，对这些应用及其内容不进行控制，也不负任何责任。如果您决定访问任何与本站链接的第三方应用，其可能带来的结果和风险全部由您自己承担。\n" +
                "\n" +
                "  7、一般原则\n" +
                "  “红管家社区App”可能随时修改这些条款。您应经常访问本页面以了解当前的条款，因为这些条款与您密切相关。这些条款的某些条文也可能被本站中某些页面上明确指定的法律通告或条款所取代。\n" +
                "\n" +
                "  8、红管家社区app隐私政策声明\n" +
                "    本软件尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本软件会按照本隐私权政策的规定使用和披露您的个人信息。但本软件将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，在未征得您事先许可的情况下，本软件不会将这些信息对外披露或向第三方提供。本软件会不时更新本隐私权政策。您在同意本软件服务使用协议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于本软件服务使用协议不可分割的一部分。\n" +
                "\n" +
                "（1）适用范围\n" +
                "a)在您使用本软件网络服务，本软件自动接收并记录的您的手机上的信息，包括但不限于您的健康数据、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据；\n" +
                "\n" +
                "（2）信息的使用\n" +
                "a)在获得您的数据之后，本软件会将其上传至服务器，以生成您的排行榜数据，以便您能够更好地使用服务。\n" +
                "\n" +
                "（3）信息披露\n" +
                "a)本软件不会将您的信息披露给不受信任的第三方。\n" +
                "b)根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；\n" +
                "c)如您出现违反中国有关法律、法规或者相关规则的情况，需要向第三方披露；\n" +
                "（4）信息存储和交换\n" +
                "本软件收集的有关您的信息和资料将保存在本软件及（或）其关联公司的服务器上，这些信息和资料可能传送至您所在国家、地区或本软件收集信息和资料所在地的境外并在境外被访问、存储和展示。\n" +
                "\n" +
                "（5）信息安全\n" +
                "a)在使用本软件网络服务进行网上交易时，您不可避免的要向交易对方或潜在的交易对方披露自己的个人信息，如联络方式或者邮政地址。请您妥善保护自己的个人信息，仅在必要的情形下向他人提供。如您发现自己的个人信息泄密，请您立即联络本软件客服，以便本软件采取相应措施。"
                );
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("用户协议和隐私政策");
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing false stops onCreate from showing this dialog again on later launches.
                SPUtil.setPrefBoolean(LoginActivity.this,"isFirstLogin",false);
                ad.cancel();
            }
        });
        view.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining ends the app's process while isFirstLogin stays true, so the dialog
                // returns on the next launch.
                android.os.Process.killProcess(android.os.Process.myPid());
                ad.cancel();
            }
        });
        builder.setView(view);
        // Closes only through one of its two buttons: back and a tap outside leave it open.
        builder.setCancelable(false);
        ad = builder.create();
        WindowManager.LayoutParams params = Objects.requireNonNull(ad.getWindow()).getAttributes();
        // requireNonNull throws NullPointerException if the dialog has no window. The size is a
        // fraction of the screen: on a 1080 by 1920 pixel screen, 0.7 and 0.65 give 756 by 1248
        // pixels, the casts dropping any fraction.
        params.width = (int) (ScreenSizeUtil.getWidthPix(this) * 0.7);
        params.height = (int) (ScreenSizeUtil.getHeightPix(this)*0.65);
        // The attributes are written back after create() and before show(), so the dialog opens at
        // this size.
        ad.getWindow().setAttributes(params);
        ad.show();
    }
}
