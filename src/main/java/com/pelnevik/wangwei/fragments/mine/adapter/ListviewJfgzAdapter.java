/*
 * Renders Jfgz point-rule records as item_jfgz_mine rows, where each record's lxtype string
 * decides both what the row says and where its tvQkk button leads. A first switch sets the name,
 * the daily-limit text, the points text built from getNum, and tvQkk's visibility. A click
 * listener, installed again on every call, then switches on the same field. It starts one of the
 * Genral activities with a "title" extra, or MainActivity for types it does not list.
 */
package com.pelnevik.wangwei.fragments.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelnevik.wangwei.Genral1Activity;
import com.pelnevik.wangwei.Genral2Activity;
import com.pelnevik.wangwei.Genral3Activity;
import com.pelnevik.wangwei.GenralActivity;
import com.pelnevik.wangwei.MainActivity;
import com.pelnevik.wangwei.R;
import com.pelnevik.wangwei.base.MyBaseAdapter;
import com.pelnevik.wangwei.fragments.mine.bean.Jfgz;

import java.util.List;

public class ListviewJfgzAdapter extends MyBaseAdapter<Jfgz> {
    public ListviewJfgzAdapter(Context mcontext, List<Jfgz> list, boolean hd) {
        super(mcontext, list);
        this.hd = hd;
    }

    String TAG = "ListviewAdapter";
    boolean hd = false;

    public ListviewJfgzAdapter(Context mcontext, List<Jfgz> list) {
        super(mcontext, list);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // New rows get a holder stored as the tag; recycled rows reuse it, so the findViewById
        // work happens once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_jfgz_mine, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //按积分类型显示上限和得分说明
      switch (datasource.get(position).getLxtype()){
            // Types 1185001 and 1185002 share this branch: a "暂无" limit, a points line worded for
            // a successful payment, and tvQkk INVISIBLE, so the button still takes up its space.
            case "1185001":
            case "1185002" :
                viewHolder.tvFs.setText(getString(datasource.get(position).getLxname()));
                viewHolder.tvLimite.setText("暂无");
                viewHolder.tvFz.setText("缴费成功可获得"+getString(datasource.get(position).getNum())+"分");
                viewHolder.tvQkk.setVisibility(View.INVISIBLE);
                break;
            // 1185016 differs from the branch above only in the wording of the points text.
            case "1185016" :
                viewHolder.tvFs.setText(getString(datasource.get(position).getLxname()));
                viewHolder.tvLimite.setText("暂无");
                viewHolder.tvFz.setText("完成可获得"+getString(datasource.get(position).getNum())+"分");
                viewHolder.tvQkk.setVisibility(View.INVISIBLE);
                break;
            // 1185017 blanks the limit and hides tvQkk with GONE, so unlike the INVISIBLE branches
            // the button gives up its space in the row.
            case "1185017":
                viewHolder.tvFs.setText(getString(datasource.get(position).getLxname()));
                viewHolder.tvLimite.setText("");
                viewHolder.tvFz.setText("完成可获得"+getString(datasource.get(position).getNum())+"分");
                viewHolder.tvQkk.setVisibility(View.GONE);

                break;
            // Any other type shows a daily cap from getLimitnum (a limit of 5 gives "每天上限5分") and
            // makes tvQkk VISIBLE. Every branch sets visibility because a recycled row may still
            // carry the state a different type left on it.
            default:
                viewHolder.tvFs.setText(getString(datasource.get(position).getLxname()));
                viewHolder.tvLimite.setText("每天上限"+getString(datasource.get(position).getLimitnum())+"分");
                viewHolder.tvFz.setText("完成可获得"+getString(datasource.get(position).getNum())+"分");
                viewHolder.tvQkk.setVisibility(View.VISIBLE);

                break;
        }

        // A new listener replaces the old one on each call and captures this position, so a
        // recycled row navigates for the record it now shows. The record is read at click time,
        // from whatever datasource holds at that index then.
        viewHolder.tvQkk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳到相关界面
                switch (datasource.get(position).getLxtype()){
                    // 1185001 opens Genral2Activity, while 1185002, grouped with it in the display
                    // switch, goes with 1185016 to Genral3Activity titled "我的车位".
                    case "1185001":
                        Intent intent = new Intent(context, Genral2Activity.class);
                        intent.putExtra("title","物业缴费");
                        context.startActivity(intent);
                        break;
                    case "1185016" :
                    case "1185002" :
                        Intent intentWdcw = new Intent(context, Genral3Activity.class);
                        intentWdcw.putExtra("title","我的车位");
                        context.startActivity(intentWdcw);
                        break;
                    // 1185017 does nothing on click. Its button is GONE after display anyway, and
                    // this case keeps it out of the MainActivity default.
                    case "1185017":
                        break;
                    case "1185014":
                        Intent intentZhjk = new Intent(context, Genral3Activity.class);
                        intentZhjk.putExtra("title","智慧监控");
                        context.startActivity(intentZhjk);
                        break;
                    case "1185003":
                        Intent intentWdwx = new Intent(context, Genral2Activity.class);
                        intentWdwx.putExtra("title","我的维修");
                        context.startActivity(intentWdwx);
                        break;
                    case "1185015":
                    // These three types open GenralActivity without any title extra.
                    case "1185013":
                    case "1185004":
                        Intent intentCommunity = new Intent(context, GenralActivity.class);
                        context.startActivity(intentCommunity);
                        break;
                    case "1185012":
                        Intent intentFbtz = new Intent(context, Genral3Activity.class);
                        intentFbtz.putExtra("title","发布帖子");
                        context.startActivity(intentFbtz);
                        break;
                    case "1185010":
                        Intent intentMrqd = new Intent(context, Genral1Activity.class);
                        intentMrqd.putExtra("title","每日签到");
                        context.startActivity(intentMrqd);
                        break;
                    // Types not named above, including those the display switch renders through
                    // its default branch, such as 1185005, fall back to MainActivity.
                    default:

                        Intent intentMain = new Intent(context, MainActivity.class);
                        context.startActivity(intentMain);
                        break;
                }
            }
        });


        return convertView;
    }


    /**
     * Keeps the row's five views so that rebinding a recycled row skips the id lookups.
     * ButterKnife.bind fills the fields from the view passed in.
     */
    static class ViewHolder {
        @Bind(R.id.tv_fs)
        TextView tvFs;
        @Bind(R.id.tv_fz)
        TextView tvFz;
        @Bind(R.id.ll_pictures_sq)
        LinearLayout llPicturesSq;
        @Bind(R.id.tv_limite)
        TextView tvLimite;
        @Bind(R.id.tv_qkk)
        TextView tvQkk;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
