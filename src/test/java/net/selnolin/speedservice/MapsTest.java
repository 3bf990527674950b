/*
 * Drives the rider app's map screens under Robolectric against a local sample backend, with one
 * test per job followed by tests of the rules those jobs rest on. Each test signs a rider in
 * through SampleBackend and often lets the location service save a position. It then opens screens
 * through AppDriver and checks their bindings, markers, toasts, dialogs and started intents. The
 * state the tests share sits outside this class: the backend store (read and changed under its
 * lock), SharedPreferencesHelper for the sign-in, duty state and saved position, the local
 * OrdersDao table and the AMapNavi instance. Helpers read private fields by reflection where the
 * map, navigation and search classes offer no getter.
 */
package net.selnolin.speedservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.databinding.ActivityAmapPoiSearchBinding;
import net.selnolin.speedservice.databinding.ActivityOrderListMapBinding;
import net.selnolin.speedservice.databinding.ActivityOrderMapBinding;
import net.selnolin.speedservice.databinding.ActivityPerfectOrderInfoBinding;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.service.AMapLocationService;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.model.entry.response.UserLoginBean;
import net.selnolin.speedservice.ui.view.activity.amap.AMapPoiSearchActivity;
import net.selnolin.speedservice.ui.viewmodel.activity.amap.AMapPoiSearchVM;
import net.selnolin.speedservice.ui.view.activity.home.OrderDetailsActivity;
import net.selnolin.speedservice.ui.view.activity.home.OrderMapActivity;
import net.selnolin.speedservice.ui.view.activity.home.OrderMapListActivity;
import net.selnolin.speedservice.ui.view.activity.home.PerfectOrderInfoActivity;
import net.selnolin.speedservice.ui.view.activity.home.RideRouteCalculateActivity;
import net.selnolin.speedservice.ui.view.activity.home.RiderLocationDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer;
import backend.Store;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Jobs 11-14: the order map and orders map, ride navigation, completing an order's info, the rider's position. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    /** Where the location stand-in puts the rider (its default position). */
    private static final LatLng RIDER = new LatLng(30.2741, 120.1551);
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A new backend for each test, so orders one test grabs, completes or changes (img_id) do
        // not carry over into the next; app is the Robolectric application used for intents,
        // strings and shadows.
        backend = SampleBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    // ------------------------------------------------------------------ helpers

    /** Signs rider 1 in and runs the location service the app asked for, until it has saved a position. */
    private void signInAndLocate() throws Exception {
        // Signing in makes the app start services; the loop drains the started-service queue until
        // it reaches the location service and skips any others. If the queue runs out first,
        // service is null and the assertion below fails.
        SampleBackend.signIn("13800000001", "123456");
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if (AMapLocationService.class.getName().equals(service.getComponent().getClassName())) break;
        }
        assertNotNull("the app starts the location service", service);
        // create must come before startCommand, as in a real service start; the service gets the
        // same intent the app used, so it sees the same extras.
        Robolectric.buildService(AMapLocationService.class, service).create().startCommand(0, 1);
        // Saving happens asynchronously, so this waits up to 5 s for the aMapLocationInfo
        // preference to stop being empty; savedLocation and the screens read that preference
        // later.
        AppDriver.await(() -> !"".equals(SharedPreferencesHelper.getInstanse().getParam("aMapLocationInfo", "")), 5000);
    }

    private void onDuty(boolean on) {
        // Stored as 1 or 0 under riderWorkState; tests set it before taps the app refuses off
        // duty, such as grabbing an order.
        SharedPreferencesHelper.getInstanse().setParam("riderWorkState", on ? 1 : 0);
    }

    /** The order's details as the order lists open them, once the order has loaded. */
    private Activity orderDetails(int orderId) throws Exception {
        Activity a = AppDriver.start(new Intent(app, OrderDetailsActivity.class).putExtra("orderId", orderId));
        // The order id shows in a visible text view only once the order has loaded, so its
        // presence is the load signal; the wait lasts up to 8 s.
        AppDriver.await(() -> text(a, String.valueOf(orderId)) != null, 8000);
        return a;
    }

    /** Order details, then its navigation icon. */
    private OrderMapActivity openOrderMap(int orderId) throws Exception {
        Activity details = orderDetails(orderId);
        // The navigation icon is matched by its content description against the navigation string
        // resource, not by view id.
        find(details, v -> app.getString(R.string.navigation).contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        return AppDriver.awaitStarted(OrderMapActivity.class, 5000);
    }

    private static View find(Activity a, Predicate<View> p) {
        // Searches the activity's whole window, from the decor view down.
        return find(a.getWindow().getDecorView(), p);
    }

    private static View find(View root, Predicate<View> p) {
        // Depth-first, with a parent tested before its children and children taken in index order,
        // so the first match in that order wins and the root itself can match. Returns null when
        // nothing matches, which text relies on.
        if (p.test(root)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), p);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The shown text view whose text contains the given text. */
    private static TextView text(Activity a, String part) {
        // Only shown views count, so text inside a hidden layout is skipped; the match is on a
        // substring, so "武林" also matches a view reading "武林广场". Returns null when none matches,
        // which the await conditions treat as not yet.
        return (TextView) find(a, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(part));
    }

    /** The list row showing the given text. */
    private static View row(ViewGroup list, String part) {
        // Only direct children of the list count as rows, and a row needs a text view that equals
        // the text exactly, unlike text's substring match. Throws instead of returning null, so a
        // missing row fails the test at once.
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            if (find(r, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(part)) != null) return r;
        }
        throw new AssertionError("no row " + part);
    }

    /** "lat,lng=drawable" for each marker on the map. */
    private List<String> markers(MapView view) throws Exception {
        List<String> out = new ArrayList<>();
        // MarkerOptions keeps its icon in a private field named icon with no getter, so reflection
        // reads it; the Robolectric shadow of the bitmap remembers the resource it was decoded
        // from.
        Field icon = Class.forName("com.amap.api.maps.model.MarkerOptions").getDeclaredField("icon");
        icon.setAccessible(true);
        for (Marker m : view.getMap().getMapScreenMarkers()) {
            Bitmap bmp = ((BitmapDescriptor) icon.get(m.getOptions())).getBitmap();
            // Example: a marker at 30.278,120.1625 drawn from drawable j_1 gives
            // "30.278,120.1625=j_1". Entries follow the order of getMapScreenMarkers; the first
            // test compares this list in order, the second as a set.
            out.add(m.getPosition().latitude + "," + m.getPosition().longitude + "="
                    + app.getResources().getResourceEntryName(shadowOf(bmp).getCreatedFromResId()));
        }
        return out;
    }

    /** Lets real time pass with the looper running: the app ignores taps within 500 ms of the last one (MoreClickUtil). */
    private static void letTimePass(long ms) throws InterruptedException {
        // Example: ms = 600 sets end 600 ms ahead and allows up to 1600 ms, so the wait cannot
        // time out before end is reached.
        long end = System.currentTimeMillis() + ms;
        AppDriver.await(() -> System.currentTimeMillis() >= end, ms + 1000);
    }

    /** Confirms the app's confirmation dialog (dialog_common) once it shows. */
    private static void confirm() throws InterruptedException {
        // Waits up to 3 s until the latest dialog is showing and holds btn_sure_evaluate, so a
        // dialog without that button is never clicked.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure_evaluate) != null, 3000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure_evaluate).performClick();
    }

    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // Registers a PackageInfo carrying only the package name with Robolectric's package
        // manager; the map-button tests use it to make a map app appear installed.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private AMapLocationBean savedLocation() {
        // Parses the JSON the location service saved into an AMapLocationBean, which rideIntent
        // passes on as the rider's position.
        return new Gson().fromJson((String) SharedPreferencesHelper.getInstanse().getParam("aMapLocationInfo", ""), AMapLocationBean.class);
    }

    /** Keeps the rider's orders in the local table as the pickup list does on its first load (rider/order/OrderList). */
    private void keepOrdersAsTheListDoes() throws Exception {
        // The token comes from the userInfo preference written at sign-in, so this must run after
        // SampleBackend.signIn.
        UserLoginBean user = new Gson().fromJson((String) SharedPreferencesHelper.getInstanse().getParam("userInfo", ""), UserLoginBean.class);
        // Calls the backend directly with OkHttp instead of going through a screen, to fetch the
        // list the app's pickup list would load.
        String body = new OkHttpClient().newCall(new Request.Builder()
                .url(backend.baseUrl() + "rider/order/OrderList?token=" + user.getUser_token()).build()).execute().body().string();
        BaseResponse<List<GrabOrdersBean>> list = new Gson().fromJson(body, new TypeToken<BaseResponse<List<GrabOrdersBean>>>() {
        }.getType());
        // Puts the fetched orders into the local table; the grabbed-order test later reads order
        // 1002 back from OrdersDao.
        OrdersDao.getInstance().insertOrders(list.getData());
    }

    /** Listens to the navigation engine, as a second listener next to the screen's, and notes what it reports. */
    private List<String> listenToNavigation() {
        List<String> heard = new ArrayList<>();
        // A dynamic proxy implements every callback of the listener interface at once. It is added
        // beside the screen's listener on the shared AMapNavi instance, so it keeps recording
        // through later steps of the same test.
        AMapNavi.getInstance(app).addAMapNaviListener((AMapNaviListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AMapNaviListener.class}, (proxy, m, args) -> {
                    // equals, hashCode and toString are answered by identity, so the proxy acts as
                    // one distinct object wherever it is compared, hashed or printed.
                    if (m.getName().equals("equals")) return proxy == args[0];
                    if (m.getName().equals("hashCode")) return System.identityHashCode(proxy);
                    if (m.getName().equals("toString")) return "recorder";
                    // A call is noted only if it has no arguments or its first argument is null, a
                    // number or an int array. Example: onStartNavi(1) is noted as
                    // "onStartNavi[1]", the string the tests wait for; calls carrying other
                    // objects are dropped.
                    if (args == null || args[0] == null || args[0].getClass().isPrimitive() || args[0] instanceof Number || args[0] instanceof int[]) {
                        heard.add(m.getName() + (args == null ? "" : Arrays.deepToString(args)));
                    }
                    // Boolean callbacks get false, because a proxy returning null for a primitive
                    // boolean would throw; all others get null.
                    return m.getReturnType() == boolean.class ? false : null;
                }));
        return heard;
    }

    /** The route the navigation engine last calculated, "start->end". */
    private String route() throws Exception {
        AMapNavi navi = AMapNavi.getInstance(app);
        // AMapNavi keeps the last calculated route in the private fields routeStart and routeEnd,
        // read here by reflection; the result joins their toString output, as in
        // "30.278,120.1625->30.2705,120.149".
        Field start = AMapNavi.class.getDeclaredField("routeStart"), end = AMapNavi.class.getDeclaredField("routeEnd");
        start.setAccessible(true);
        end.setAccessible(true);
        return start.get(navi) + "->" + end.get(navi);
    }

    /** The intent OrderDetailsVM.openRiderNavi builds for the order's navigation, with the rider's saved position. */
    private Intent rideIntent(String fLat, String fLng, String sLat, String sLng, AMapLocationBean location) {
        // Pickup coordinates go in as strings; "30.2780" here shows up later as 30.278 in route.
        Intent i = new Intent(app, RideRouteCalculateActivity.class).putExtra("riderFLat", fLat).putExtra("riderFLng", fLng);
        // With sLat null no delivery extras are added, which is the case where navigation rides
        // from the rider's position to the pickup.
        if (sLat != null) i.putExtra("riderSLat", sLat).putExtra("riderSLng", sLng);
        // The extra key keeps the spelling mapLocaitonInfo; passing a null location here builds
        // the case with no position.
        return i.putExtra("mapLocaitonInfo", location);
    }

    // ------------------------------------------------------------------ one test per job

    /** The order map from the order's details, its markers, and the navigation button opening the AMap app. */
    @Test
    public void orderMapShowsTheOrderAndOpensTheMapApp() throws Exception {
        signInAndLocate();
        // Order 1005 is reached through its details and navigation icon, the same path a rider
        // takes.
        OrderMapActivity map = openOrderMap(1005);
        ActivityOrderMapBinding b = AppDriver.binding(map);

        // Order matters here: the rider's marker first, then the pickup j_1 and the delivery s_1.
        assertEquals(Arrays.asList(RIDER.latitude + "," + RIDER.longitude + "=ic_qishi_map",
                "30.278,120.1625=j_1", "30.2705,120.149=s_1"), markers(b.mMapView));
        assertEquals("the camera frames the points around the rider", RIDER, b.mMapView.getMap().getCameraPosition().target);
        // The title is awaited for up to 2 s instead of being read at once.
        AppDriver.await(() -> "订单路线".contentEquals(b.idTlCommon.idTvTitleToolbar.getText()) && b.idTlCommon.idTvTitleToolbar.isShown(), 2000);

        // With the AMap package installed, the button starts an androidamap route URI aimed at
        // that package; its dlat/dlon is the pickup point, the same spot as the j_1 marker.
        install("com.autonavi.minimap");
        b.btnNav.performClick();
        Intent nav = shadowOf(map).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        String uri = nav.getData().toString();
        assertTrue(uri, uri.startsWith("androidamap://route?") && uri.contains("&dlat=30.278&dlon=120.1625&dname=杭州市拱墅区中山北路 580 号&"));

        // The toolbar's back icon finishes the screen.
        b.idTlCommon.idIvBackToolbar.performClick();
        assertTrue(map.isFinishing());
    }

    /** The orders map, opened from the order list part, puts the pick-up and delivery points of every order on it. */
    @Test
    public void ordersMapPutsEveryOrderOnTheMap() throws Exception {
        // The store is changed under its lock, as everywhere the tests touch it, and before
        // sign-in so the app loads the changed order.
        synchronized (backend.store()) {
            backend.store().order(1006).img_id = 19;
        }
        signInAndLocate();
        // as RiderOrderHomePart's map button starts it
        OrderMapListActivity list = (OrderMapListActivity) AppDriver.start(new Intent(app, OrderMapListActivity.class));
        ActivityOrderListMapBinding b = AppDriver.binding(list);
        // Five markers means the rider plus a pickup and a delivery for each of two orders;
        // waiting for that count lets the order list finish loading.
        AppDriver.await(() -> b.mMapView.getMap().getMapScreenMarkers().size() == 5, 8000);

        assertEquals(new HashSet<>(Arrays.asList("30.278,120.1625=j_6", "30.2705,120.149=s_6", "30.247,120.161=j_10",
                "30.276,120.141=s_10", RIDER.latitude + "," + RIDER.longitude + "=ic_qishi_map")), new HashSet<>(markers(b.mMapView)));
        assertEquals(RIDER, b.mMapView.getMap().getCameraPosition().target);
    }

    /** The ride navigation plans the ride from pick-up to delivery and starts guiding once it is planned. */
    @Test
    public void rideNavigationPlansTheRideAndStartsGuiding() throws Exception {
        signInAndLocate();
        // The recorder is added before the screen starts, so it hears the route calculation as
        // well as the start of guiding.
        List<String> heard = listenToNavigation();
        AppDriver.start(rideIntent("30.2780", "120.1625", "30.2705", "120.1490", savedLocation()));
        AppDriver.await(() -> heard.contains("onStartNavi[1]"), 3000);

        assertEquals("30.278,120.1625->30.2705,120.149", route());
        // Finds the first onCalculateRouteSuccess note whatever its arguments; if none was heard,
        // "none" gives index -1 and the assertion below fails.
        int planned = heard.indexOf(heard.stream().filter(h -> h.startsWith("onCalculateRouteSuccess")).findFirst().orElse("none"));
        // Planning must come before guiding: the success note's index must be lower than that of
        // onStartNavi[1].
        assertTrue(heard.toString(), planned >= 0 && planned < heard.indexOf("onStartNavi[1]"));
    }

    /**
     * A voice order without delivery address (1002), once grabbed, is completed from its details: the
     * address is chosen in the POI search, freight and distance come from GetMoney, PerfectOrder saves it.
     */
    @Test
    public void perfectOrderInfoSavesTheChosenAddress() throws Exception {
        // On duty, because grabbing is refused off duty, as the order map button test shows.
        onDuty(true);
        SampleBackend.signIn("13800000001", "123456");
        Activity details = orderDetails(1002);
        // id_btn_verfiy is the grab button on an open order's details; the grab asks for
        // confirmation and then closes the details.
        find(details, v -> v.getId() == R.id.id_btn_verfiy).performClick();
        confirm();
        AppDriver.await(details::isFinishing, 5000);
        keepOrdersAsTheListDoes();

        // Reopened so the details show the grabbed order and its entry for completing the info.
        Activity grabbed = orderDetails(1002);
        text(grabbed, app.getString(R.string.perfect_order_info)).performClick();
        PerfectOrderInfoActivity perfect = AppDriver.awaitStarted(PerfectOrderInfoActivity.class, 5000);
        ActivityPerfectOrderInfoBinding pb = AppDriver.binding(perfect);
        // Waits past the 500 ms tap guard so the tap on the delivery address is not ignored.
        letTimePass(600);
        text(perfect, "选择配送地址").performClick();

        AMapPoiSearchActivity poi = AppDriver.awaitStarted(AMapPoiSearchActivity.class, 5000);
        ActivityAmapPoiSearchBinding sb = AppDriver.binding(poi);
        AppDriver.await(() -> sb.idRvPoiSearch.getChildCount() > 0, 5000); // places near the rider
        ((EditText) find(poi, v -> v.getId() == R.id.id_et_poi_search)).setText("武林");
        // Typing a keyword hides the map and fills the list with search results; the wait needs
        // both.
        AppDriver.await(() -> !sb.idMvPoiSearch.isShown() && text(poi, "杭州大厦购物城") != null, 5000);
        row(sb.idRvPoiSearch, "武林广场").performClick();
        assertTrue(poi.isFinishing());
        // Robolectric does not hand a finished activity's result back on its own, so the search
        // screen's result code and intent are passed to the completing screen by hand.
        shadowOf(perfect).receiveResult(poi.getIntent(), shadowOf(poi).getResultCode(), shadowOf(poi).getResultIntent());

        // Distance and freight come from the backend's GetMoney once the place is chosen; "- 0.5
        // km -" appearing shows that reply was handled.
        AppDriver.await(() -> text(perfect, "- 0.5 km -") != null, 5000);
        assertEquals("武林广场", text(perfect, "武林广场").getText().toString());
        assertEquals("￥ 8.00", pb.idTvOrderAccount.getText().toString());
        pb.idEtUserPhone.setText("13900000099");
        pb.idEtUserAddress.setText("5 幢 1201");
        text(perfect, "提交订单").performClick();
        AppDriver.await(perfect::isFinishing, 5000);

        assertEquals(Activity.RESULT_OK, shadowOf(perfect).getResultCode());
        synchronized (backend.store()) {
            Store.Order o = backend.store().order(1002);
            // The backend order now holds the chosen place's point and name, the detailed address,
            // the phone and the freight as order_amount.
            assertEquals("30.2741,120.1628 武林广场 5 幢 1201 13900000099 8.00",
                    o.s_lat + "," + o.s_lng + " " + o.s_map_addr + " " + o.s_address + " " + o.s_mobile + " " + o.order_amount);
        }
        GrabOrdersBean local = OrdersDao.getInstance().getOrder(1002);
        // The local copy moves to status 2 and carries the same address as the backend.
        assertEquals(2, local.getOrder_status());
        assertEquals("30.2741,120.1628 武林广场 5 幢 1201", local.getS_lat() + "," + local.getS_lng() + " " + local.getS_map_addr() + " " + local.getS_address());
    }

    @Test
    public void navigationWithoutAPositionSaysSoAndLeavesNoDialog() throws Exception {
        // Signing in without signInAndLocate leaves no saved position, so the navigation tap only
        // toasts. The latest dialog must exist but not be showing, so the locating dialog the tap
        // opened has closed again.
        SampleBackend.signIn("13800000001", "123456");
        Activity details = orderDetails(1005);
        find(details, v -> app.getString(R.string.navigation).contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        assertEquals("定位失败，请重新点击...", ShadowToast.getTextOfLatestToast());
        assertFalse("the locating dialog is closed", ShadowDialog.getLatestDialog().isShowing());
    }

    /** The rider's position from the order's details: the dispatch page with the position the app reported. */
    @Test
    public void riderPositionShowsWhereTheRiderIs() throws Exception {
        onDuty(true); // on duty the location service reports the position (SetRiderLocation)
        signInAndLocate();
        Activity details = orderDetails(1005);
        // id_tv_rider_location_detail opens the dispatch page in a WebView.
        find(details, v -> v.getId() == R.id.id_tv_rider_location_detail).performClick();
        RiderLocationDetailActivity detail = AppDriver.awaitStarted(RiderLocationDetailActivity.class, 5000);

        // The URL the WebView last loaded must point at the backend and carry the pickup address
        // and order 1005.
        String url = shadowOf((WebView) find(detail, v -> v instanceof WebView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(backend.baseUrl()) && url.endsWith("rider/diaodu.html?addr=杭州市拱墅区中山北路 580 号 西湖文化广场 D 区&order_id=1005"));
        // The page is fetched directly because the shadowed WebView only records the URL;
        // HttpUrl.get parses it and encodes the non-ASCII query.
        String page = new OkHttpClient().newCall(new Request.Builder().url(HttpUrl.get(url)).build()).execute().body().string();
        // The page shows the rider's reported position, so the location service did send it to the
        // backend.
        assertTrue(page, page.contains("骑士位置：" + RIDER.latitude + "," + RIDER.longitude));
        assertTrue(page, page.contains("取货地址：杭州市拱墅区中山北路 580 号 西湖文化广场 D 区"));
    }

    // ------------------------------------------------------------------ the rules the jobs rest on

    /** The order map's button: the state picks the point, AMap before Baidu, none installed, and grabbing an open order. */
    @Test
    public void orderMapButtonFollowsTheOrderStateAndTheInstalledApps() throws Exception {
        signInAndLocate();
        // Order 1006 is being delivered, so the button leads to the receiver's point rather than
        // the pickup.
        OrderMapActivity delivering = openOrderMap(1006);
        ActivityOrderMapBinding b = AppDriver.binding(delivering);
        // With no map app installed yet, the tap only toasts and starts nothing.
        b.btnNav.performClick();
        assertEquals("未安装地图应用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(delivering).getNextStartedActivity());

        // With only the second map app installed, the button builds its direction URI with riding
        // mode and the receiver's point.
        install("com.baidu.BaiduMap");
        b.btnNav.performClick();
        String baidu = shadowOf(delivering).getNextStartedActivity().getData().toString();
        assertTrue("on delivery it leads to the receiver: " + baidu, baidu.startsWith("baidumap://map/direction?")
                && baidu.contains("destination=name:杭州市西湖区曙光路 122 号|latlng:30.276,120.141&mode=riding"));
        // With both apps installed, the AMap package wins.
        install("com.autonavi.minimap");
        b.btnNav.performClick();
        assertEquals("com.autonavi.minimap", shadowOf(delivering).getNextStartedActivity().getPackage());

        // Order 1001 is open, so the same button reads as grab.
        OrderMapActivity open = openOrderMap(1001);
        ActivityOrderMapBinding ob = AppDriver.binding(open);
        assertEquals("抢单", ob.btnNav.getText().toString());
        onDuty(false);
        // Keeps the latest dialog so the check after the off-duty tap can show that no new
        // confirmation dialog opened.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        ob.btnNav.performClick();
        assertEquals("骑士非接单状态，不能抢单、取货、核销操作，请切换工作状态！！！", ShadowToast.getTextOfLatestToast());
        assertEquals("off duty nothing is asked", before, ShadowDialog.getLatestDialog());
        onDuty(true);
        // Waits past the 500 ms tap guard because the previous tap was just made.
        letTimePass(600);
        ob.btnNav.performClick();
        confirm();
        AppDriver.await(open::isFinishing, 5000);
        synchronized (backend.store()) {
            // After confirming, the backend has the order with rider 1 and status 1.
            assertEquals(1, backend.store().order(1001).rider_id);
            assertEquals(1, backend.store().order(1001).order_status);
        }
    }

    /** Ride navigation without a delivery point rides from the rider to the pick-up; without a position it plans nothing. */
    @Test
    public void rideNavigationWithoutDestinationOrPosition() throws Exception {
        signInAndLocate();
        List<String> heard = listenToNavigation();
        // With no delivery extras, the route runs from the rider's saved position to the pickup,
        // so its start prints as a NaviLatLng at RIDER.
        AppDriver.start(rideIntent("30.2780", "120.1625", null, null, savedLocation()));
        AppDriver.await(() -> heard.contains("onStartNavi[1]"), 3000);
        assertEquals(new NaviLatLng(RIDER.latitude, RIDER.longitude) + "->30.278,120.1625", route());

        // The recorder stays registered on the shared engine, so its notes are cleared to look
        // only at the second start.
        heard.clear();
        // Same extras, but with no saved position.
        AppDriver.start(rideIntent("30.2780", "120.1625", "30.2705", "120.1490", null));
        AppDriver.await(() -> "骑士定位失败， 请重新进入导航!!!".equals(ShadowToast.getTextOfLatestToast()), 3000);
        // Gives any route calculation 300 ms to report before asserting that none started.
        letTimePass(300);
        assertFalse(heard.toString(), heard.stream().anyMatch(h -> h.startsWith("onCalculateRoute")));
    }

    /**
     * The address search: a keyword nothing matches leaves the list empty and says so, clearing the keyword brings
     * back the map and the places around the rider, and the chosen place goes back to the caller.
     */
    @Test
    public void addressSearchEmptyResultAndChoosingAPlace() throws Exception {
        SampleBackend.signIn("13800000001", "123456");
        // Opened directly after sign-in only, with no caller waiting for its result.
        AMapPoiSearchActivity poi = (AMapPoiSearchActivity) AppDriver.start(new Intent(app, AMapPoiSearchActivity.class));
        ActivityAmapPoiSearchBinding sb = AppDriver.binding(poi);
        AppDriver.await(() -> sb.idRvPoiSearch.getChildCount() > 0, 5000);
        EditText search = (EditText) find(poi, v -> v.getId() == R.id.id_et_poi_search);
        assertEquals("the city searched in is where the rider is", "杭州市",
                ((TextView) find(poi, v -> v.getId() == R.id.id_tv_cur_city)).getText().toString());

        // A keyword that matches nothing gives a toast and an empty adapter, and the map stays
        // hidden.
        search.setText("没有这个地方");
        AppDriver.await(() -> "对不起，没有搜索到相关数据！".equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals(0, sb.idRvPoiSearch.getAdapter().getItemCount());
        assertFalse(sb.idMvPoiSearch.isShown());

        // the reply for an earlier keyword arrives after the newest one's: the newest results stay
        PoiResult[] late = new PoiResult[1];
        // A separate search for an earlier, shorter keyword runs outside the screen; its reply is
        // kept and later fed to the screen as a reply that arrives late.
        PoiSearch earlier = new PoiSearch(app, new PoiSearch.Query("武", "", "杭州市"));
        earlier.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override public void onPoiSearched(PoiResult result, int rCode) { late[0] = result; }
            @Override public void onPoiItemSearched(PoiItem item, int rCode) { }
        });
        earlier.searchPOIAsyn();
        search.setText("武林");
        // Waits for both the outside reply and the screen's own results for the newest keyword.
        AppDriver.await(() -> late[0] != null && text(poi, "杭州大厦购物城") != null, 5000);
        int newest = sb.idRvPoiSearch.getAdapter().getItemCount();
        // mPoiSearchListener is private in AMapPoiSearchVM, so reflection hands the late reply to
        // the same listener the screen's searches use.
        java.lang.reflect.Field listener = AMapPoiSearchVM.class.getDeclaredField("mPoiSearchListener");
        listener.setAccessible(true);
        ((PoiSearch.OnPoiSearchListener) listener.get(poi.getVM())).onPoiSearched(late[0], AMapException.CODE_AMAP_SUCCESS);
        // The item count is unchanged: the late reply for the older keyword does not replace the
        // newest results.
        assertEquals(newest, sb.idRvPoiSearch.getAdapter().getItemCount());

        // Clearing the keyword shows the map again and reloads the places around the rider.
        search.setText("");
        AppDriver.await(() -> sb.idMvPoiSearch.isShown() && sb.idRvPoiSearch.getChildCount() > 0, 5000);
        View nearest = sb.idRvPoiSearch.getChildAt(0);
        assertEquals("the places around the rider, nearest first", "武林广场",
                ((TextView) find(nearest, v -> v instanceof TextView)).getText().toString());

        // Tapping a place sets RESULT_OK with the PoiItem under mapSearchInfo.
        nearest.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(poi).getResultCode());
        PoiItem chosen = shadowOf(poi).getResultIntent().getParcelableExtra("mapSearchInfo");
        assertEquals("武林广场 30.2741,120.1628", chosen.getTitle() + " " + chosen.getLatLonPoint().getLatitude() + "," + chosen.getLatLonPoint().getLongitude());
    }

    /** Completing an order checks the phone and the detailed address and wants a chosen place before anything is sent. */
    @Test
    public void perfectOrderInfoChecksItsFields() throws Exception {
        SampleBackend.signIn("13800000001", "123456");
        // Opened directly for order 1002, with no place chosen.
        PerfectOrderInfoActivity perfect = (PerfectOrderInfoActivity) AppDriver.start(
                new Intent(app, PerfectOrderInfoActivity.class).putExtra("orderId", 1002));
        ActivityPerfectOrderInfoBinding pb = AppDriver.binding(perfect);
        View submit = text(perfect, "提交订单");

        // The checks run in a fixed order and each stops the submit with its own toast: empty
        // phone, phone format, empty address, illegal characters, then no chosen place.
        submit.performClick();
        assertEquals("联系电话不能为空", ShadowToast.getTextOfLatestToast());
        // Seven digits fail the phone format check.
        pb.idEtUserPhone.setText("1390000");
        submit.performClick();
        assertEquals(app.getString(R.string.user_reg_phone_error), ShadowToast.getTextOfLatestToast());
        pb.idEtUserPhone.setText("13900000099");
        submit.performClick();
        assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast());
        // Angle brackets count as illegal characters in the detailed address.
        pb.idEtUserAddress.setText("5 幢 <1201>");
        submit.performClick();
        assertEquals("详细地址不能有非法字符!!!", ShadowToast.getTextOfLatestToast());
        pb.idEtUserAddress.setText("5 幢 1201");
        submit.performClick();
        assertEquals("请选择配送地址...", ShadowToast.getTextOfLatestToast());
        // After each failed check the screen stays open and nothing reaches the backend: s_address
        // on order 1002 is still null.
        assertFalse(perfect.isFinishing());
        synchronized (backend.store()) {
            assertNull(backend.store().order(1002).s_address);
        }
    }
}
