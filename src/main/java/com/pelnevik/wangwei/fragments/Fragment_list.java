/*
 * Shows one list screen chosen by a title string. onCreateView inflates the layout and binds the
 * views, and then each onResume switches on the title to fill the ListView. Some titles get fixed
 * in-memory ListBean rows. The others clear the inherited param map, put a type or the stored user
 * id, and send a request through MyRequestManager; the subscriber's onNext builds the adapter when
 * the list arrives. Row taps open Genral3Activity with a title extra and, for fetched rows, the
 * tapped bean, while SingleClickUtil filters fast repeat taps.
 */
package com.pelnevik.wangwei.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnevik.wangwei.Genral3Activity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.BaseFragment;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.choujiang.PrizeRecordAdapter;
import com.pelnevik.wangwei.choujiang.PrizeRecordBean;
import com.pelnevik.wangwei.fragments.community.bean.TieZiBean;
import com.pelnevik.wangwei.fragments.community.bean.WdPlBean;
import com.pelnevik.wangwei.fragments.jfsc.bean.DhBean;
import com.pelnevik.wangwei.fragments.jzyc.adapter.Listview1Adapter;
import com.pelnevik.wangwei.fragments.jzyc.adapter.Listview2Adapter;
import com.pelnevik.wangwei.fragments.jzyc.adapter.ListviewAdapter;
import com.pelnevik.wangwei.fragments.jzyc.adapter.ListviewSqtzAdapter;
import com.pelnevik.wangwei.fragments.jzyc.bean.ListBean;
import com.pelnevik.wangwei.fragments.main.bean.XwzxBean;
import com.pelnevik.wangwei.fragments.mine.adapter.ListviewWdplAdapter;
import com.pelnevik.wangwei.fragments.mine.adapter.ListviewWdwxAdapter;
import com.pelnevik.wangwei.fragments.mine.adapter.WddhAdapter;
import com.pelnevik.wangwei.fragments.mine.bean.WdwxBean;
import com.pelnevik.wangwei.util.http.MyBaseSubscriber;
import com.pelnevik.wangwei.util.http.MyRequestManager;
import com.pelnevik.wangwei.util.normal.L;
import com.pelnevik.wangwei.util.normal.SPUtil;
import com.pelnevik.wangwei.util.normal.SingleClickUtil;
import com.pelnevik.wangwei.util.normal.T;

import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class Fragment_list extends BaseFragment {
    String TAG = "Fragment_list";
    /**
     * Rows of the current title, raw-typed so it can hold ListBean or XwzxBean lists; the notice
     * and news click listeners read it at tap time, so they see whatever list the last onNext
     * stored.
     */
    List data;
    /**
     * Selects the branch in onResume; it comes from the constructor or, failing that, from the
     * arguments.
     */
    String title;
    @Bind(R.id.lv_sq)
    ListView listView;
    /**
     * Made visible only in the 我的维修 branch once repair records arrive; taps reach onViewClicked.
     */
    @Bind(R.id.tv_hjwx)
    TextView tvHjwx;
    /**
     * Kept as a field so the comment-delete callback can remove a row from the adapter that is
     * currently shown.
     */
    MyBaseAdapter adapter;

    public Fragment_list() {
    }

    /**
     * The title must be non-null by the time onResume runs, because a switch on a null String
     * throws NullPointerException. The no-arg constructor leaves it null, so the title is also
     * kept in the arguments, from which onCreateView takes it back when the system has made the
     * fragment again.
     */
    public Fragment_list(String title) {
        this.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Falls back to the arguments only when the field is still unset, so a title passed to the
        // constructor on this instance is kept as given.
        if (title == null && getArguments() != null) {
            title = getArguments().getString("title");
        }
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // Fills listView and tvHjwx; onResume dereferences both and runs only after this view
        // exists.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Nothing is loaded lazily; all loading is in onResume, so it runs again on every resume and
     * rebuilds the adapter each time.
     */
    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The String switch compares with equals, so a title that matches no case leaves the list
        // with no adapter and no listeners.
        switch (title) {
            case "公益瞬间":
                // Fixed sample rows with no item click listener, so tapping a row here does
                // nothing.
                data = new ArrayList<>();
                data.add(new ListBean("这是公益瞬间1", "2019-7-1", "", "", "", "", ""));
                data.add(new ListBean("这是公益瞬间2", "2019-8-1", "", "", "", "", ""));
                data.add(new ListBean("这是公益瞬间3", "2019-9-1", "", "", "", "", ""));
                adapter = new ListviewAdapter(getContext(), data);
                listView.setAdapter(adapter);
                break;
            case "义务宣传":
                data = new ArrayList<>();
                data.add(new ListBean("这是义务宣传1", "2019-7-1", "测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发", "", "", "", ""));
                data.add(new ListBean("这是义务宣传2", "2019-8-1", "测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发", "", "", "", ""));
                data.add(new ListBean("这是义务宣传3", "2019-9-1", "测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发", "", "", "", ""));
                adapter = new Listview2Adapter(getContext(), data);
                // The tap sends only the title extra and ignores position, so every row opens the
                // same screen.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // When SingleClickUtil.isFastClick reports a repeat that came too quickly,
                        // the tap is dropped and no activity starts.
                        if (SingleClickUtil.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), Genral3Activity.class);
                        intent.putExtra("title", "义务宣传");
                        startActivity(intent);
                    }
                });
                listView.setAdapter(adapter);
                break;
            case "小区读书会":
                data = new ArrayList<>();
                data.add(new ListBean("这是小区读书会1", "2019-7-1", "测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发", "", "", "", ""));
                data.add(new ListBean("这是小区读书会2", "2019-8-1", "测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发", "", "", "", ""));
                data.add(new ListBean("这是小区读书会3", "2019-9-1", "测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发", "", "", "", ""));
                adapter = new Listview2Adapter(getContext(), data);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (SingleClickUtil.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), Genral3Activity.class);
                        intent.putExtra("title", "小区读书会");
                        startActivity(intent);
                    }
                });
                listView.setAdapter(adapter);
                break;
            // Reuses the reading-club sample rows and Listview2Adapter; only the title extra sent
            // on tap differs.
            case "关爱帮扶":
                data = new ArrayList<>();
                data.add(new ListBean("这是小区读书会1", "2019-7-1", "测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发", "", "", "", ""));
                data.add(new ListBean("这是小区读书会2", "2019-8-1", "测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发", "", "", "", ""));
                data.add(new ListBean("这是小区读书会3", "2019-9-1", "测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发", "", "", "", ""));
                adapter = new Listview2Adapter(getContext(), data);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (SingleClickUtil.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), Genral3Activity.class);
                        intent.putExtra("title", "关爱帮扶");
                        startActivity(intent);
                    }
                });
                listView.setAdapter(adapter);
                break;
            case "社区通知":
                // The param map is shared by every request in this fragment, so it is cleared
                // first so that no key from an earlier request goes along with this one.
                param.clear();
                param.put("type", "1181002");
                // The request completes asynchronously: the adapter is set only inside onNext, so
                // until then the list shows whatever adapter it already had.
                MyRequestManager.init().InquiryList(param, new MyBaseSubscriber<List<XwzxBean>>() {
                    @Override
                    public void onNext(List<XwzxBean> list) {
                        // Storing the fetched list in data lets the listener below look a row up
                        // by its position.
                        data = list;
                        adapter = new ListviewSqtzAdapter(getContext(), data);
                        listView.setAdapter(adapter);
                    }
                });
                // The listener is set before the data arrives; at tap time it casts the row from
                // data to XwzxBean and sends it as the sqtz extra together with the title.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (SingleClickUtil.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), Genral3Activity.class);
                        intent.putExtra("sqtz", (XwzxBean) data.get(position));
                        intent.putExtra("title", "社区通知");
                        startActivity(intent);
                    }
                });
                break;
            // Same flow as the notice branch, but with a different type value and
            // Listview1Adapter, which is also given the title.
            case "最新资讯":
                param.clear();
                param.put("type", "1181004");
                MyRequestManager.init().InquiryList(param, new MyBaseSubscriber<List<XwzxBean>>() {
                    @Override
                    public void onNext(List<XwzxBean> list) {
                        // Logs each item's image url before the list is shown.
                        for (XwzxBean xwzxBean : list) {
                            L.e(TAG, "首页轮播" + xwzxBean.getImgurl());
                        }
                        data = list;
                        adapter = new Listview1Adapter(getContext(), data, "最新资讯");
                        listView.setAdapter(adapter);
                    }
                });
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (SingleClickUtil.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), Genral3Activity.class);
                        intent.putExtra("sqtz", (XwzxBean) data.get(position));
                        intent.putExtra("title", "最新资讯");
                        startActivity(intent);
                    }
                });
                break;
            // Sample ListBean rows with address text in their second field; a tap sends only the
            // title extra.
            case "物业缴费":
                data = new ArrayList<>();
                data.add(new ListBean("这是物业缴费所在小区1", "这是小区详细地址", "测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发", "", "", "", ""));
                data.add(new ListBean("这是物业缴费所在小区2", "这是小区详细地址", "测试内容以阿布地方都是第三方第三方的范德萨发测试内容以阿布地方都是第三方第三方的范德萨发", "", "", "", ""));
                adapter = new ListviewAdapter(getContext(), data);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (SingleClickUtil.isFastClick()) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), Genral3Activity.class);
                        intent.putExtra("title", "物业缴费");
                        startActivity(intent);
                    }
                });
                listView.setAdapter(adapter);
                break;
            // Display only: the exchange records are shown with no click listener.
            case "我的兑换":
                param.clear();
                // The user id comes from the uid preference, and an empty string is sent when none
                // is stored.
                param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
                MyRequestManager.init().pointbyuser(param, new MyBaseSubscriber<List<DhBean>>() {
                    @Override
                    public void onNext(List<DhBean> list) {
                        adapter = new WddhAdapter(getContext(), list);
                        listView.setAdapter(adapter);
                    }
                });
                break;
            case "我评论的":
                param.clear();
                param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
                // Both listeners are set inside onNext because they close over the fetched comment
                // list, and positions index into it.
                MyRequestManager.init().applistReply(param, new MyBaseSubscriber<List<WdPlBean>>() {
                    @Override
                    public void onNext(List<WdPlBean> list) {
                        adapter = new ListviewWdplAdapter(getContext(), list);
                        listView.setAdapter(adapter);
                        // The long press asks before deleting; returning true consumes it, so the
                        // item click listener does not also fire for the same press.
                        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                            @Override
                            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                                L.e(TAG, list.get(position).getId());
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setMessage("是否要删除这条评论?");
                                builder.setNegativeButton("确定", (dialog, which) -> {
                                    // Deletion is sent with the tapped comment's id; only the
                                    // response "1" counts as success, and then the adapter is
                                    // asked to remove the row at that position.
                                    MyRequestManager.init().delReplycomment(list.get(position).getId(),
                                            new MyBaseSubscriber<String>() {
                                                @Override
                                                public void onNext(String s) {
                                                    if (s.equals("1")) {
                                                        T.show("删除成功!");
                                                        adapter.remove(position);
                                                    } else {
                                                        T.show("删除失败!");
                                                    }
                                                }
                                            });
                                });
                                builder.create().show();
                                return true;
                            }
                        });
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (SingleClickUtil.isFastClick()) {
                                    return;
                                }
                                L.e(TAG, list.get(position).toString());
                                // The shared param map is reused here, now holding only the post
                                // id of the tapped comment.
                                param.clear();
                                param.put("id", list.get(position).getPostid());
                                // The onNext parameter shadows the outer comment list, so
                                // list.get(0) is the first fetched post, sent as the bean extra to
                                // the post detail screen.
                                MyRequestManager.init().getupost(param, new MyBaseSubscriber<List<TieZiBean>>(getContext()) {
                                    @Override
                                    public void onNext(List<TieZiBean> list) {
                                        Intent intent = new Intent(getContext(), Genral3Activity.class);
                                        intent.putExtra("bean", list.get(0));
                                        intent.putExtra("title", "帖子详情");
                                        startActivity(intent);
                                    }
                                });
                            }
                        });
                    }
                });
                break;
            // Display only: the prize records are shown through PrizeRecordAdapter with no click
            // listener.
            case "我的中奖记录":
                param.clear();
                param.put("userid", SPUtil.getPrefString(getContext(), "uid", ""));
                MyRequestManager.init().WinningList(param, new MyBaseSubscriber<List<PrizeRecordBean>>() {
                    @Override
                    public void onNext(List<PrizeRecordBean> list) {
                        adapter = new PrizeRecordAdapter(getContext(), list);
                        listView.setAdapter(adapter);
                    }
                });
                break;
            case "我的维修":
                param.clear();
                // This request keys the user as uid, while the other user-based requests here use
                // userid.
                param.put("uid", SPUtil.getPrefString(getContext(), "uid", ""));
                MyRequestManager.init().RepairById(param, new MyBaseSubscriber<List<WdwxBean>>() {
                    @Override
                    public void onNext(List<WdwxBean> wdwxBeans) {
                        L.e(TAG, wdwxBeans.toString());
                        // The call-repair button appears only after the repair records have
                        // loaded.
                        tvHjwx.setVisibility(View.VISIBLE);
                        adapter = new ListviewWdwxAdapter(getContext(), wdwxBeans);
                        listView.setAdapter(adapter);
                        // A tap sends the tapped WdwxBean as the wdwx extra, read from the list
                        // captured in this onNext.
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (SingleClickUtil.isFastClick()) {
                                    return;
                                }
                                Intent intent = new Intent(getContext(), Genral3Activity.class);
                                intent.putExtra("wdwx", wdwxBeans.get(position));
                                intent.putExtra("title", "我的维修详情");
                                startActivity(intent);
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Reached through the ViewBinder's debouncing listener on tv_hjwx; it opens Genral3Activity
     * with the 呼叫维修 title and no other extras.
     */
    @OnClick(R.id.tv_hjwx)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), Genral3Activity.class);
        intent.putExtra("title", "呼叫维修");
        startActivity(intent);
    }
}
