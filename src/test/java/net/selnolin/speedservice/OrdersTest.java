package net.selnolin.speedservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.databinding.RecyclerItemGradOrderBinding;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.view.activity.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** Jobs 7-10: the grab list, picking up, delivering and the order details, from MainActivity's tabs. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private static final int GRAB = 0, PICKUP = 1, SHIPPING = 2;
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        System.clearProperty("amap.location");
        backend = SampleBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Signs the rider in and opens the main screen from the login's intent, the rider on duty as the app saved it. */
    private MainActivity openMain(String phone) throws Exception {
        Intent main = SampleBackend.signIn(phone, "123456");
        SharedPreferencesHelper.getInstanse().setParam("riderWorkState", 1);
        return (MainActivity) AppDriver.start(main);
    }

    private static BaseFragment tab(MainActivity main, int index) {
        return main.getMainVM().getContentList().get(index);
    }

    private static RecyclerView list(BaseFragment tab) {
        return tab.getView().findViewById(R.id.id_rv_order_list);
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> ids(BaseFragment tab) {
        List<Integer> ids = new ArrayList<>();
        for (GrabOrdersBean b : (List<GrabOrdersBean>) field(list(tab).getAdapter(), "mDatas")) ids.add(b.getOrder_id());
        return ids;
    }

    private static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** The row of the order as the list shows it (scrolled into view). */
    private static RecyclerItemGradOrderBinding row(BaseFragment tab, int orderId) throws Exception {
        RecyclerView rv = list(tab);
        int pos = ids(tab).indexOf(orderId);
        assertTrue("order " + orderId + " listed", pos >= 0);
        rv.scrollToPosition(pos);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        AppDriver.await(() -> (holder[0] = rv.findViewHolderForAdapterPosition(pos)) != null, 3000);
        return android.databinding.DataBindingUtil.getBinding(holder[0].itemView);
    }

    /** The row's action button (grab / pick up / delivered). */
    private static Button button(RecyclerItemGradOrderBinding row) {
        return find(row.getRoot(), Button.class);
    }

    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static Dialog awaitDialog(int viewId) throws InterruptedException {
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null, 5000);
        return ShadowDialog.getLatestDialog();
    }

    /** Types the code into the code dialog's boxes and presses OK. */
    private static void enterCode(String code) throws InterruptedException {
        Dialog d = awaitDialog(R.id.id_icl_ver_code_order);
        find(d.findViewById(R.id.id_icl_ver_code_order), EditText.class).setText(code);
        d.findViewById(R.id.btn_ok).performClick();
    }

    private static void awaitToast(String text) throws InterruptedException {
        AppDriver.await(() -> text.equals(ShadowToast.getTextOfLatestToast()), 8000);
    }

    private Store.Order order(int id) {
        synchronized (backend.store()) {
            return backend.store().order(id);
        }
    }

    @Test
    public void grabListShowsTheSiteOrdersByDistanceAndAGrabMovesTheOrderToPickup() throws Exception {
        MainActivity main = openMain("13800000001");
        BaseFragment grab = tab(main, GRAB), pickup = tab(main, PICKUP);
        // the open orders of the rider's site, nearest pick-up point first (the rider is at 30.2741,120.1551)
        AppDriver.await(() -> ids(grab).equals(Arrays.asList(1002, 1001, 1003, 1004)), 8000);
        assertEquals(4, OrdersDao.getInstance().getOrdersCount(7));
        assertEquals("新订单：4", main.getMainVM().mTabTitleList.get(0));
        RecyclerItemGradOrderBinding first = row(grab, 1002);
        assertEquals("武林路便利店", first.idTvDeliNameOrder.getText().toString());
        assertEquals("抢 单", button(first).getText().toString());

        button(first).performClick();
        Dialog confirm = awaitDialog(R.id.btn_sure_evaluate);
        assertEquals("确认要抢该订单吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.btn_sure_evaluate).performClick();

        AppDriver.await(() -> ids(pickup).contains(1002) && !ids(grab).contains(1002), 8000);
        assertEquals(1, order(1002).order_status);
        assertEquals(1, order(1002).rider_id);
        assertEquals(1, OrdersDao.getInstance().getOrder(1002).getOrder_status());
        assertEquals("取 货", button(row(pickup, 1002)).getText().toString());

        // a second rider of the site no longer gets it
        MainActivity second = openMain("13800000003");
        AppDriver.await(() -> ids(tab(second, GRAB)).size() == 3, 8000);
        assertFalse(ids(tab(second, GRAB)).contains(1002));
    }

    @Test
    public void pickingUpAsksForThePickCodeAndRefusesAWrongOne() throws Exception {
        MainActivity main = openMain("13800000001");
        BaseFragment pickup = tab(main, PICKUP), shipping = tab(main, SHIPPING);
        AppDriver.await(() -> ids(pickup).equals(Arrays.asList(1005)), 8000);

        button(row(pickup, 1005)).performClick();
        enterCode("1111");
        awaitToast("取货码错误");
        assertEquals(1, order(1005).order_status);
        assertEquals(1, OrdersDao.getInstance().getOrder(1005).getOrder_status());

        button(row(pickup, 1005)).performClick();
        enterCode("2468");
        awaitToast("取货成功!!!");
        AppDriver.await(() -> ids(shipping).contains(1005) && ids(pickup).isEmpty(), 8000);
        assertEquals(2, order(1005).order_status);
        assertEquals(2, OrdersDao.getInstance().getOrder(1005).getOrder_status());
        assertEquals("送达", button(row(shipping, 1005)).getText().toString());
    }
}
