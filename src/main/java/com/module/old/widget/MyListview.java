/*
 * A list view with an optional "load more" footer and a measure pass that makes it as tall as all
 * of its rows. initFooter inflates the footer, adds it as a non-selectable footer and hides its
 * clickable layout. showClickToLoad, showLoading and setFootClick use the footer views without
 * null checks, so they need initFooter to have run first. setFootText and setFootViewVisit do
 * nothing before that.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.module.old.R;

/**
 * 带有更多的listview
 */
public class MyListview extends ListView {

    private TextView moreText;
    private ProgressBar loadingBar;
    private Context context;
    private View footerView;
    private LinearLayout footLayout;

    public MyListview(Context context) {
        super(context);
        this.context = context;
    }

    public void showClickToLoad(){		//显示点击查看更多
        moreText.setText(R.string.click_loading_more);
        loadingBar.setVisibility(View.GONE);
    }

    public void showLoading(){		//显示更多中
        moreText.setText(R.string.loading_more);
        loadingBar.setVisibility(View.VISIBLE);
    }

    public void initFooter(){
        //添加footerview
        footerView = LayoutInflater.from(context).inflate(R.layout.list_footer, null, false);
        // The null data and false flag make the footer row unselectable.
        this.addFooterView(footerView, null, false);
        //获取footerview的控件
        loadingBar = (ProgressBar) footerView.findViewById(R.id.progressbar);
        footLayout = (LinearLayout) footerView.findViewById(R.id.foot_ll);
        moreText = (TextView) footerView.findViewById(R.id.more_tv);
        footLayout.setVisibility(View.GONE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in its top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size it can hold. With AT_MOST, the list measures every row instead of filling a bounded
        // height, which lets it sit inside a scrolling parent.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public void setFootClick(View.OnClickListener onClickListener){
        footLayout.setOnClickListener(onClickListener);
    }

    public void setFootText(String str){
        if(moreText!=null) {
            moreText.setText(str);
        }
    }

    public void setFootViewVisit(int visit){
        if(footLayout==null){
            return;
        }
        footLayout.setVisibility(visit);
    }

    public MyListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyListview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

}
