/*
 * A dialog that fills the screen, with content taken from either a layout resource id or a
 * ready-made view. The constructor records which source it was given in type, and onCreate later
 * sets that source as the content. show then pins the window to the top, makes it match its parent
 * in both directions and clears the decor view's padding.
 */
package net.selnolin.mobile.lib_common.widget.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import net.selnolin.mobile.lib_common.R;

/**
 * <p>
 * 全屏dialog
 */
public class FullScreenDiaog extends Dialog {

    private final int LAYOUT_TYPE = 0;
    private final int VIEW_TYPE = 1;

    private Context mContext;
    private int type;
    private View rootView;
    private int layoutId;


    public FullScreenDiaog(Context context, int layoutId) {
        super(context, R.style.FullScreenDialog);
        mContext = context;
        type = LAYOUT_TYPE;
        this.layoutId = layoutId;

        // The context is cast to Activity to set the owner, so a context that is not an Activity
        // throws ClassCastException here.
        setOwnerActivity((Activity) context);
    }

    public FullScreenDiaog(Context context, View rootView) {
        super(context, R.style.FullScreenDialog);
        mContext = context;
        type = VIEW_TYPE;
        this.rootView = rootView;

        setOwnerActivity((Activity) context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // type is fixed by the constructor that was used, so exactly one branch runs.
        switch (type) {
            case LAYOUT_TYPE:
                setContentView(layoutId);
                break;
            case VIEW_TYPE:
                setContentView(rootView);
                break;
        }

    }

    @Override
    public void show() {
        super.show();
        // The attributes are changed after super.show(), so they are applied again each time the
        // dialog is shown.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
