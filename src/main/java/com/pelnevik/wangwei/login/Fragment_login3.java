/*
 * Shows and edits a user's profile: avatar, nickname, gender and identity status, with a layout
 * that depends on isfromMain. Values are first read from shared preferences. Each edit updates the
 * label, the stored preference and, through eduser or upLoad, the server. An avatar edit starts in
 * showMyDialog, goes to a camera or gallery activity and comes back through onActivityResult,
 * which saves header.jpg off the UI thread and then shows and uploads the picture. Both dialogs
 * share the ad and view fields, and an EventBus message with code 0 marks the identity row as
 * confirmed.
 */
package com.pelnevik.wangwei.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.MainActivity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.base.MyApplication;
import com.pelnevik.wangwei.service.message.MyMsg;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.BitmapUtil;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.MyFileUtil;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.ScreenSizeUtil;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;
import com.pelnevik.wangwei.util.normal.T;
import com.pelnevik.wangwei.util.normal.UriUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Fragment_login3 extends BaseFragment {

    /**
     * 拍照请求码
     */
    public final static int CAMERA = 1;

    /**
     * 选图请求码
     */
    public final static int PICTURE = 2;

    /**
     * Content uri for photo, passed to the camera as EXTRA_OUTPUT so the shot is written into that
     * file rather than returned in the result intent.
     */
    private Uri imageUri;
    @Bind(R.id.ivHeader)
    ImageView ivHeader;
    @Bind(R.id.ll_header)
    LinearLayout llHeader;
    @Bind(R.id.ll_nickname)
    LinearLayout llNickname;
    @Bind(R.id.ll_gender)
    LinearLayout llGender;
    @Bind(R.id.ll_pid)
    LinearLayout llPid;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.tv_name_login)
    TextView tvNameLogin;
    @Bind(R.id.tv_gender_login)
    TextView tvGenderLogin;
    @Bind(R.id.tv_id_login)
    TextView tvIdLogin;
    @Bind(R.id.ll_fwxx)
    LinearLayout llFwxx;
    @Bind(R.id.tv_line3)
    TextView tvLine3;
    @Bind(R.id.tv_line)
    TextView tvLine;

    /**
     * The dialog built last by showMyDialog or showMyDialog1. Its button handlers cancel through
     * this field, so it points at whichever dialog was created most recently.
     */
    private AlertDialog ad;
    private View view;
    /**
     * Empty file prepared for the camera shot. It is set on the camera click and read back in
     * onActivityResult when the camera returns.
     */
    File photo;
    String TAG = "Fragment_login3";

    /**
     * When true, the layout hides the next button and shows the fwxx row and tvLine3. Otherwise
     * only tvLine is hidden.
     */
    private boolean isfromMain = false;

    public Fragment_login3() {

    }

    /**
     * The system recreates fragments through the no-argument constructor, so isfromMain is also
     * kept in the arguments, which onCreateView reads back.
     */
    public Fragment_login3(boolean isfromMain) {
        this.isfromMain = isfromMain;
        Bundle args = new Bundle();
        args.putBoolean("isfromMain", isfromMain);
        setArguments(args);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_login3, container, false);
        // Binding has to come first, because the visibility changes below use the bound fields.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            isfromMain = getArguments().getBoolean("isfromMain");
        }
        if (isfromMain) {
            btnNext.setVisibility(View.GONE);
            llFwxx.setVisibility(View.VISIBLE);
            tvLine3.setVisibility(View.VISIBLE);
        } else {
            tvLine.setVisibility(View.GONE);
        }

        // Needed for OnEvent1; registered once, though the view may be made again, and paired with
        // the unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        return view;
    }

    /**
     * Fills the avatar and the three labels from shared preferences, falling back to placeholder
     * text when a key was never written. The edit handlers write the same keys, so a later load
     * shows the saved values.
     */
    @Override
    public void onLazyLoad() {
        ImageDisplayUtil.showCircleImage(
                getContext(),
                SPUtil.getPrefString(getContext(), "headerPath", ""),
                ivHeader
        );
        tvNameLogin.setText(SPUtil.getPrefString(getContext(), "nickName", "未填写"));
        tvGenderLogin.setText(SPUtil.getPrefString(getContext(), "gender", "请选择"));
        tvIdLogin.setText(SPUtil.getPrefString(getContext(), "idConfirm", "未认证"));
    }

    @OnClick({R.id.ivHeader, R.id.ll_header, R.id.ll_nickname, R.id.ll_fwxx, R.id.ll_gender, R.id.ll_address, R.id.ll_pid, R.id.btn_next})
    public void onViewClicked(View view) {
        // A second guard against repeated taps, on top of the binder's debouncing. A fast click is
        // dropped before any dialog or activity opens.
        if (SingleClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // The header image and its row both open the same avatar dialog.
            case R.id.ivHeader:
            case R.id.ll_header:
                showMyDialog(R.layout.dialog_header);
                break;
            case R.id.ll_nickname:
                // Code 0 gives showMyDialog1's buttons their nickname meaning, and code 1 (used
                // below) their gender meaning.
                showMyDialog1(R.layout.dialog_name, 0);
                break;
            case R.id.ll_fwxx:
                // Three rows open Genral1Activity, which are told apart only by the title extra.
                Intent intent = new Intent(getContext(), Genral1Activity.class);
                intent.putExtra("title", "房屋信息");
                startActivity(intent);
                break;
            case R.id.ll_gender:
                showMyDialog1(R.layout.dialog_gender, 1);
                break;
            case R.id.ll_address:
                Intent intentAddress = new Intent(getContext(), Genral1Activity.class);
                intentAddress.putExtra("title", "收货地址");
                startActivity(intentAddress);
                break;
            case R.id.ll_pid:
                Intent intentPid = new Intent(getContext(), Genral1Activity.class);
                intentPid.putExtra("title", "身份认证");
                startActivity(intentPid);
                break;
            case R.id.btn_next:
                // Opens MainActivity and finishes the host activity. As the last case, it needs no
                // break.
                startActivity(new Intent(getContext(), MainActivity.class));
                getActivity().finish();

        }
    }

    /**
     * Builds the avatar dialog with a camera choice and a gallery choice. Each cancels the dialog
     * first, then starts an activity whose result comes back to onActivityResult under CAMERA or
     * PICTURE.
     */
    private void showMyDialog(int res) {//头像弹窗
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        view = getLayoutInflater().inflate(res, null);
        view.findViewById(R.id.iv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.cancel();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");// 设置日期格式
                // Names the shot by the current time to the second. A file with that name is
                // deleted first and an empty one created for the camera to fill. Failures here are
                // only printed, and the camera still starts.
                photo = new File(MyFileUtil.getBaseDir(), sdf.format(new Date()) + ".jpg");
                L.e(TAG, photo.getAbsolutePath());
                try {
                    if (photo.exists()) {
                        photo.delete();
                    }
                    photo.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                imageUri = UriUtil.getUriFromFile(photo, getContext());
                //启动相机程序
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, CAMERA);
            }
        });
        view.findViewById(R.id.iv_files).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.cancel();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICTURE);
            }
        });

        builder.setView(view);
        builder.setCancelable(true);
        ad = builder.create();
        // The window size is set before show, at 70% by 30% of the screen and 0.8 opacity. For
        // example, a 1080 by 1920 screen gives 756 by 576, with the cast dropping any fraction of
        // a pixel.
        WindowManager.LayoutParams params = ad.getWindow().getAttributes();
        params.width = (int) (ScreenSizeUtil.getWidthPix(getActivity()) * 0.7);
        params.height = (int) (ScreenSizeUtil.getHeightPix(getActivity()) * 0.3);
        params.alpha = (float) 0.8;
        ad.getWindow().setAttributes(params);
        ad.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either branch acts only on RESULT_OK. Any other request code or result is ignored.
        if (requestCode == CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                L.e(TAG, "拍照完毕");
                // Decoding and saving the bitmap run off the UI thread. Both branches overwrite
                // header.jpg in the header folder, and headerPath then points to that file. They
                // use the activity taken here, as the user may leave meanwhile.
                final Activity activity = getActivity();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String headerPath = BitmapUtil.saveImgToDisk(
                                MyFileUtil.getHeaderDir(),//目标文件夹
                                "header.jpg",//命名
                                ImageDisplayUtil.getBitmap(activity, photo.getPath()));//bitmap
                        SPUtil.setPrefString(activity, "headerPath", headerPath);


                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ImageDisplayUtil.showCircleImage(activity, headerPath, ivHeader);
                                // Uploads the timestamped shot, not header.jpg. upLoad deletes
                                // that file after the reply, while header.jpg stays for display.
                                upLoad(photo);
                            }
                        });
                    }
                }).start();
            }
        } else if (requestCode == PICTURE) {
            // data is needed here, because the picker returns the chosen image as data's uri.
            if (resultCode == Activity.RESULT_OK && data != null) {
                L.e(TAG, "选照完毕");
                Uri selectedImage = data.getData();
                try {
                    // Turns the picked content uri into a file path on the UI thread. The catch
                    // covers this lookup and the thread start, not errors raised inside the
                    // thread.
                    String pathResult = UriUtil.getPath(selectedImage, getContext());
                    final Activity activity = getActivity();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = ImageDisplayUtil.getBitmap(activity, pathResult);
                            String headerPath = BitmapUtil.saveImgToDisk(
                                    MyFileUtil.getHeaderDir(),//目标文件夹
                                    "header.jpg",//命名
                                    bitmap);//bitmap
                            SPUtil.setPrefString(activity, "headerPath", headerPath);
                            // upLoad deletes what it sends, so it gets a copy of its own and the
                            // shown avatar's file stays.
                            File upload = new File(BitmapUtil.saveImgToDisk(MyFileUtil.getBaseDir(), "upload.jpg", bitmap));


                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ImageDisplayUtil.showCircleImage(activity, headerPath, ivHeader);
                                    upLoad(upload);
                                }
                            });
                        }
                    }).start();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Shared by the nickname dialog (code 0) and the gender dialog (code 1); the two buttons mean
     * different things for each code. A change is shown and stored locally whatever the server
     * later replies.
     */
    private void showMyDialog1(int res, int code) {//昵称、性别弹窗
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        view = getLayoutInflater().inflate(res, null);
        // Read only when code is not 1, so the gender layout does not need to contain this field.
        EditText editText = view.findViewById(R.id.et_name_login);

        view.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the gender dialog, the cancel button picks 男, sent as sex 0. In the nickname
                // dialog, it only closes.
                if (code == 1) {
                    tvGenderLogin.setText("男");
                    SPUtil.setPrefString(getContext(), "gender", "男");
                    eduser("sex", 0);
                }
                ad.cancel();
            }
        });

        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm picks 女 (sex 1) for gender. For a nickname, it takes the typed text and
                // sends it to the label, the server and the nickName preference.
                if (code == 1) {
                    tvGenderLogin.setText("女");
                    SPUtil.setPrefString(getContext(), "gender", "女");
                    eduser("sex", 1);
                } else {
                    tvNameLogin.setText(editText.getText().toString());
                    eduser("nickname", editText.getText().toString());
                    SPUtil.setPrefString(getContext(), "nickName", editText.getText().toString());
                }
                ad.cancel();
            }
        });
        builder.setView(view);
        builder.setCancelable(true);
        ad = builder.create();
        WindowManager.LayoutParams params = ad.getWindow().getAttributes();
        // The size is 60% by 40% of the screen. For example, 1080 by 1920 gives 648 by 768.
        params.width = (int) (ScreenSizeUtil.getWidthPix(getActivity()) * 0.6);
        params.height = (int) (ScreenSizeUtil.getHeightPix(getActivity()) * 0.4);
        params.alpha = (float) 0.8;
        ad.getWindow().setAttributes(params);
        ad.show();
    }

    @Override
    public void onDestroy() {
        // Paired with the guarded register in onCreateView, so this fragment stops receiving
        // events once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sends the file as multipart part "file" under its own name. The file is deleted on any reply
     * or error. With no logged-in user it only shows a login prompt and sends nothing, as eduser.
     */
    void upLoad(File photo) {
        if (MyApplication.userInfo == null) {
            T.showlong("请先登录");
            return;
        }
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), photo);
        MultipartBody.Part file =
                MultipartBody.Part.createFormData("file", photo.getName(), requestFile);
        MyRequestManager.init().addhimg(MyApplication.userInfo.getId(), file, new MyBaseSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                // A reply whose text is "0" counts as a failure and shows the toast. Any other
                // reply is taken as success.
                if (o.toString().equals("0"))
                    T.show("图片上传失败！");
                photo.delete();
            }

            @Override
            public void onError(Throwable e) {
                T.show("图片上传失败！");
                photo.delete();
            }
        });
    }


    /**
     * MAIN thread mode delivers on the UI thread, so the label can be set directly. Other codes
     * are ignored, and no preference is written.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent1(MyMsg message) {
        if (message.getCode() == 0) {
            tvIdLogin.setText("已认证");
        }
    }

    /**
     * Sends one changed profile field along with the user's id and lgname. For example,
     * eduser("sex", 1) sends id, lgname and sex=1. Without a logged-in user, it only shows the
     * login prompt.
     */
    void eduser(String key, Object value) {
        if (MyApplication.userInfo == null) {
            T.showlong("请先登录");
            return;
        }

        // param is reused across calls, so it is cleared first; otherwise a key from an earlier
        // call would be sent along too.
        param.clear();
        param.put("id", MyApplication.userInfo.getId());
        param.put("lgname", MyApplication.userInfo.getLgname());
        param.put(key, value);

        MyRequestManager.init().eduser(param, new MyBaseSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // Success only logs the reply. The caller has already updated the label and the
                // preference.
                L.e(TAG, s);
            }

            @Override
            public void onError(Throwable e) {
                T.show("修改失败，请稍后再试！");
            }
        });
    }
}
