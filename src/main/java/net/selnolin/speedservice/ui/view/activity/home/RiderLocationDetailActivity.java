/*
 * Shows a web page with a location's details: the view model fetches a URL, and on success the
 * activity loads it into a WebView configured in initView. The binding is cast in initParam, which
 * must run before initView reads it.
 */
package net.selnolin.speedservice.ui.view.activity.home;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityRiderLocationDetailBinding;
import net.selnolin.speedservice.listener.network.BaseHttpRequestListener;
import net.selnolin.speedservice.ui.viewmodel.activity.home.RiderLocationDetailVM;

/**
 * <p>描述：骑士位置详情</p>
 */

public class RiderLocationDetailActivity extends BaseActivity {

    private ActivityRiderLocationDetailBinding mActivityRiderLocationDetailBinding;
    private RiderLocationDetailVM mRiderLocationDetailVM;

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        mActivityRiderLocationDetailBinding = (ActivityRiderLocationDetailBinding) binding;
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        mRiderLocationDetailVM = new RiderLocationDetailVM(mContext, mActivity);
        return mRiderLocationDetailVM;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rider_location_detail;
    }

    @Override
    public int getVariableId() {
        return 24;
    }

    @Override
    protected void initView() {
        resetToolbar(mActivityRiderLocationDetailBinding.idTlCommon);
        mRiderLocationDetailVM.handleCommonTitle("骑士详情");
        // Pages load without the cache, scaled to fit the screen width, with JavaScript and DOM
        // storage on. Network images are not blocked.
        WebSettings settings = mActivityRiderLocationDetailBinding.idWvLocatDetail.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不加载缓存内容
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Lets the user zoom the page in and out.
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);// 启用JS
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setBlockNetworkImage(false);
        settings.setAppCacheEnabled(true);

        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to another app.
        mActivityRiderLocationDetailBinding.idWvLocatDetail.setWebChromeClient(new WebChromeClient());
        mActivityRiderLocationDetailBinding.idWvLocatDetail.setWebViewClient(new WebViewClient());

        // The success callback receives the page URL as a string. It sets both clients again just
        // before loadUrl, so the page always loads with fresh default clients.
        mRiderLocationDetailVM.getBindData(new BaseHttpRequestListener<String>() {
            @Override
            public void onRequestSuccess(String s) {
                mActivityRiderLocationDetailBinding.idWvLocatDetail.setWebViewClient(new WebViewClient());
                mActivityRiderLocationDetailBinding.idWvLocatDetail.setWebChromeClient(new WebChromeClient());
                mActivityRiderLocationDetailBinding.idWvLocatDetail.loadUrl(s);
            }
        });

    }
}
