/*
 * Shows one vote from a TouPiaoBean and lets the user cast a ballot on one of its options.
 * onCreateView binds the list, inflates a header layout, keeps its text views and adds it to the
 * list. onLazyLoad fills the header from the bean and starts getVotePartner, which loads the
 * options and sets an adapter whose callback opens a confirmation dialog. Confirming calls
 * initTouPiao, which submits the ballot and shows a toast chosen by the returned code.
 */
package com.pelnevik.wangwei.fragments.main;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.fragments.main.adapter.SqtpxxAdapter;
import com.pelnevik.wangwei.fragments.main.bean.TouPiaoBean;
import com.pelnevik.wangwei.fragments.main.bean.TouPiaoXuanXiangBean;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.T;

import java.util.List;

public class Fragment_details_sqtp extends BaseFragment {
    String TAG = "Fragment_details_tz";

    /**
     * Set only by the one-argument constructor and read without null checks by onLazyLoad and both
     * requests.
     */
    TouPiaoBean bean;

    public Fragment_details_sqtp() {
    }

    public Fragment_details_sqtp(TouPiaoBean bean) {
        this.bean = bean;
    }

    @Bind(R.id.listview)
    ListView listview;

    /**
     * These live in the header layout, not the fragment layout, so ButterKnife does not bind them
     * and onCreateView looks them up.
     */
    TextView tvTitle;
    TextView tvCtime;
    TextView tvContent;
    TextView tvTime;
    TextView tvCount;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details_sqtp, container, false);
        ButterKnife.bind(this, view);

        View header = LayoutInflater.from(getContext()).inflate(R.layout.header_sqtp, null);
        tvTitle = header.findViewById(R.id.tv_title);
        tvCtime = header.findViewById(R.id.tv_ctime);
        tvContent = header.findViewById(R.id.tv_content);
        tvTime = header.findViewById(R.id.tv_time);
        tvCount = header.findViewById(R.id.tv_count);
        // The header is added before getVotePartner sets the adapter; on older Android releases
        // addHeaderView after setAdapter throws.
        listview.addHeaderView(header);
        return view;
    }

    @Override
    public void onLazyLoad() {

        tvCtime.setText(bean.getCtime());
        tvTitle.setText(bean.getTitle());
        tvContent.setText(Html.fromHtml(bean.getCentent()));
        // Each bound keeps only the text before its first space, so a value with a time of day
        // shows just its date part; a value without a space shows whole.
        tvTime.setText(bean.getBtime().split(" ")[0] + "  至  " + bean.getEtime().split(" ")[0]);
        tvCount.setText(getUtype(bean.getUtype()));
        getVotePartner();
    }

    void getVotePartner() {
        param.clear();
        param.put("id", bean.getId());
        // Every response sets a new adapter, replacing the earlier option list; the header stays.
        MyRequestManager.init().getVotePartner(param, new MyBaseSubscriber<List<TouPiaoXuanXiangBean>>() {
            @Override
            public void onNext(List<TouPiaoXuanXiangBean> touPiaoXuanXiangBeans) {
                // The callback gives the option's name, its vote's id and its own id. The dialog
                // shows the name, while initTouPiao gets voteId as partnerid and id as id.
                listview.setAdapter(new SqtpxxAdapter(getContext(), touPiaoXuanXiangBeans, (name, voteId, id) -> {
                    L.e(TAG, voteId + "  :" + id);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("是否确定要投票给" + name);
                    // Confirming is wired to the negative button, labelled 确定; the positive
                    // button, 取消, only closes the dialog.
                    builder.setNegativeButton("确定", (dialog, which) -> initTouPiao(voteId, id));
                    builder.setPositiveButton("取消", (dialog, which) -> {

                    });
                    builder.create().show();
                }));
            }
        });
    }

    /**
     * 投票
     *
     * @param partnerid
     * @param id
     */
    void initTouPiao(String partnerid, String id) {
        // Cleared first since param is shared with getVotePartner and other requests.
        param.clear();
        param.put("partnerid", partnerid);
        param.put("id", id);
        param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
        MyRequestManager.init().InitVoter(param, new MyBaseSubscriber<String>() {
            @Override
            public void onNext(String result) {
                L.e(TAG, result);
                // The server's string code picks the toast: "1" success, "2" already voted,
                // anything else failure.
                if (result.equals("1")) {
                    T.show("投票成功！");
                } else if (result.equals("2")) {
                    T.show("已经投过了！");
                } else {
                    T.show("投票失败！");
                }
            }
        });
    }

    /**
     * 投票对象 01:业主  02:家人 03:租户 04:访客 05:游客
     *
     * @param utype
     * @return
     */
    private String getUtype(String utype) {
        // A switch on a null String throws NullPointerException, so utype must be set; any
        // unlisted code, the empty string included, yields 全部.
        switch (utype) {
            case "01":
                return "业主";
            case "02":
                return "家人";
            case "03":
                return "租户";
            case "04":
                return "访客";
            case "05":
                return "游客";
            default:
                return "全部";
        }
    }
}
