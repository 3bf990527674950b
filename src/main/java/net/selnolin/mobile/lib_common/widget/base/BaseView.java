package net.selnolin.mobile.lib_common.widget.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the library's custom views: every constructor reads the styleable array of getAttrs()
 * and hands the TypedArray to initAttrs (recycled afterwards). mWidth / mHeight hold the size a
 * subclass settles on in onMeasure.
 */
public abstract class BaseView extends View {

    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;
    protected int mWidth;
    protected int mHeight;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray a = context.obtainStyledAttributes(attrs, getAttrs(), defStyleAttr, 0);
        initAttrs(a);
        a.recycle();
    }

    /**
     * The view's styleable array, e.g. R.styleable.ScanView.
     */
    protected abstract int[] getAttrs();

    /**
     * Reads the attributes; called from the constructor, before the subclass's field initializers
     * have run.
     */
    protected abstract void initAttrs(TypedArray a);
}
