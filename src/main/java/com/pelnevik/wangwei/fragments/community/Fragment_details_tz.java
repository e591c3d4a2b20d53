/*
 * Shows one community post with its author avatar, name, time, title, text, up to three pictures,
 * and its view, comment and like counts. It loads the post's comments into a list and lets the
 * user comment on the post, reply to a comment, or like the post. The post arrives as a TieZiBean
 * through the constructor or the arguments; onCreateView binds the views and onLazyLoad fills them
 * before calling getPingLun. Comments and replies go from a bottom sheet into pingLun, which
 * reloads the list on success. Each request method clears and refills the inherited param map
 * before sending.
 */
package com.pelnevik.wangwei.fragments.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.community.adapter.PlAdapter;
import com.pelnevik.wangwei.fragments.community.bean.PlBean;
import com.pelnevik.wangwei.fragments.community.bean.TieZiBean;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.ImageDisplayUtil;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.T;
import com.pelnevik.wangwei.util.normal.TimeUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class Fragment_details_tz extends BaseFragment {

    String TAG = "Fragment_details_tz";
    @Bind(R.id.iv_header)
    ImageView ivHeader;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_ctime)
    TextView tvCtime;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.iv_picture1)
    ImageView ivPicture1;
    @Bind(R.id.ll_pictures_sq)
    LinearLayout llPicturesSq;
    @Bind(R.id.tv_cks)
    TextView tvCks;
    @Bind(R.id.tv_pls)
    TextView tvPls;
    @Bind(R.id.iv_dz_sq)
    ImageView ivDzSq;
    @Bind(R.id.tv_dzs)
    TextView tvDzs;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.tv_line2)
    TextView tvLine2;
    @Bind(R.id.lv_pl_tz)
    ListView lvPlTz;
    @Bind(R.id.ll_pl)
    LinearLayout llPl;
    @Bind(R.id.iv_picture2)
    ImageView ivPicture2;
    @Bind(R.id.iv_picture3)
    ImageView ivPicture3;
    @Bind(R.id.iv_pl_sq)
    ImageView ivPlSq;
    /**
     * The post being shown. Its id is sent as postid in every request, and its userid is checked
     * against the stored uid to block commenting on your own post.
     */
    TieZiBean bean;
    /**
     * The picture slots in display order. onCreateView fills the list and onLazyLoad reads it by
     * index.
     */
    List<ImageView> imageViews = new ArrayList<>();

    public Fragment_details_tz() {
    }

    /**
     * onLazyLoad and every request read bean. It has to be set through this constructor, because
     * the no-argument one leaves it null; it is also kept in the arguments, from which
     * onCreateView takes it back when the system has made the fragment again.
     */
    public Fragment_details_tz(TieZiBean bean) {
        this.bean = bean;
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bean is read from the arguments only when it is still null, which happens after the
        // no-argument constructor runs. A bean already set by the constructor is kept.
        if (bean == null && getArguments() != null) {
            bean = getArguments().getParcelable("bean");
        }
        View view = inflater.inflate(R.layout.fragment_details_tz, container, false);
        // This must come before the list is filled, because the picture fields are null until they
        // are bound.
        ButterKnife.bind(this, view);

        // The order matters: picture i of the comma-separated list goes to slot i. There are only
        // three slots, so imgcentent is expected to hold at most three URLs. A view made again
        // replaces the last one's.
        imageViews.clear();
        imageViews.add(ivPicture1);
        imageViews.add(ivPicture2);
        imageViews.add(ivPicture3);
        return view;
    }

    @Override
    public void onLazyLoad() {
        // Appending "" turns each count into a String before it is passed to setText.
        tvCks.setText(bean.getCks() + "");
        tvPls.setText(bean.getPls() + "");
        tvDzs.setText(bean.getDzs() + "");
        tvCtime.setText(bean.getCtime());
        tvNickname.setText(bean.getUname());
        tvTitle.setText(bean.getTitle());
        tvContent.setText(bean.getCentent());

        ImageDisplayUtil.showCircleImage(getContext(),bean.getImgurl(),ivHeader);
        // Null or empty image content leaves every slot untouched. For example, "a.jpg,b.jpg"
        // splits into two URLs, so slots 1 and 2 are made visible and loaded, and slot 3 keeps its
        // layout visibility.
        if (bean.getImgcentent() != null && !bean.getImgcentent().equals("")) {
            String[] urls = bean.getImgcentent().split(",");
            for (int i = 0; i < urls.length; i++) {
                ImageView iv = imageViews.get(i);
                iv.setVisibility(View.VISIBLE);
                ImageDisplayUtil.showImage(getContext(), urls[i], iv);
            }
        }
        getPingLun();
    }

    /**
     * Fetches the comments for this post. Each result installs a new PlAdapter in place of the old
     * one. The item click listener captures this result list, so a tapped position indexes the
     * same data the adapter shows.
     */
    private void getPingLun() {
        param.clear();
        param.put("postid", bean.getId());
        L.e(TAG,param.toString());
        MyRequestManager.init().applistpost(param, new MyBaseSubscriber<List<PlBean>>(getContext()) {
            @Override
            public void onNext(List<PlBean> plBeans) {
                L.e(TAG,plBeans.toString());
                lvPlTz.setAdapter(new PlAdapter(getContext(), plBeans));
                lvPlTz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The comment's author is compared with the uid stored in preferences, or
                        // "" if none is stored. For your own comment a toast is shown and no
                        // dialog opens; otherwise the reply's parent id is that comment's id.
                        if (plBeans.get(position).getUserid().equals(SPUtil.getPrefString(getContext(), "uid", ""))) {
                            T.show("不能回复自己发表的评论!");
                            return;
                        }
                        showBottomSheetDialog("回复" + plBeans.get(position).getNickname(), plBeans.get(position).getId());
                    }
                });
            }
        });
    }

    @OnClick(R.id.iv_pl_sq)
    public void onViewClicked() {
        // A user cannot comment on their own post. Otherwise the sheet opens with parent id "0",
        // which marks a top-level comment on the post.
        if (bean.getUserid().equals(SPUtil.getPrefString(getContext(), "uid", ""))) {
            T.show("不能评论自己发表的帖子!");
            return;
        }
        showBottomSheetDialog("评论帖子", "0");
    }

    /**
     * hint is shown in the input field and also decides the request type when sending.
     */
    private void showBottomSheetDialog(String hint, String pid) {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        View view_dialog = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pl, null);
        EditText et_pl = view_dialog.findViewById(R.id.et_pl);
        Button btn_send = view_dialog.findViewById(R.id.btn_send);
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text does nothing, and the dialog stays open.
                if (et_pl.getText().toString().equals("")) {
                    return;
                }
                String type = "";
                // onViewClicked passes exactly this hint, so the type is "0". Reply hints start
                // with a different prefix followed by the nickname, so the type is "1". Changing
                // either hint text changes the type that gets sent.
                if (hint.equals("评论帖子")) {
                    type = "0";
                } else {
                    type = "1";
                }
                pingLun(et_pl.getText().toString(), type, pid);
                // The dialog closes as soon as the request starts; it does not wait for the
                // response.
                dialog.cancel();
            }
        });
        et_pl.setFocusable(true);
        et_pl.setHint(hint);
        et_pl.setFocusableInTouchMode(true);
        et_pl.requestFocus();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view_dialog);
        dialog.show();

        // Showing the keyboard waits 100 ms, so the dialog has been shown and the field has asked
        // for focus first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取焦点成功后，手动弹出键盘
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_pl, InputMethodManager.SHOW_IMPLICIT);//SHOW_FORCED :强制显示，
                // SHOW_IMPLICIT：不一定显示
            }
        }, 100);
    }

    /**
     * Sends a comment or a reply, with ctime taken from TimeUtil and userid from preferences. Type
     * "1" goes to the reply endpoint and anything else to the comment endpoint. Both treat a
     * response of "1" as success.
     */
    void pingLun(String content, String type, String pid) {
        param.clear();
        param.put("centent", content);
        param.put("postid", bean.getId());
        param.put("ctime", TimeUtil.getCurrentTime());
        param.put("type", type);
        param.put("parentid", pid);
        param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
        if (type.equals("1")) {
            MyRequestManager.init().reply(param, new MyBaseSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    if (s.equals("1")) {
                        // Reloads the comment list so the new entry appears. tvPls is not updated
                        // here.
                        getPingLun();
                        T.show("发表成功！");
                    } else {
                        T.show("发表失败！");
                    }
                }
            });
        } else {
            MyRequestManager.init().comment(param, new MyBaseSubscriber<String>() {
                @Override
                public void onNext(String s) {
                    if (s.equals("1")) {
                        getPingLun();
                        T.show("发表成功！");
                    } else {
                        T.show("发表失败！");
                    }
                }
            });
        }
    }

    @OnClick(R.id.iv_dz_sq)
    public void onViewClicked1() {
        // The icon is marked selected only after a successful like, so taps after that send
        // nothing. A response of "2" does not select it, so tapping again sends another request.
        if (ivDzSq.isSelected()) {
            return;
        }
        dz("0");
    }

    /**
     * type is sent as is; the only caller passes "0".
     */
    private void dz(String type) {
        param.clear();
        param.put("postid", bean.getId());
        param.put("type", type);
        param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
        MyRequestManager.init().Attention(param, new MyBaseSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (s.equals("1")) {
                    T.show("点赞成功！");
                    ivDzSq.setSelected(true);
                    ivDzSq.setImageResource(R.mipmap.sq_dz_yes);
                    // Shows the bean's like count plus one; for example, a count of 5 displays
                    // "6". The bean itself is not changed.
                    tvDzs.setText(bean.getDzs() + 1 + "");
                } else if (s.equals("2")) {
                    T.showlong("已经点赞过了！");
                } else {
                    T.show("点赞失败，请稍后再试！");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
