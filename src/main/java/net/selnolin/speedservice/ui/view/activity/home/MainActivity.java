/*
 * Hosts the tabbed home screen and reacts to events from elsewhere in the app: version-update
 * prompts with an APK download progress dialog, order-cancel pushes from EventBus, and a rider
 * work-state popup. initParam creates updateProgress, and onCreate registers for EventBus,
 * requests permissions and attaches the update callbacks. initView casts the base view model into
 * mMainVM and wires the pager, tabs and popup trigger. Exchanges with MainVM run through
 * observable fields: the activity listens to mVersionDialog, mRiderWorkStatePopup and
 * mTabTitleList. The download listener writes into updateProgress, which drives mProgressDialog.
 */
package net.selnolin.speedservice.ui.view.activity.home;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

import net.selnolin.mlibrary.dialog.AlertDialog;
import net.selnolin.mobile.lib_common.activity.ActivityHelper;
import net.selnolin.mobile.lib_common.dialog.DialogHelper;
import net.selnolin.mobile.lib_common.down.DownloadUtil;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.popupwindow.PopupDialog;
import net.selnolin.mobile.lib_common.popupwindow.PopupItem;
import net.selnolin.mobile.lib_common.popupwindow.PopupManager;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.system.SystemUtil;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.MyApp;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.adapter.BaseFragmentStatePagerAdapter;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityMainBinding;
import net.selnolin.speedservice.databinding.PopupSelectRiderStateBinding;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.listener.adapter.ViewPagerChangeListener;
import net.selnolin.speedservice.service.AMapLocationService;
import net.selnolin.speedservice.ui.model.data.other.OrderChangeEvent;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.model.entry.response.MsgNotifyOrderBean;
import net.selnolin.speedservice.ui.model.entry.response.UpdateVersionBean;
import net.selnolin.speedservice.ui.model.entry.response.UserLoginBean;
import net.selnolin.speedservice.ui.viewmodel.activity.home.MainVM;
import net.selnolin.speedservice.ui.viewmodel.other.OrderVoiceVM;
import net.selnolin.speedservice.utils.ListChangeHelper;
import net.selnolin.speedservice.utils.MeidaPlayerManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity {
	private ActivityMainBinding mActivityMainBinding;
	private BaseFragmentStatePagerAdapter mContentHomePagerAdapter;
	/**
	 * Assigned only in initView by casting the base view model. The callbacks in onCreate
	 * dereference it, so initView must have run before onCreate reaches them.
	 */
	MainVM mMainVM;

	@Override
	protected void initParam(Bundle savedInstanceState) {
		super.initParam(savedInstanceState);
		// Must exist before onCreate attaches its progress callback below.
		updateProgress = new ObservableInt();
		updateProgress.set(0);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Guarded because EventBus throws when the same subscriber registers twice; onDestroy
		// unregisters it.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		//Call RequestPermission
		checkPermission(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE,
				Manifest.permission.READ_EXTERNAL_STORAGE);

		updateProgress.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				// Posted to the UI thread so the dialog is built and updated there, whichever
				// thread set the value. The dialog is created once and reused for later ticks.
				mActivity.runOnUiThread(() -> {
					if (mProgressDialog == null) {
						mProgressDialog = new ProgressDialog(MainActivity.this);
						mProgressDialog.setCancelable(false);
						mProgressDialog.setCanceledOnTouchOutside(false);
					}
					int progress = ((ObservableInt) sender).get();
					LOG.i(TAG, "onPropertyChanged: progress==" + progress);
					// A value below 100 shows the horizontal bar at that value, so 40 shows the
					// bar at 40 of 100. Exactly 100 closes the dialog, and values above 100 change
					// nothing.
					if (progress < 100) {
						LOG.e(TAG, "onPropertyChanged: 进度条的进行");
						mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
						mProgressDialog.setTitle("正在下载");
						mProgressDialog.setMessage("请稍候...");
						mProgressDialog.setProgress(progress);
						mProgressDialog.show();
					} else if (progress == 100) {
						LOG.e(TAG, "onPropertyChanged: 下载完成");
						mProgressDialog.dismiss();
					}
				});
			}
		});
		mMainVM.mVersionDialog.addOnPropertyChangedCallback(new Observable
				.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				// A value of -1 means no prompt. Any other value reads mUpdateVersionBean, whose
				// status picks the dialog.
				if (((ObservableInt) sender).get() != -1) {
					UpdateVersionBean updateVersionBean = mMainVM.mUpdateVersionBean.get();
					Log.e(TAG, "onPropertyChanged: updateVersionBean===" + updateVersionBean
							.toString());
					switch (updateVersionBean.getStatus()) {
					// Status 0 offers both an update button and a button that only dismisses.
					case 0:
						String title0 = updateVersionBean.getTitle();
						String detail0 = updateVersionBean.getDetail();
						DialogHelper.showDefAlertDialog(mContext, title0, detail0, "确定更新",
								(dialog, which) -> {
									DownloadUtil.getInstance()
											.download(updateVersionBean.getUrl(),
													"YunBeiSpeedService/Download",
													new DownloadUtil.OnDownloadListener() {
														@Override
														public void onDownloadSuccess() {
															SystemUtil
																	.installApk(mContext,
																			DownloadUtil
																					.getInstance()
																					.getSaveFileName
																							());

														}

														@Override
														public void onDownloading(int progress) {
															// Each progress tick dismisses the prompt and
															// forwards the value into updateProgress, which
															// drives the download dialog above.
															dialog.dismiss();
															LOG.e(TAG, "onDownloading: " + progress);
															updateProgress.set(progress);
														}

														@Override
														public void onDownloadFailed() {
															LOG.e(TAG, "onDownloadFailed: 失败");
															ToastUtils.showShortToast("下载失败");
															if (mProgressDialog != null) {
																mProgressDialog.dismiss();
															}
														}
													});
								}, "放弃更新", (dialog, which) -> {
									dialog.dismiss();
								});
						break;
					// Status 1 offers only the update button; any other status shows nothing.
					case 1:
						DialogHelper.showPosAlertDialog(mContext, updateVersionBean.getTitle(),
								updateVersionBean.getDetail(), "确定更新", (dialog, which) ->
								{
									DownloadUtil.getInstance()
											.download(updateVersionBean.getUrl(),
													"YunBeiSpeedService/Download",
													new DownloadUtil.OnDownloadListener() {
														@Override
														public void onDownloadSuccess() {
															SystemUtil.installApk(
																	mContext,
																	DownloadUtil
																			.getInstance()
																			.getSaveFileName());
														}

														@Override
														public void onDownloading(int progress) {
															dialog.dismiss();
															LOG.e(TAG, "onDownloading: " + progress);
															updateProgress.set(progress);
														}

														@Override
														public void onDownloadFailed() {
															LOG.e(TAG,
																	"onDownloadFailed: 失败");
															ToastUtils.showShortToast("下载失败");
															if (mProgressDialog != null) {
																mProgressDialog.dismiss();
															}
														}
													});
								}, false, false);
						break;
					default:
						break;
					}
				}
			}
		});
	}

	@Override
	protected BaseViewModel initCurrentViewModel() {
		return new MainVM(mContext, mActivity);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(MsgNotifyOrderBean msgNotifyOrderBean) {
		// Only orders already in the local store are handled; an unknown id returns before the
		// refresh event is posted.
		GrabOrdersBean order = OrdersDao.getInstance().getOrder(msgNotifyOrderBean.getOrder_id());
		if (order == null) {
			return;
		}
		//1、如果用户骑手信息不一致 则认定骑手已经接单成功，需要吧抢单记录删除并提示用户订单已经不存在
		String userInfo = (String) SharedPreferencesHelper.getInstanse().getParam("userInfo", "");
		if (!TextUtils.isEmpty(userInfo)) {
			UserLoginBean userLoginBean = new Gson().fromJson(userInfo, UserLoginBean.class);
			// 骑手已经接单成功
			if (!TextUtils.isEmpty(userLoginBean.getUser_phone()) && userLoginBean.getUser_phone
					().contains(msgNotifyOrderBean.getRider_mobile())) {
				notifyOrderDel(msgNotifyOrderBean);
			}
			//2、如果用户骑手信息一致  则认为服务端已经取消订单了 但是有两种情况  a .如果订单已经被别人抢走  b .如果商家/用户前台取消订单  需要一起推送给用户
			else if (order.getOrder_status() == 1 || order.getOrder_status() == 2) {
				notifyOrderDel(msgNotifyOrderBean);
			}
		}
		// Posted for any stored order, even when userInfo is empty or neither branch showed the
		// notice.
		EventBus.getDefault().post(new OrderChangeEvent(order.getOrder_id(), 0));//刷新接单中列表
	}

	/**
	 * 显示订单取消通知弹框
	 *
	 * @param msgNotifyOrderBean
	 */
	public void notifyOrderDel(MsgNotifyOrderBean msgNotifyOrderBean) {
		//1.播放提示订单已经取消的播报
		MeidaPlayerManager.getInstance().playRaw(R.raw.order_cancel);
		//2.弹框提示用户
		AlertDialog defAlertDialog = new AlertDialog.Builder(this)
				.setContentView(R.layout.dialog_layout_cancel_order)
				.setCancelable(true)
				.fullWidth().show();
		// For id 123 the message is 订单  123    已取消请悉知！, and indexOf finds the id at 4, so
		// characters 4 up to 7 turn red. The prefix holds no digits, so the first match is always
		// the id itself.
		String orderIdStr = "" + msgNotifyOrderBean
				.getOrder_id();
		String msg = "订单  " + orderIdStr + "    已取消请悉知！";
		SpannableString spannableString = new SpannableString(msg);
		// 设置哪些字体需要不同的颜色
		spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),
				msg.indexOf(orderIdStr), msg.indexOf(orderIdStr) + orderIdStr.length(), Spanned
						.SPAN_INCLUSIVE_EXCLUSIVE);
		TextView viewById = (TextView) defAlertDialog.getView(R.id.tv_title);
		viewById.setText(spannableString);
		defAlertDialog.setOnClicklistener(R.id.btn_ok, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				defAlertDialog.dismiss();
			}
		});
	}

	@Override
	protected void initView() {
		mActivityMainBinding = (ActivityMainBinding) binding;

		mVM.getBindData(null);

		// Cast after getBindData on the base reference; from here on the activity uses this typed
		// field.
		mMainVM = (MainVM) mVM;

		mContentHomePagerAdapter = new BaseFragmentStatePagerAdapter(getSupportFragmentManager(),
				mContext, mMainVM.getContentList(), mMainVM.mTabTitleList);

		// Keeps two pages on each side of the current one alive, so switching tabs doesn't
		// recreate their fragments.
		mActivityMainBinding.idVpContentHome.setOffscreenPageLimit(2);
		mActivityMainBinding.idVpContentHome.setAdapter(mContentHomePagerAdapter);
		mActivityMainBinding.idVpContentHome.addOnPageChangeListener(new ViewPager
				.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset,
			                           int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				//当滑动时轮询所有的播报对象并判断是否在播报并停止
				List<OrderVoiceVM> orderVoiceVMList = MyApp.getInstance().getOrderVoiceVMList();
				for (int i = 0; i < orderVoiceVMList.size(); i++) {
					OrderVoiceVM orderVoiceVM = orderVoiceVMList.get(i);
					if (orderVoiceVM.getMediaPlayerHelper().isPlaying()) {
						orderVoiceVM.mVoiceAnim.set(-1);
						orderVoiceVM.onPause();
					}
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		// Tabs take their labels from the adapter; the callback below keeps the adapter in step
		// when mTabTitleList changes.
		mActivityMainBinding.idTlTitleHome.setupWithViewPager(mActivityMainBinding.idVpContentHome);
		mMainVM.mTabTitleList.addOnListChangedCallback(ListChangeHelper
				.viewPagerChangedCallback(mContentHomePagerAdapter, new ViewPagerChangeListener()));


		//骑手当前状态选择
		mMainVM.mRiderWorkStatePopup.addOnPropertyChangedCallback(new Observable
				.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				int statePopType = ((ObservableInt) sender).get();
				if (statePopType != -1) {
					// Even values open the popup and odd ones close it, so each toggle in the view
					// model alternates them: 0 shows, 1 hides, 2 shows again. In Java, -1 % 2 is
					// -1, so -1 would close it even without the outer check.
					if (statePopType % 2 == 0) {
						showRiderState();
					} else {
						PopupManager.dismissPopupDialog();
					}
				} else {
					PopupManager.dismissPopupDialog();
				}
			}
		});
	}


	//显示骑手工作状态设置View
	private void showRiderState() {
		// Inflated without a parent because a popup window holds it. Binding mMainVM lets the
		// choices in the popup act on the view model.
		PopupSelectRiderStateBinding popupSelectRiderStateBinding = DataBindingUtil.inflate
				(LayoutInflater.from(mContext), R.layout.popup_select_rider_state, null, false);
		popupSelectRiderStateBinding.setMainVM(mMainVM);
		View contentView = popupSelectRiderStateBinding.getRoot();
		PopupItem item = new PopupItem();
		item.setBgDrawable(mContext.getResources().getDrawable(R.drawable
				.shape_rider_state_white));
		item.setOutsideCancel(true);
		item.setvWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		item.setvHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		item.setCustomView(contentView);
		item.setClickable(true);

		PopupDialog createPopupDialog = PopupManager.createPopupDialog(mContext, item);
		createPopupDialog.setClippingEnabled(false);
		// Skipped while the activity is finishing, since its window is going away and cannot
		// anchor the popup.
		if (!mActivity.isFinishing()) {
			// Shown below the rider state label, offset 3 px right and 5 px down.
			createPopupDialog.showAsDropDown(mActivityMainBinding.idTvRiderState, 3, 5);
		}
	}

	/**
	 * 记录用户首次点击返回键的时间
	 */
	private long exitTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// exitTime starts at 0, so the first press always shows the hint. A second press
			// within 2000 ms exits: presses at t and t+1500 exit, while t and t+2500 only show the
			// hint again.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				ToastUtils.showLongToast("再按一次退出程序");
				exitTime = System.currentTimeMillis();
			} else {
				// Stopped explicitly because finishing activities does not stop a started service.
				mContext.stopService(new Intent(mContext, AMapLocationService.class));
				ActivityHelper.getInstance().finishAllActivity();
			}
			// Returning true consumes the back press in both branches, so the default back
			// handling never closes this activity.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public int getVariableId() {
		return 45;
	}

	public MainVM getMainVM() {
		return mMainVM;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_main;
	}

	/**
	 * Created lazily inside the UI-thread progress callback and dismissed from onDownloadFailed as
	 * well. volatile keeps the latest reference visible to both.
	 */
	private volatile ProgressDialog mProgressDialog;
	/**
	 * Set by the download listener; each change runs the progress callback attached in onCreate.
	 */
	public ObservableInt updateProgress;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only successful results reach the view model; cancelled or failed ones stop here.
		if (resultCode == Activity.RESULT_OK) {
			mMainVM.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the guarded register in onCreate.
		EventBus.getDefault().unregister(this);
	}
}
