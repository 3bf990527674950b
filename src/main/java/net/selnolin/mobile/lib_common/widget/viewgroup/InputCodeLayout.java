/*
 * Collects a four-digit numeric code. init builds a centred row of four boxes and lays a
 * transparent, cursorless EditText over the whole frame, so a tap anywhere lands in the field
 * while the boxes show what it holds. Each text change goes through the TextWatcher, first to
 * showCode, which redraws the digits and box borders, then to the listener. clear() empties the
 * field through that same path.
 */
package net.selnolin.mobile.lib_common.widget.viewgroup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.selnolin.mobile.lib_common.display.DisplayUtil;

/**
 * Verification code input: four digit boxes over an invisible number EditText that takes the
 * typing. Every change of the entered text (including clear) is reported to the listener, so
 * callers check for a complete code themselves.
 */
public class InputCodeLayout extends FrameLayout {

    private static final int CODE_LENGTH = 4;
    private static final int COLOR_BOX = 0xFFCCCCCC;
    private static final int COLOR_BOX_CURRENT = 0xFF333333;

    public interface OnInputCompleteListener {
        void onInputComplete(String code);
    }

    private final TextView[] mCodeViews = new TextView[CODE_LENGTH];
    private EditText mEditText;
    private OnInputCompleteListener mListener;

    public InputCodeLayout(Context context) {
        this(context, null);
    }

    public InputCodeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputCodeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        int boxSize = DisplayUtil.dip2px(context, 44);
        int gap = DisplayUtil.dip2px(context, 12);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Boxes are 44 dp with 12 dp gaps and no gap before the first one, so the row is 4 × 44 +
        // 3 × 12 = 212 dp wide.
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView codeView = new TextView(context);
            codeView.setGravity(Gravity.CENTER);
            codeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            codeView.setTextColor(Color.BLACK);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(boxSize, boxSize);
            lp.leftMargin = i == 0 ? 0 : gap;
            row.addView(codeView, lp);
            mCodeViews[i] = codeView;
        }
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // The EditText is added after the row, so it sits on top of it in the frame and receives
        // the touches; its background is removed and its text made transparent so only the boxes
        // show.
        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        // With long click off, long-pressing the hidden field does not start text selection over
        // the boxes.
        mEditText.setLongClickable(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the text at CODE_LENGTH characters, which keeps showCode's charAt
        // indices within the four boxes.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // showCode runs before the listener, so the boxes already show the new text when
                // the callback fires.
                showCode(s.toString());
                if (mListener != null) {
                    mListener.onInputComplete(s.toString());
                }
            }
        });
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Draws the empty state once at construction, because the watcher only fires on later
        // changes.
        showCode("");
    }

    private void showCode(String code) {
        int strokeWidth = DisplayUtil.dip2px(getContext(), 1);
        for (int i = 0; i < CODE_LENGTH; i++) {
            mCodeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            GradientDrawable box = new GradientDrawable();
            box.setColor(Color.WHITE);
            box.setCornerRadius(DisplayUtil.dip2px(getContext(), 4));
            // The dark border marks the box at min(length, 3): "" highlights box 0, "12" box 2,
            // and a full "1234" keeps box 3 highlighted.
            box.setStroke(strokeWidth, i == Math.min(code.length(), CODE_LENGTH - 1) ? COLOR_BOX_CURRENT : COLOR_BOX);
            mCodeViews[i].setBackground(box);
        }
    }

    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        mListener = listener;
    }

    /**
     * Empties the input and puts the focus back into it.
     */
    public void clear() {
        // Setting empty text runs the watcher, so the boxes reset and the listener receives an
        // empty string.
        mEditText.setText("");
        mEditText.requestFocus();
    }
}
