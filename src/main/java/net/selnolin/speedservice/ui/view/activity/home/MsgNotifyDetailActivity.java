/*
 * Shows a web page in a WebView. The launching intent supplies the page: its "type" extra picks
 * the toolbar title and its "msg_notify_addr" extra gives the first URL. initTitle runs from
 * initView on first creation and again from onNewIntent, so a running instance can switch to
 * another page. initView then sets up the WebView settings and a client that hands non-http(s)
 * links to other apps. It also asks the view model for a URL, which replaces the intent's page
 * when the request succeeds.
 */
package net.selnolin.speedservice.ui.view.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityMsgNotifyDetailBinding;
import net.selnolin.speedservice.listener.network.BaseHttpRequestListener;
import net.selnolin.speedservice.ui.viewmodel.activity.home.MsgNotifyDetailVM;

public class MsgNotifyDetailActivity extends BaseActivity {

    /**
     * Accepted values of the "type" extra, each mapped to its own title in initTitle.
     */
    public static final String type_ketang = "ketang";
    public static final String type_chengfa = "chengfa";
    public static final String type_jiangli = "jiangli";
    public static final String type_register = "register";
    public static final String type_xieyi = "xieyi";


    private MsgNotifyDetailVM mMsgNotifyDetailVM;
    private ActivityMsgNotifyDetailBinding mActivityMsgNotifyDetailBinding;

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // The base class's generic binding is cast to the type generated for the layout returned
        // by getLayoutResId.
        mActivityMsgNotifyDetailBinding = (ActivityMsgNotifyDetailBinding) binding;
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        // Kept in a field as well as returned, because initTitle and initView call the view model
        // directly.
        mMsgNotifyDetailVM = new MsgNotifyDetailVM(mContext, mActivity);
        return mMsgNotifyDetailVM;
    }

    /**
     * A null type gives the generic notice title, while a known type gives its own title. An
     * unknown non-null type hits the empty default branch and leaves the title unchanged. The URL
     * from the same intent is loaded in every case.
     */
    private void initTitle(Intent intent) {
        if (intent != null) {
            String url = intent.getStringExtra("msg_notify_addr");
            String type = intent.getStringExtra("type");

            if (type != null) {
                switch (type) {

                    case type_ketang:
                        mMsgNotifyDetailVM.handleCommonTitle("骑士课堂");
                        break;

                    case type_chengfa:
                        mMsgNotifyDetailVM.handleCommonTitle("骑士规则");
                        break;

                    case type_jiangli:
                        mMsgNotifyDetailVM.handleCommonTitle("奖励政策");
                        break;

                    case type_register:
                        mMsgNotifyDetailVM.handleCommonTitle("合作协议");
                        break;

                    case type_xieyi:
                        mMsgNotifyDetailVM.handleCommonTitle("关于我们");

                        break;

                    default:
                        break;
                }
            } else {
                mMsgNotifyDetailVM.handleCommonTitle("通知详情");
            }
            LOG.e(TAG, "onNewIntent: url===" + url);
            mActivityMsgNotifyDetailBinding.idWvLocatDetail.loadUrl(url);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only retitles and loads the new URL; the settings and clients applied in initView stay
        // as they are.
        initTitle(intent);

    }

    @Override
    protected void initView() {
        initTitle(getIntent());
        resetToolbar(mActivityMsgNotifyDetailBinding.idTlCommon);

        WebSettings webSettings = mActivityMsgNotifyDetailBinding.idWvLocatDetail.getSettings();
        // setSafeBrowsingEnabled exists only from API 26, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }

        //设置webview属性
        webSettings.setCacheMode(WebSettings.LOAD_NORMAL);
        // Together with the wide viewport, the page is laid out at its declared viewport width and
        // then zoomed out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        //支持DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // Network images are blocked while the first page loads. The block is lifted in
        // onPageFinished.
        webSettings.setBlockNetworkImage(true);

        //启用应用缓存
        webSettings.setAppCacheEnabled(true);

        //设置WebChromeClient和WebViewClient
        mActivityMsgNotifyDetailBinding.idWvLocatDetail.setWebChromeClient(new WebChromeClient());
        mActivityMsgNotifyDetailBinding.idWvLocatDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, not only the first, so later pages in this
                // WebView load images with no block.
                view.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LOG.e(TAG, "shouldOverrideUrlLoading: url==" + url);
                try {
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        LOG.i(TAG, "shouldOverrideUrlLoading: 不是http 进行跳转");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                // http(s) links stay inside this WebView and are loaded explicitly, and true
                // reports the navigation as handled.
                view.loadUrl(url);
                return true;
            }
        });

        //执行加载
        mMsgNotifyDetailVM.getBindData(new BaseHttpRequestListener<String>() {
            // Only success is handled, so a failed request leaves the page loaded from the intent.
            @Override
            public void onRequestSuccess(String url) {
                mActivityMsgNotifyDetailBinding.idWvLocatDetail.loadUrl(url);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_msg_notify_detail;
    }

    @Override
    public int getVariableId() {
        return 22;
    }


}
