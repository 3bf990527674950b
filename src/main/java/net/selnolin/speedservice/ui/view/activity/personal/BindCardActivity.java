/*
 * Bank-card binding form: it loads any existing card plus a bank list, sends a verification code,
 * and submits a new card. On load, the name, number and bank fields are filled only when the
 * server returns a bank name, and the bank list is kept. Tapping the code button asks the view
 * model for a code and starts a 120-second countdown. BetterHandler drives that countdown by
 * posting message 4097 to itself every second. Submitting checks the four fields in order and
 * calls updateCard only when all are filled. finish and onDestroy both cancel the timers and drop
 * pending countdown messages.
 */
package net.selnolin.speedservice.ui.view.activity.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.testin.analysis.data.common.utils.TimerUtils;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityBindCardBinding;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.BankInfo;
import net.selnolin.speedservice.ui.model.entry.response.UserLoginBean;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.BindCardVM;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPersonalInfoVM;

public class BindCardActivity extends BaseActivity {
  private BindCardVM mRiderWithdrawVM;
  private ActivityBindCardBinding mActivityRiderWithdrawBinding;

  /**
   * Starts empty and is replaced by the server's banklist each time the load succeeds.
   */
  private List<BankInfo.BankBean> bankBeans = new ArrayList<>();
  private BankInfo.BankBean selectBankBean;
  /**
   * Seconds left on the countdown; the handler counts it down and sets it back to 120 when it
   * drops below 1.
   */
  private int count = 120;
  /**
   * Created with the activity, so one countdown state belongs to each activity instance.
   */
  private BetterHandler betterHandler = new BetterHandler(this);

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void initParam(Bundle savedInstanceState) {
    super.initParam(savedInstanceState);
    mActivityRiderWithdrawBinding = (ActivityBindCardBinding) binding;
  }

  @Override protected BaseViewModel initCurrentViewModel() {
    mRiderWithdrawVM = new BindCardVM(mContext, mActivity);
    return mRiderWithdrawVM;
  }

  @Override protected void initView() {
    resetToolbar(mActivityRiderWithdrawBinding.idTlCommon);
    mRiderWithdrawVM.handleCommonTitle("绑定银行卡");
    // The phone is shown only as a hint, taken from the static field that PersonalCenterActivity
    // fills in when its header data arrives.
    mActivityRiderWithdrawBinding.tvPhone.setHint(RiderPersonalInfoVM.riderPhone);
    mActivityRiderWithdrawBinding.tvVerCode.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        mRiderWithdrawVM.verCode();
        // Disabled at once so a second tap can't request another code; the handler enables it
        // again when the countdown ends.
        mActivityRiderWithdrawBinding.tvVerCode.setEnabled(false);
        // The first tick is sent with no delay, so the button shows "120s" straight away.
        betterHandler.sendEmptyMessage(4097);
      }
    });
    mActivityRiderWithdrawBinding.btnOk.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        String bankName = mActivityRiderWithdrawBinding.tvBank.getText().toString();
        String code = mActivityRiderWithdrawBinding.editCode.getText().toString();
        String name = mActivityRiderWithdrawBinding.editName.getText().toString();
        String number = mActivityRiderWithdrawBinding.editNumber.getText().toString();

        // Checked in the order name, card number, bank, code; the first empty one shows its toast
        // and stops, so one tap shows at most one message.
        if (TextUtils.isEmpty(name)) {
          ToastUtils.showLongToast("请输入姓名");
          return;
        }
        if (TextUtils.isEmpty(number)) {
          ToastUtils.showLongToast("请输入银行卡号");
          return;
        }
        if (TextUtils.isEmpty(bankName)) {
          ToastUtils.showLongToast("请选择银行");
          return;
        }
        if (TextUtils.isEmpty(code)) {
          ToastUtils.showLongToast("请输入验证码");
          return;
        }
        // Reached only when all four fields are non-empty; the bank name sent is the text shown in
        // tvBank.
        mRiderWithdrawVM.updateCard(bankName, code, name, number);
      }
    });
    mRiderWithdrawVM.getBindData(
        new ProgressBarHttpRequstListener<BaseResponse<BankInfo>>(mContext, "",
            "正在获取银行...") {
          @Override public void onRequestSuccess(BaseResponse<BankInfo> response) {

            // Prefill happens only when a bank name is present, so a rider with no card keeps
            // empty fields.
            if (!TextUtils.isEmpty(response.getData().bank_name)) {
              mActivityRiderWithdrawBinding.tvBank.setText(response.getData().bank_name);
              mActivityRiderWithdrawBinding.editName.setText(response.getData().cardholder);
              mActivityRiderWithdrawBinding.editNumber.setText(response.getData().bankcard);
            }

            // Assigned even when nothing was prefilled.
            bankBeans = response.getData().banklist;
          }
        });
  }

  @Override public void finish() {
    super.finish();
    // The same cleanup also runs in onDestroy; removing messages that are already gone does
    // nothing.
    TimerUtils.cancelAll();
    betterHandler.removeMessages(4097);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    TimerUtils.cancelAll();
    betterHandler.removeMessages(4097);
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_bind_card;
  }

  @Override public int getVariableId() {
    return 23;
  }

  /**
   * Reads the stored "userInfo" JSON. It returns a user only when rid id is zero or more and the
   * token is non-empty. The empty default, meaning nothing is stored, returns null, and so does a
   * stored user that fails either check.
   */
  public UserLoginBean getLocalUserLoginInfo() {
    String userStr = (String) SharedPreferencesHelper.getInstanse().getParam("userInfo", "");

    if (!TextUtils.isEmpty(userStr)) {
      Gson gson = new Gson();
      UserLoginBean user = gson.fromJson(userStr, UserLoginBean.class);
      LOG.i(TAG, "toLoginOrMain: user==" + user.toString());

      if (user.getRid_id() >= 0 && !TextUtils.isEmpty(user.getUser_token())) {

        return user;
      }
    }
    return null;
  }

  /**
   * Static, and holding the activity only weakly, so delayed countdown messages don't keep a
   * finished activity in memory.
   */
  private static class BetterHandler extends Handler {
    private final WeakReference<BindCardActivity> activityWeakReference;

    public BetterHandler(BindCardActivity activity) {
      activityWeakReference = new WeakReference<BindCardActivity>(activity);
    }

    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // Once the activity is gone the message is dropped, and because nothing is re-posted the
      // countdown stops.
      if (activityWeakReference.get() == null) {
        System.out.println("Activity==null");
        return;
      }
      switch (msg.what) {
        case 4097:

          // Trace from a fresh start: ticks show 120s, 119s, down to 1s, while the count falls to
          // 0. The next tick sees 0 and restores the button, about 120 seconds after the tap.
          if (activityWeakReference.get().count < 1) {

            // Reset here so the next tap starts a full 120-second countdown.
            activityWeakReference.get().count = 120;
            activityWeakReference.get().mActivityRiderWithdrawBinding.tvVerCode.setEnabled(true);

            activityWeakReference.get().mActivityRiderWithdrawBinding.tvVerCode.setText("获取验证码");
            activityWeakReference.get().mActivityRiderWithdrawBinding.tvVerCode.setTextColor(
                activityWeakReference.get().getResources().getColor(R.color.common_color));
          } else {
            activityWeakReference.get().mActivityRiderWithdrawBinding.tvVerCode.setEnabled(false);
            // Post-decrement shows the current value and then lowers it by one for the next tick.
            activityWeakReference.get().mActivityRiderWithdrawBinding.tvVerCode.setText(
                activityWeakReference.get().count-- + "s");

            activityWeakReference.get().mActivityRiderWithdrawBinding.tvVerCode.setTextColor(
                Color.GRAY);

            // Re-posts itself one second later; only the reset branch above stops the chain.
            sendEmptyMessageDelayed(4097, 1000);
          }
          break;
      }
    }
  }
}
