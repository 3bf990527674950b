package net.selnolin.mobile.lib_common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

/**
 * Ready-made alert dialogs; each method builds, shows and returns the dialog.
 */
public class DialogHelper {

    /**
     * Called when the network dialog goes away, whichever button closed it.
     */
    public interface OnDialogDismissListener {
        void onDismiss();
    }

    /**
     * Dialog with a positive and a negative button.
     */
    public static AlertDialog showDefAlertDialog(Context context, String title, String msg,
                                                 String posText, DialogInterface.OnClickListener posListener,
                                                 String negText, DialogInterface.OnClickListener negListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(posText, posListener)
                .setNegativeButton(negText, negListener)
                .show();
    }

    /**
     * Dialog with only a positive button; cancelable false keeps back from closing it,
     * canceledOnTouchOutside false keeps a touch outside from closing it.
     */
    public static AlertDialog showPosAlertDialog(Context context, String title, String msg,
                                                 String posText, DialogInterface.OnClickListener posListener,
                                                 boolean cancelable, boolean canceledOnTouchOutside) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(posText, posListener)
                .setCancelable(cancelable)
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        return dialog;
    }

    /**
     * "No network" dialog: the positive button opens the system network settings.
     */
    public static AlertDialog showNetSettingDialog(final Context context, final OnDialogDismissListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("网络不可用")
                .setMessage("当前网络不可用，是否前往设置网络？")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        if (!(context instanceof android.app.Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        dialog.show();
        return dialog;
    }
}
