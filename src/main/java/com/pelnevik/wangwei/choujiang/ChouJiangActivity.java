/*
 * Drives a prize-wheel screen. On creation it loads the wheel image and per-draw cost, the prize
 * list and the user's points, and asks for a mailing address if none is saved. A start tap checks
 * cost and points, then fetches prize stock. It next picks a level from the clock, reserves the
 * prize and deducts points on the server. Only then does it spin the wheel in two animation phases
 * and show the result. The fields level, end and msg carry the outcome from setLevel to the
 * animation and the dialog, and the shared param map is cleared and refilled before most requests.
 */
package com.pelnevik.wangwei.choujiang;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.Genral2Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.Constant;
import com.pelnevik.wangwei.base.MyBaseActivity;
import com.pelnevik.wangwei.fragments.mine.bean.MineMsgBean;
import com.pelnevik.wangwei.login.adapter.Address2Adapter;
import com.pelnevik.wangwei.login.bean.AddressBean;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.ScreenSizeUtil;
import com.pelnevik.wangwei.util.normal.StateBarUtil;
import com.pelnevik.wangwei.util.normal.T;

import java.util.List;

public class ChouJiangActivity extends MyBaseActivity {


    @Bind(R.id.id_lucky_turntable)
    ImageView idLuckyTurntable;
    @Bind(R.id.id_start_btn)
    ImageView idStartBtn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_jf)
    TextView tvJf;
    @Bind(R.id.tv_notice)
    TextView tvNotice;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    /**
     * Holds whichever dialog was created last; the result dialog and the address dialog both
     * assign it, and their buttons read it at click time.
     */
    private AlertDialog ad;
    String TAG="ChouJiangActivity";
    /**
     * Resting angle in degrees for the chosen level; setLevel sets it before each spin.
     */
    float end=180;
    /**
     * Start angle of the first spin phase; it is set to the previous end after each spin.
     */
    float last=0;
    /**
     * Result text shown as the dialog title; setLevel overwrites it for every draw.
     */
    String msg="恭喜你获得四等奖，京东E卡5元一张！";
    /**
     * True from the start tap until the draw chain finishes or any request fails; it stops
     * overlapping draws.
     */
    boolean isMoving=false;
    boolean isUserful=false;
    CjBean bean;// 单片抽奖价格，图片
    List<JiangPinBean> jps;
    /**
     * Prize level from 1 to 6, where 6 means no prize; only levels 1 to 5 show the result dialog.
     */
    int  level ;
    /**
     * Local copy of the user's points. The server total is loaded in onCreate and lowered locally
     * in startAnimation after each paid spin.
     */
    private int jiFen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StateBarUtil.setStatusBarFullTransparent(getWindow());
        setContentView(R.layout.activity_choujiang);
        ButterKnife.bind(this);
        L.e(TAG,SPUtil.getPrefString(this,Constant.defAddressId,""));
        // No saved default address yet, so the address picker opens straight away; setLevel sends
        // this id as mailid.
        if(SPUtil.getPrefString(this,Constant.defAddressId,"").equals("")){
            showMyDialog2();
        }

        MyRequestManager.init().GetLotteryInfo(param, new MyBaseSubscriber<List<CjBean>>() {
            @Override
            public void onNext(List<CjBean> object) {
                // Only the first lottery config is used. An empty list leaves bean null, which
                // makes the start button refuse to draw.
                if(!object.isEmpty()&&object.get(0)!=null) {
                    bean=object.get(0);
                    ImageDisplayUtil.showImage2(ChouJiangActivity.this,bean.getImgurl(),idLuckyTurntable);
                    tvNotice.setText("温性提示:每次抽奖将消耗"+bean.getIntegral()+"个积分!");
                }
            }
        });

        flushJpList();

        // The map is cleared so only userid is sent; this runs after the two requests above have
        // been issued with it.
        param.clear();
        param.put("userid", SPUtil.getPrefString(this, Constant.uid, ""));
        MyRequestManager.init().Integralsum(param, new MyBaseSubscriber<MineMsgBean>() {
            @Override
            public void onNext(MineMsgBean bean) {

                jiFen=bean.getJfnum();
                tvJf.setText("积分"+jiFen);
            }
        });
    }



    @OnClick({R.id.id_start_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_start_btn:
                if(bean==null){
                    T.show("未配置抽奖信息，无法抽奖！");
                    return;
                }
                // getIntegral is text, so a non-numeric cost makes Integer.parseInt throw here.
                // With 100 points and a cost of "20" the draw continues.
                if(jiFen<Integer.parseInt(bean.getIntegral())){
                    T.show("积分不足,无法抽奖!");
                    return;
                }
                // These checks run before isMoving is set, so a refused tap never locks the
                // button.
                if (isMoving) {
                    return;
                }
                // Set before the stock request so a second tap during the network wait returns
                // early.
                isMoving=true;
                MyRequestManager.init().GetPrizeinfo(param, new MyBaseSubscriber<List<JiangPinBean>>() {
                    @Override
                    public void onNext(List<JiangPinBean> object) {
                        // A null list ends the draw and releases isMoving; a list, even an empty
                        // one, goes on to setLevel.
                        if(object==null){
                            isMoving=false;
                            T.show("网络错误请重试!");
                        }else{
                            setLevel(object);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isMoving=false;
                    }
                });


                break;
        }
    }




    /**
     * Called only after the server confirms the points deduction, so the displayed total drops by
     * one draw cost here.
     */
    void startAnimation(){
        tvJf.setText("积分"+(jiFen-Integer.parseInt(bean.getIntegral())));
        jiFen=jiFen-Integer.parseInt(bean.getIntegral());
        isMoving=true;
        // Phase one spins from the last rest angle to 1440 degrees (four turns). Because 1440 is a
        // multiple of 360, phase two can start at 0 with no visible jump.
        ObjectAnimator animator = ObjectAnimator.ofFloat(idLuckyTurntable, "rotation", last,360*4);
        animator.setDuration(3000);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
        // The listener is added after start, but the animation ends on a later frame, so
        // onAnimationEnd still reaches it.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                endAnimation();
                last=end;
            }
        });
    }
    void endAnimation(){

        // Phase two makes two more turns and slows to the prize angle. For end = 300 it goes from
        // 0 to 1020 degrees and rests at 300.
        ObjectAnimator animator = ObjectAnimator.ofFloat(idLuckyTurntable, "rotation", 0,360*2+end);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isMoving=false;
                // Level 6 ends silently apart from the wheel; isMoving is already released above.
                if(level<=5)
                showMyDialog1();
            }
        });
    }
    /**
     * Builds the result dialog. Its confirm button is hidden, so only the cancel button or a
     * back/outside tap closes it.
     */
    private void showMyDialog1() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_jfdh, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        View btnConfirm = view.findViewById(R.id.btn_confirm);
        btnConfirm.setVisibility(View.GONE);
        tv_content.setText("实物奖励将发送到你的收货地址，或者电话通知你到指定地方领取！可以在中奖记录中查看中奖情况。");
        tv_title.setText(msg);
        view.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.cancel();
            }
        });
        builder.setView(view);
        builder.setCancelable(true);
        // ad is assigned before show, and the cancel listener reads it when clicked, so it
        // dismisses this dialog.
        ad = builder.create();
        WindowManager.LayoutParams lp = ad.getWindow().getAttributes();
        lp.width = (int) (ScreenSizeUtil.getWidthPix(this) * 0.6);
        lp.height = (int) (ScreenSizeUtil.getHeightPix(this) * 0.4);
        ad.getWindow().setAttributes(lp);
        ad.show();
    }
    /**
     * Draws a level from the clock, then checks server stock for that level before paying and
     * spinning. Any path that finds no usable prize falls back to level 6 but still charges and
     * spins.
     */
    void setLevel(List<JiangPinBean> object){
        // i runs from 0 to 9999. Level 1 covers 0..10 (11 values), 2 covers 11..49, 3 covers
        // 50..99, 4 covers 100..199, 5 covers 200..499, and the remaining 9500 values are level 6.
        // For example, i = 150 gives level 4 with end 300.
        int i= (int) (System.currentTimeMillis()%10000);
        if(i<=10) {
            level=1;
            end=360;
            msg="恭喜你获得一等奖，iPhone7一部！";
        }
        else if(11<=i&&i<50) {
            level=2;
            end=240;
            msg="恭喜你获得二等奖，小米电视4A(43寸)一台！";
        }
        else if(50<=i&&i<100) {
            level=3;
            end=120;
            msg="恭喜你获得三等奖，扫地机器人一台！";
        }
        else if(100<=i&&i<200) {
            level=4;
            end=300;
            msg="恭喜你获得四等奖，富光水杯(350ml)一个！";
        }
        else if(200<=i&&i<500) {
            level=5;
            end=60;
            msg="恭喜你获得五等奖，京东E卡200元一张！";
        }
        else {
            level=6;
            end=180;
            msg="很遗憾，你没有中奖！";
        }

        // A null list or level 6 skips the stock check and goes directly to payment.
        if(object!=null&&level<=5) {
            for (JiangPinBean bean : object) {
                // Only the first prize whose grade matches is considered; the return below stops
                // the loop after it.
                if (bean.getGrade() == level) {
                    // Remaining stock is count minus use. Stock left means a winning record is
                    // created with the saved address, prize id and user id.
                    if (bean.getCount() - bean.getUse() > 0) {
                        param.clear();
                        param.put("mailid", SPUtil.getPrefString(this,Constant.defAddressId,""));
                        param.put("prizeid", bean.getId());
                        param.put("userid", SPUtil.getPrefString(this, Constant.uid, ""));
                        L.e(TAG,param.toString());
                        MyRequestManager.init().InitWinning(param, new MyBaseSubscriber<String>() {
                            @Override
                            public void onNext(String object) {

                                // The server replies "1" when the winning record was stored; any
                                // other reply downgrades this draw to no prize, and both go on to
                                // charge and spin.
                                if (object.equals("1")) { //领奖信息插入成功，可以抽奖
                                    startChouJiang();
                                } else{ //领奖信息插入失败，按未中奖处理
                                    level = 6;
                                    end = 180;
                                    msg = "很遗憾，你没有中奖！";
                                    startChouJiang();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                isMoving=false;
                            }
                        });
                    } else {
                        // Out of stock for this grade downgrades the draw to no prize.
                        level = 6;
                        end = 180;
                        msg = "很遗憾，你没有中奖！";
                        startChouJiang();
                    }
                    return;
                }
            }
            // No prize in the list has the drawn grade, so the draw is treated as no prize.
            level = 6;
            end = 180;
            msg = "很遗憾，你没有中奖！";
            startChouJiang();

        }else{
            // Level 6 or no list: the values set above are used as they are.
            startChouJiang();
        }
    }
    /**
     * Loads the prize list once, keeps it in jps, and shows name and remaining count for grades 1
     * to 3; other grades are not displayed.
     */
    void flushJpList(){
        MyRequestManager.init().GetPrizeinfo(param, new MyBaseSubscriber<List<JiangPinBean>>() {
            @Override
            public void onNext(List<JiangPinBean> object) {
                if(object==null){
                    T.show("未读取到奖品信息!");
                }else{
                    jps=object;
                    for (JiangPinBean bean : jps) {
                        // For count 5 and use 2 the line shows a remaining count of 3, with the
                        // name and count in red through Html.fromHtml.
                        if(bean.getGrade()==1)
                        tv1.setText(Html.fromHtml("<b>一等奖:    <font color=\"red\">"+bean.getName()+" </font> </b>" +
                                "   剩余<font color=\"red\" >"+(bean.getCount()-bean.getUse())+"</font>件"));
                        else if(bean.getGrade()==2)
                            tv2.setText(Html.fromHtml("<b>二等奖:    <font color=\"red\">"+bean.getName()+" </font> </b>" +
                                    "   剩余<font color=\"red\" >"+(bean.getCount()-bean.getUse())+"</font>件"));
                        else if(bean.getGrade()==3)
                            tv3.setText(Html.fromHtml("<b>三等奖:    <font color=\"red\">"+bean.getName()+" </font> </b>" +
                                    "   剩余<font color=\"red\" >"+(bean.getCount()-bean.getUse())+"</font>件"));

                    }
                }
            }
        });
    }
    /**
     * Opens the shared page activity with a title that selects the winning-records view.
     */
    @OnClick(R.id.tv_record)
    public void onViewClicked() {
        Intent intent=new Intent(this,Genral2Activity.class);
        intent.putExtra("title","我的中奖记录");
        startActivity(intent);

    }

    @OnClick(R.id.btn_change_address)
    public void onViewClicked2() {
        showMyDialog2();
    }


    /**
     * Shows the address picker. Picking a row saves that address id as the default for later prize
     * records; the edit link closes the dialog and opens the address page.
     */
    private void showMyDialog2() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_choujang_address, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("请选择你的获奖邮寄地址");
        view.findViewById(R.id.tv_editaddress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ad is read at click time, by which point it refers to this dialog.
                ad.cancel();
                Intent intent=new Intent(ChouJiangActivity.this,Genral1Activity.class);
                intent.putExtra("title","收货地址");
                startActivity(intent);
            }
        });
        final ListView listView = view.findViewById(R.id.listview);
        param.clear();
        param.put("userid", SPUtil.getPrefString(this, Constant.uid, ""));
        // The list is filled when the address request returns, which may be after the dialog is
        // already visible.
        MyRequestManager.init().MailAddressList(param, new MyBaseSubscriber<List<AddressBean>>() {
            @Override
            public void onNext(final List<AddressBean> object) {
                Address2Adapter adapter = new Address2Adapter(ChouJiangActivity.this, object);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        view.setSelected(true);
                        // The stored id is read again in setLevel as mailid for the next win.
                        SPUtil.setPrefString(ChouJiangActivity.this, Constant.defAddressId,object.get(position).getId());
                        ad.cancel();
                    }
                });
            }
        });
        builder.setView(view);
        builder.setCancelable(true);
        // The width and height are 60% and 40% of the screen in pixels. lp.alpha makes the dialog
        // window slightly transparent.
        ad = builder.create();
        WindowManager.LayoutParams lp = ad.getWindow().getAttributes();
        lp.width = (int) (ScreenSizeUtil.getWidthPix(this) * 0.6);
        lp.height = (int) (ScreenSizeUtil.getHeightPix(this) * 0.4);
        lp.alpha = 0.9f;
        ad.getWindow().setAttributes(lp);
        ad.show();
    }

    /**
     * Asks the server to deduct one draw cost (num) for the user. Only a "1" reply starts the
     * spin; other replies and errors release isMoving without spinning.
     */
    void startChouJiang(){
        param.clear();
        param.put("num", bean.getIntegral());
        param.put("userid", SPUtil.getPrefString(this, Constant.uid, ""));
        MyRequestManager.init().Initpoint(param, new MyBaseSubscriber<String>() {
            @Override
            public void onNext(String object) {
                if (object.equals("1")) {
                    startAnimation();
                }else{
                    isMoving=false;
                    T.show("请稍后再试！");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isMoving=false;
            }
        });
    }
}
