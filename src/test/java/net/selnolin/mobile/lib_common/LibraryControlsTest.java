/*
 * Robolectric tests that build the common library's custom views and RecyclerView item animators
 * inside one plain activity on a 320x480 dp mdpi screen, where one dp is one pixel. The tests then
 * check measured positions, recorded drawing calls, touch and inset handling, and animation state.
 * Each test attaches its views to a fresh vertical LinearLayout root through place and sizes
 * children with box or tag. It advances the paused main looper with idle or seen before asserting,
 * because layout, clicks and animations run as posted tasks.
 */
package net.selnolin.mobile.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.selnolin.mobile.lib_common.widget.base.BaseItemAnimator;
import net.selnolin.mobile.lib_common.widget.view.FullScreenDiaog;
import net.selnolin.mobile.lib_common.widget.view.PayCodeView;
import net.selnolin.mobile.lib_common.widget.view.ScanView;
import net.selnolin.mobile.lib_common.widget.view.ShapeChangeView;
import net.selnolin.mobile.lib_common.widget.viewgroup.DisInterceptRelativeLayout;
import net.selnolin.mobile.lib_common.widget.viewgroup.FlowLayout;
import net.selnolin.mobile.lib_common.widget.viewgroup.VerticalArrangeLinearLayout;
import net.selnolin.mobile.lib_common.widget.viewgroup.WindowInsetsFrameLayout;
import net.selnolin.mobile.lib_common.widget.viewgroup.recyclerview.AddDownInAnimator;
import net.selnolin.mobile.lib_common.widget.viewgroup.recyclerview.DelOutAnimator;
import net.selnolin.mobile.lib_common.widget.viewgroup.recyclerview.TransRightItemAnimator;
import net.selnolin.mobile.lib_common.widget.viewgroup.recyclerview.TransUpAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.AttributeSetBuilder;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The common library's controls that no screen uses yet, built with their attributes, laid out and drawn. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class LibraryControlsTest {
    private Activity activity;
    private LinearLayout root;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so views attached to root
        // get real layout passes.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(root);
    }

    private AttributeSetBuilder attrs() {
        return Robolectric.buildAttributeSet();
    }

    /**
     * root lays the view out at exactly the given size, unless MATCH_PARENT or WRAP_CONTENT is
     * passed.
     */
    private <T extends View> T place(T view, int width, int height) {
        root.addView(view, new LinearLayout.LayoutParams(width, height));
        return view;
    }

    private static View box(int width, int height) {
        View v = new View(org.robolectric.RuntimeEnvironment.getApplication());
        // The size comes only from the layout params, since a plain View has no content to
        // measure.
        v.setLayoutParams(new MarginLayoutParams(width, height));
        return v;
    }

    /** A wrap_content child whose content is width x height, as a tag is. */
    private static View tag(int width, int height) {
        android.graphics.drawable.GradientDrawable content = new android.graphics.drawable.GradientDrawable();
        // setSize gives the drawable an intrinsic size, which is what the wrap_content ImageView
        // measures to.
        content.setSize(width, height);
        android.widget.ImageView v = new android.widget.ImageView(org.robolectric.RuntimeEnvironment.getApplication());
        v.setImageDrawable(content);
        v.setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    private static void idle(long ms) {
        // Runs every main-looper task that falls due within the next ms milliseconds of fake time;
        // nothing posted runs until this is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Draws the view on a canvas of its own size and returns what was drawn. */
    private static ShadowCanvas draw(View view) {
        // createBitmap rejects zero sizes, hence the minimum of 1 for a view that has not been
        // laid out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        // The shadow canvas keeps a list of the shapes drawn, which the assertions read by index.
        return Shadow.extract(canvas);
    }

    @Test
    public void controlsBuildWithTheirAttributesLayOutAndDraw() {
        ScanView scan = place(new ScanView(activity, attrs()
                .addAttribute(R.attr.scanLineColor, "#FFFF0000").addAttribute(R.attr.noScanColor, "#FF000000")
                .addAttribute(R.attr.scanLineHeight, "4px").addAttribute(R.attr.scanLineWidth, "20px")
                .addAttribute(R.attr.scanInterval, "10px").addAttribute(R.attr.bgDrawable, "@color/common_color").build()), 200, 200);
        ShapeChangeView shape = place(new ShapeChangeView(activity, attrs()
                .addAttribute(R.attr.shape, "rect").addAttribute(R.attr.shapeColor, "#FF00FF00").build()),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        PayCodeView pay = place(new PayCodeView(activity, attrs()
                .addAttribute(R.attr.payCodeBgColor, "#FF00FF00").addAttribute(R.attr.payCodeLineHeight, "5px").build()), 100, 100);
        VerticalArrangeLinearLayout stairs = place(new VerticalArrangeLinearLayout(activity, attrs()
                .addAttribute(R.attr.percent, "0.5").build()), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        stairs.addView(box(40, 20));
        stairs.addView(box(40, 20));
        DisInterceptRelativeLayout shield = place(new DisInterceptRelativeLayout(activity), 100, 50);
        View button = new View(activity);
        boolean[] clicked = new boolean[1];
        button.setOnClickListener(v -> clicked[0] = true);
        shield.addView(button, 100, 50);
        // Each child's listener records that it was called and returns the insets consumed, so a
        // parent that stopped at the first consumer would reach only one child.
        WindowInsetsFrameLayout insetsFrame = place(new WindowInsetsFrameLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, 30);
        java.util.Set<View> gotInsets = new java.util.HashSet<>();
        for (int i = 0; i < 2; i++) {
            View child = new View(activity);
            child.setOnApplyWindowInsetsListener((v, in) -> {
                gotInsets.add(v);
                return in.consumeSystemWindowInsets();
            });
            insetsFrame.addView(child);
        }
        // Lets the first layout and draw pass run before any size is read.
        idle(50);

        // ScanView: the area outside the frame, the corner marks in the line colour, and a line that moves on.
        assertEquals(200, scan.getWidth());
        ShadowCanvas c = draw(scan);
        // Rectangle 0 covers the whole 200 px view in noScanColor, which is black.
        assertEquals(new android.graphics.RectF(0, 0, 200, 200), c.getDrawnRect(0).rect);
        assertEquals(Color.BLACK, c.getDrawnRect(0).paint.getColor());
        // The scan line is 20 px wide and 4 px high and is inset by the 10 px interval, which
        // gives (10, 10, 30, 14).
        assertEquals(new android.graphics.RectF(10, 10, 30, 14), c.getDrawnRect(1).rect);
        assertEquals(Color.RED, c.getDrawnRect(1).paint.getColor());
        float lineTop = c.getLastDrawnRect().top;
        // Each draw moves the line on, here by 5 px; the test compares only two consecutive draws.
        assertEquals(lineTop + 5, draw(scan).getLastDrawnRect().top, 0.01);

        // ShapeChangeView: 15dp, drawn as its shape; changing the shape turns the rectangle into a circle.
        assertEquals(15, shape.getWidth());
        // The width of 15 checked above is the 15dp view at mdpi, and the "rect" shape attribute
        // selects RECT.
        assertEquals(ShapeChangeView.Shape.RECT, shape.getShape());
        assertEquals(Color.GREEN, draw(shape).getLastDrawnRect().paint.getColor());
        shape.changeShape();
        assertTrue(draw(shape).hasDrawnCircle());

        // PayCodeView: its background colour inset by the line height.
        List<Object[]> fills = new ArrayList<>();
        // The anonymous Canvas records each drawRect call and copies the RectF, since the view may
        // reuse the same object for its next rectangle.
        pay.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(android.graphics.RectF rect, android.graphics.Paint paint) {
                fills.add(new Object[]{new android.graphics.RectF(rect), paint.getColor()});
            }
        });
        // Moving 5 px, the line height, in from each edge of the 100 px view gives (5, 5, 95, 95).
        assertEquals(new android.graphics.RectF(5, 5, 95, 95), fills.get(0)[0]);
        assertEquals(Color.GREEN, fills.get(0)[1]);
        // the code's background keeps its inset, 55 px more at the top
        android.graphics.drawable.ColorDrawable codeBg = new android.graphics.drawable.ColorDrawable(Color.WHITE);
        pay.setPayCodeBg(codeBg);
        assertEquals(new android.graphics.Rect(15, 70, 85, 85), codeBg.getBounds());

        // VerticalArrangeLinearLayout: children stacked, each shifted by half the previous one's width.
        assertEquals(80, stairs.getWidth());
        // The second box is shifted right by half of the first box's 40 px width (percent 0.5) and
        // placed directly below it, at 20.
        assertEquals(20, stairs.getChildAt(1).getLeft());
        assertEquals(20, stairs.getChildAt(1).getTop());
        // Two 20 px boxes stacked give a height of 40.
        assertEquals(40, stairs.getHeight());

        // DisInterceptRelativeLayout keeps every touch from its children.
        long now = android.os.SystemClock.uptimeMillis();
        // Both events land inside the full-size button, at (10, 10).
        shield.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shield.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10, 10, 0));
        // A tap's click is posted rather than run inside dispatchTouchEvent, so the looper must
        // run before clicked can show anything.
        idle(50);
        assertFalse(clicked[0]);

        // WindowInsetsFrameLayout hands the same insets to every child, though the first consumes them.
        gotInsets.clear();
        // gotInsets was just cleared because the activity's own layout may already have dispatched
        // insets; this dispatch carries a 24 px top system inset.
        insetsFrame.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build());
        assertEquals(2, gotInsets.size());

        // FullScreenDiaog: its style, full width and height, pinned to the top, showing the given view.
        TextView content = new TextView(activity);
        content.setText("全屏");
        FullScreenDiaog dialog = new FullScreenDiaog(activity, content);
        dialog.show();
        // Lets the show complete before isShowing and the window attributes are read.
        idle(50);
        assertTrue(dialog.isShowing());
        assertNotNull(content.getParent());
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, params.height);
        assertEquals(Gravity.TOP, params.gravity);
        assertEquals(activity, dialog.getOwnerActivity());
    }

    /** A list of rows of text, 40 px high. */
    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Three 40 px rows fit well inside the 400 px list, so every row stays attached and
         * findViewByPosition can find each one.
         */
        final List<String> items = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView v = new TextView(parent.getContext());
            v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(v) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** Runs the main looper one task at a time until the condition holds (true) or nothing is left to run (false). */
    private static boolean seen(java.util.function.BooleanSupplier condition) {
        // The cap of 2000 tasks stops a looper that always has more work from looping forever.
        for (int i = 0; i < 2000; i++) {
            if (condition.getAsBoolean()) return true;
            // A zero next-task time means the queue is empty, so the condition can no longer
            // become true.
            if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) return false;
            // Single steps catch states that exist only mid-animation, such as an alpha below 1,
            // which idle would skip past.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return false;
    }

    @Test
    public void itemAnimatorsAnimateAddsRemovesAndChanges() {
        // Each animator gets a fresh list, so state from one animator cannot leak into the next.
        for (BaseItemAnimator animator : new BaseItemAnimator[]{new AddDownInAnimator(), new DelOutAnimator(), new TransRightItemAnimator(), new TransUpAnimator()}) {
            root.removeAllViews();
            RecyclerView list = place(new RecyclerView(activity), ViewGroup.LayoutParams.MATCH_PARENT, 400);
            Rows rows = new Rows();
            for (int i = 0; i < 3; i++) rows.items.add("item " + i);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(rows);
            list.setItemAnimator(animator);
            // Lets the first three rows lay out before any change is animated.
            idle(50);
            String name = animator.getClass().getSimpleName();
            RecyclerView.LayoutManager layout = list.getLayoutManager();

            rows.items.add(0, "new");
            rows.notifyItemInserted(0);
            boolean fadeIn = animator instanceof AddDownInAnimator;
            // Every animator must run on an insert; only AddDownInAnimator must also show the new
            // row below full opacity while it runs.
            assertTrue(name, seen(() -> animator.isRunning() && layout.findViewByPosition(0) != null
                    && (!fadeIn || layout.findViewByPosition(0).getAlpha() < 1)));
            View added = layout.findViewByPosition(0);
            // One second of fake time must be enough for each animator to end, and the new row
            // must then be fully opaque.
            idle(1000);
            assertFalse(name, animator.isRunning());
            assertEquals(1f, added.getAlpha(), 0.001);

            // The row is captured before removal, because afterwards its position no longer maps
            // to it.
            View removed = layout.findViewByPosition(1);
            rows.items.remove(1);
            rows.notifyItemRemoved(1);
            boolean slideOut = animator instanceof DelOutAnimator;
            // Only DelOutAnimator must move the removed row to the left, to a negative
            // translationX.
            assertTrue(name, seen(() -> animator.isRunning() && (!slideOut || removed.getTranslationX() < 0)));
            idle(1000);
            assertFalse(name, animator.isRunning());
            // The removed view must have its translation reset, since it may be reused for another
            // row; four rows minus one leaves 3 children.
            assertEquals(0f, removed.getTranslationX(), 0.001);
            assertEquals(3, list.getChildCount());

            // The old view is captured first, because a change animation may show the new content
            // in a different view.
            View before = layout.findViewByPosition(0);
            rows.items.set(0, "changed");
            rows.notifyItemChanged(0);
            boolean slideRight = animator instanceof TransRightItemAnimator;
            // Only TransRightItemAnimator must slide the old row to the right while it runs.
            assertTrue(name, seen(() -> animator.isRunning() && (!slideRight || before.getTranslationX() > 0)));
            idle(1000);
            assertFalse(name, animator.isRunning());
            View changed = layout.findViewByPosition(0);
            assertEquals("changed", ((TextView) changed).getText().toString());
            assertEquals(0f, changed.getTranslationX(), 0.001);
            assertEquals(0f, before.getTranslationX(), 0.001);
        }
    }

    @Test
    public void flowLayoutWrapsChildrenOntoNewLinesByWidth() {
        // The frame lets the flow layout wrap its content while staying capped at the 320 px width
        // of root.
        FrameLayout frame = place(new FrameLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FlowLayout flow = new FlowLayout(activity, attrs().addAttribute(R.attr.flow_width_interval, "8px").build());
        frame.addView(flow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The screen is 320 px wide: three 100 px tags fit on a line, the fourth starts the next,
        // and one wider than the screen takes a line of its own.
        for (int i = 0; i < 5; i++) flow.addView(tag(100, 30));
        flow.addView(box(400, 30));
        idle(50);

        // Three 100 px tags fill 300 of the 320 px, so the fourth and fifth tags start a second
        // line at top 30, and the wide box starts a third line at top 60.
        int[][] expected = {{0, 0}, {100, 0}, {200, 0}, {0, 30}, {100, 30}, {0, 60}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("left of " + i, expected[i][0], flow.getChildAt(i).getLeft());
            assertEquals("top of " + i, expected[i][1], flow.getChildAt(i).getTop());
        }
        // The wide child is measured down to the 320 px available, and three 30 px lines give a
        // height of 90.
        assertEquals(320, flow.getChildAt(5).getWidth());
        assertEquals(320, flow.getMeasuredWidth());
        assertEquals(90, flow.getMeasuredHeight());

        // Without the wide child the widest line (300 px) sets the width; a gone child takes no place.
        flow.removeViewAt(5);
        flow.getChildAt(1).setVisibility(View.GONE);
        idle(50);
        // With child 1 gone, children 0, 2 and 3 share the first line at 0, 100 and 200, child 4
        // wraps to top 30, and two lines give a height of 60.
        assertEquals(300, flow.getMeasuredWidth());
        assertEquals(60, flow.getMeasuredHeight());
        assertEquals(100, flow.getChildAt(2).getLeft());
        assertEquals(200, flow.getChildAt(3).getLeft());
        assertEquals(30, flow.getChildAt(4).getTop());
    }
}
