/*
 * Backs a screen where the user picks a place, either by moving a map or by typing a keyword, and
 * returns the chosen PoiItem to the calling activity. getBindData needs the map from setAMap and
 * the objects made in initData. It starts a one-shot location fix, whose callback fills the city
 * and centres the map. When a camera move ends while the map is visible, the map centre is
 * reverse-geocoded and the nearby POIs fill mPoiResultItems. Typing hides the map and runs a
 * keyword POI search into the same list. Clearing the text restarts location.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.amap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.List;

import net.selnolin.mobile.lib_common.dialog.ProgressDialogHelper;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.presenter.IBindingPresenter;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.viewmodel.other.AMapLocationVM;

public class AMapPoiSearchVM extends BaseViewModel {

    /*选中城市*/
    public ObservableField<String> mCurLocationCity;

    /**
     * Shared result list: both the reverse-geocode listener and the keyword POI listener clear and
     * refill it, so whichever reply arrives last decides what is shown.
     */
    public ObservableList<PoiItem> mPoiResultItems;
    /*定位信息*/
    public ObservableField<AMapLocationBean> mCurLoactionInfo;
    /*地图是否显示*/
    public ObservableInt mPoiMapIsVisi;
    /**
     * 搜索关键字
     */
    private String keyword;
    /**
     * Only ever set to 0 here, so each search requests the first page only.
     */
    private int currentPage = 0;// 当前页面，从0开始计数
    /**
     * Replaced on every search, and the POI listener compares replies against it to drop stale
     * ones.
     */
    private PoiSearch.Query mQuery;// Poi查询条件类
    private PoiSearch mPoiSearch;// POI搜索
    private AMap mAMap;
    private ProgressDialogHelper mProgressDialogHelper;
    private AMapLocationVM mLocationVM;
    private GeocodeSearch mGeocoderSearch;

    public AMapPoiSearchVM(Context context, BaseActivity baseActivity) {
        super(context, baseActivity);
    }

    @Override
    public void initModel() {

    }

    /**
     * Requires setAMap and initData to have run first, because initAMap dereferences mAMap and
     * mGeocoderSearch without a null check.
     */
    @Override
    public void getBindData(IHttpRequestListener iHttpRequestListener) {

        initAMap();
        mLocationVM = new AMapLocationVM(mContext, mActivty);
        //参数设置为定位一次
        AMapLocationClientOption option = new AMapLocationClientOption();
        // With a one-shot fix, each startLocation call, including the one made when the search
        // text is cleared, yields one more callback below.
        option.setOnceLocation(true);
        mLocationVM.resetOption(option);
        mLocationVM.startLocation();
        mLocationVM.mLoactionBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Points this field at the location view model's own observable, so later reads
                // share that object rather than a copy.
                mLocationVM.stopLocation();
                mCurLoactionInfo = (ObservableField) observable;
                String city = mCurLoactionInfo.get().getCityName();
                mCurLocationCity.set(city);
                double lat = mCurLoactionInfo.get().getLat();
                double lgt = mCurLoactionInfo.get().getLgt();

                // If the user is still typing a keyword, the fix only updates the city and does
                // not pull the map back into view.
                if (TextUtils.isEmpty(keyword)) {
                    mPoiMapIsVisi.set(View.VISIBLE);
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng
                            (lat, lgt), 15));
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts with a placeholder, so a search typed before the first fix passes this
        // placeholder text as the city.
        mCurLocationCity = new ObservableField<>("定位...");
        mPoiResultItems = new ObservableArrayList<PoiItem>();
        mProgressDialogHelper = new ProgressDialogHelper(mContext);
        mGeocoderSearch = new GeocodeSearch(mContext);
        mPoiMapIsVisi = new ObservableInt(View.VISIBLE);

    }

    @Override
    public IBindingPresenter getBindingPresenter() {
        return new AMapSearchPresenter();
    }

    /**
     * Only the first non-null map is kept; later calls with another map are ignored, and passing
     * null leaves the field unset.
     */
    public void setAMap(AMap amap) {
        if (this.mAMap == null) {
            this.mAMap = amap;
        }
    }

    private void initAMap() {
        //设置logo
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setLogoBottomMargin(-100);
        uiSettings.setZoomControlsEnabled(false);

        mAMap.setOnCameraChangeListener(mOnCameraChangeListener);
        mGeocoderSearch.setOnGeocodeSearchListener(mOnGeocodeSearchListener);
    }


    /**
     * lat and lgt are not read inside this method.
     */
    private void doSearchQuery(String mkeyword, String city, final double lat,
                               final double lgt) {
        Log.e(TAG, "doSearchQuery: keweord==" + mkeyword);
        if (TextUtils.isEmpty(mkeyword)) {
            return;
        }
        // Each call builds a fresh query and PoiSearch, so a reply to an older search no longer
        // equals mQuery and is discarded by the listener.
        currentPage = 0;
        mQuery = new PoiSearch.Query(mkeyword, "", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示城市区号或者城市名
        // Up to 20 items per page; with currentPage 0 only page 0 is requested.
        mQuery.setPageSize(20);// 设置每页最多返回多少条poiitem
        mQuery.setPageNum(currentPage);// 设置查询页码

        mPoiSearch = new PoiSearch(mContext, mQuery);
        mPoiSearch.setOnPoiSearchListener(mPoiSearchListener);
        mPoiSearch.searchPOIAsyn();

        mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng
                (39.993167, 116.473274), 15));
    }

    /*****************************监听begin*******************************/
    /**
     * 设置地图中心点改变监听
     * 在地图上从一个点拖动到另一点上，地图会自动获取新的经纬度
     * 按照该经纬度重新地理编码
     */
    private AMap.OnCameraChangeListener mOnCameraChangeListener = new AMap
            .OnCameraChangeListener() {

        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // While the keyword result list is showing, the map is GONE and camera moves trigger
            // no lookup.
            if (mPoiMapIsVisi.get() == View.VISIBLE) {
                // The dialog stays up until onRegeocodeSearched dismisses it, which happens for
                // every result code.
                mProgressDialogHelper.show("", "正在获取位置...");
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint
                        (cameraPosition.target.latitude, cameraPosition.target.longitude),
                        5000, GeocodeSearch.AMAP);
                // The reply arrives asynchronously in mOnGeocodeSearchListener, which was
                // registered in initAMap.
                mGeocoderSearch.getFromLocationAsyn(regeocodeQuery);
            }

        }
    };

    /**
     * 逆地理编码监听类
     */
    private GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener
            = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
            // The dialog is dismissed before any check, so it never stays open after a failed
            // lookup.
            mProgressDialogHelper.dismiss();
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                Log.e(TAG, "onRegeocodeSearched: ");
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                        && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                    List<PoiItem> pois = regeocodeResult.getRegeocodeAddress().getPois();
                    // The old items are cleared only when the address has a formatted text. On the
                    // "no data" path and on an error code, the previous list stays on screen.
                    if (mPoiResultItems.size() > 0) {
                        mPoiResultItems.clear();
                    }
                    // A valid address with no POIs leaves the list empty and shows no toast.
                    if (pois != null && pois.size() > 0) {
                        mPoiResultItems.addAll(pois);
                    }
                } else {
                    ToastUtils.showShortToast("对不起，没有搜索到相关数据！");
                }
            } else {
                ToastUtils.showShortToast("地图设置异常");
                LOG.e(TAG, "onPoiSearched: 地图异常码==" + rCode);
            }
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

        }
    };
    /**
     * POI信息查询回调方法
     */
    private PoiSearch.OnPoiSearchListener mPoiSearchListener = new PoiSearch
            .OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult result, int rCode) {
            // A late reply for an earlier keyword is dropped. Any other reply, including an error,
            // empties the list before the result code is checked.
            if (result != null && result.getQuery() != null && !result.getQuery().equals(mQuery)) {
                return;
            }
            if (mPoiResultItems.size() > 0) {
                mPoiResultItems.clear();
            }
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                if (result != null && result.getQuery() != null) {// 搜索poi的结果
                    if (result.getQuery().equals(mQuery)) {// 是否是同一条
                        List<PoiItem> poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                        List<SuggestionCity> suggestionCities = result
                                .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息

                        // By this point the list is already empty, so a reply with no items leaves
                        // it blank and shows the toast.
                        if (poiItems != null && poiItems.size() > 0) {
                            mPoiResultItems.addAll(poiItems);
                        } else {
                            ToastUtils.showShortToast("对不起，没有搜索到相关数据！");
                        }
                        // Suggested cities only reach the log; the user sees nothing from them.
                        if (suggestionCities != null && suggestionCities.size() > 0) {
                            showSuggestCity(suggestionCities);
                        }
                    }
                } else {
                    ToastUtils.showShortToast("对不起，没有搜索到相关数据！");
                }
            } else {
                ToastUtils.showShortToast("地图设置异常");
                LOG.e(TAG, "onPoiSearched: 地图异常码==" + rCode);
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    };

    /**
     * Builds one text block with a header line followed by one line per city. For example, two
     * cities give the header plus two lines, each with name, area code and adcode, all written to
     * the error log.
     */
    private void showSuggestCity(List<SuggestionCity> cities) {
        String infomation = "推荐城市\n";
        for (int i = 0; i < cities.size(); i++) {
            infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:" + cities.get(i)
                    .getCityCode() + "城市编码:" + cities.get(i).getAdCode() + "\n";
        }
        LOG.e(TAG, "showSuggestCity: ====" + infomation);
    }


    /**
     * keyowrds文本框改变监听器，依据关键词地址进行地图点的设置
     */
    public final TextWatcher mAMapPoiSearchListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i,
                                  int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every edit, so each keystroke starts a new search, and mQuery filtering
            // keeps only the newest reply.
            keyword = editable.toString();
            if (keyword.length() > 0) {
                // The map is hidden before searching, which also stops camera-move reverse
                // geocoding from overwriting the keyword results.
                mPoiMapIsVisi.set(View.GONE);
                doSearchQuery(keyword, mCurLocationCity.get(), 0, 0);
            } else if (keyword.length() == 0) {
                mLocationVM.startLocation();
            }
        }
    };


    /***************监听end*******************/
    public class AMapSearchPresenter implements IBindingPresenter {
        /**
         * Hands the chosen item back under the extra key "mapSearchInfo" with RESULT_OK and closes
         * the screen. The item travels as a Parcelable, since that is the putExtra overload it
         * matches.
         */
        public void onItemClickListener(PoiItem poiItem) {
            LOG.d(TAG, "onItemClickListener: poiItem==" + poiItem.toString());
            Intent intent = new Intent();
            intent.putExtra("mapSearchInfo", poiItem);
            mActivty.setResult(Activity.RESULT_OK, intent);
            mActivty.finish();
        }
    }

    @Override
    public void back() {
        // The activity is closed after the base handling, whatever that handling does.
        super.back();
        mActivty.finish();
    }


}
