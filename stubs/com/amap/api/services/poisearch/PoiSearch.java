// Stand-in for AMap search SDK: keyword POI search answered from the local place list. A place matches when its
// name or address contains the keyword and it lies in the query's city (if one is given); when the city has no
// match, the cities that have one come back as suggestions.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        /** Page number; the first page is 1 (0 is taken as the first page too). */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Runs the query and reports the page to the listener on the main thread. */
    public void searchPOIAsyn() {
        final Query q = query;
        handler.post(() -> {
            if (listener == null) return;
            if (q == null || q.getQueryString() == null || q.getQueryString().trim().isEmpty()) {
                listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            listener.onPoiSearched(search(q), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static PoiResult search(Query q) {
        String keyword = q.getQueryString().trim();
        List<LocalPlaces.Place> hits = new ArrayList<>();
        Map<String, SuggestionCity> elsewhere = new LinkedHashMap<>();
        for (LocalPlaces.Place p : LocalPlaces.all()) {
            if (!p.name.contains(keyword) && !p.address.contains(keyword)) continue;
            if (LocalPlaces.inCity(p, q.getCity())) {
                hits.add(p);
            } else {
                if (!elsewhere.containsKey(p.city)) elsewhere.put(p.city, new SuggestionCity(p.city, p.cityCode, p.adCode));
            }
        }
        int size = Math.max(1, q.getPageSize());
        int from = Math.max(0, q.getPageNum() - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < Math.min(hits.size(), from + size); i++) page.add(hits.get(i).toPoiItem());
        List<SuggestionCity> suggestions = hits.isEmpty() ? new ArrayList<>(elsewhere.values()) : new ArrayList<>();
        return new PoiResult(q, page, suggestions);
    }
}
