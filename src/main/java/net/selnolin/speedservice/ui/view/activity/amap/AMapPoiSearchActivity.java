/*
 * Shows a map with a POI search. The map view's lifecycle is driven from this activity, and a
 * result list is bound to the view model's items. initParam takes the layout binding and calls the
 * map's onCreate with the saved state. initView then hands the map to AMapPoiSearchVM, loads its
 * data, adds a search field to the toolbar and wires a RecyclerView over mPoiResultItems.
 * onResume, onPause, onSaveInstanceState and onDestroy each forward to the map view method of the
 * same name after the superclass call. initView dereferences both fields, so initParam and
 * initCurrentViewModel must run before it.
 */
package net.selnolin.speedservice.ui.view.activity.amap;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.adapter.BaseRVAdapter;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityAmapPoiSearchBinding;
import net.selnolin.speedservice.databinding.CommonToolbarBinding;
import net.selnolin.speedservice.databinding.ToolbarItemSearchBinding;
import net.selnolin.speedservice.listener.adapter.RecycleViewChangeListener;
import net.selnolin.speedservice.listener.presenter.IBindingPresenter;
import net.selnolin.speedservice.ui.viewmodel.activity.amap.AMapPoiSearchVM;
import net.selnolin.speedservice.utils.ListChangeHelper;

public class AMapPoiSearchActivity extends BaseActivity {


	/**
	 * Cast once from the base class's binding in initParam; every later method reaches the map
	 * view and the list through it.
	 */
	private ActivityAmapPoiSearchBinding mActivityAmapPoiSearchBinding;
	private AMapPoiSearchVM mAMapPoiSearchVM;

	@Override
	protected void initParam(Bundle savedInstanceState) {
		super.initParam(savedInstanceState);
		mActivityAmapPoiSearchBinding = (ActivityAmapPoiSearchBinding) binding;
		//必须要写
		mActivityAmapPoiSearchBinding.idMvPoiSearch.onCreate(savedInstanceState);
		mActivityAmapPoiSearchBinding.idMvPoiSearch.getViewTreeObserver()
		                                           .addOnGlobalLayoutListener(() -> {
			                                           ViewGroup parent = ((ViewGroup)
					                                           mActivityAmapPoiSearchBinding.idMvPoiSearch
							                                           .getChildAt(0));
		                                           }
		);//全局监听
	}

	@Override
	protected BaseViewModel initCurrentViewModel() {
		// Kept in a field as well as returned, because initView and the adapter's presenter hook
		// need the concrete type.
		mAMapPoiSearchVM = new AMapPoiSearchVM(mContext, mActivity);
		return mAMapPoiSearchVM;
	}

	@Override
	protected void initView() {
		// getMap is called here, after the map view's onCreate has already run in initParam.
		mAMapPoiSearchVM.setAMap(mActivityAmapPoiSearchBinding.idMvPoiSearch.getMap());
		mAMapPoiSearchVM.getBindData(null);

		//设置Toolbar
		CommonToolbarBinding commonTitle = mActivityAmapPoiSearchBinding.idCommonTitle;
		resetToolbar(commonTitle);
		// Inflated with the toolbar as layout parent but not attached, so the view model can be
		// bound before the view is added on the next lines.
		ToolbarItemSearchBinding itemSearchBinding =
				DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout
						.toolbar_item_search, commonTitle.idTlCommon, false);
		itemSearchBinding.setAMapPoiSearchVM(mAMapPoiSearchVM);
		commonTitle.idTlCommon.addView(itemSearchBinding.getRoot());

		//设置RecycleView
		BaseRVAdapter adapter = new BaseRVAdapter(mContext, mAMapPoiSearchVM.mPoiResultItems, R
				.layout.recycler_item_map_search) {
			// Every row shares the one presenter from the view model, so row actions are handled
			// there.
			@Override
			protected IBindingPresenter setItemPresenter() {
				return mAMapPoiSearchVM.getBindingPresenter();
			}
		};
		mActivityAmapPoiSearchBinding.idRvPoiSearch.setLayoutManager(new
				LinearLayoutManager(mContext));
		mActivityAmapPoiSearchBinding.idRvPoiSearch.setAdapter(adapter);
		//设计监听，请求更新数据
		mAMapPoiSearchVM.mPoiResultItems
				.addOnListChangedCallback(ListChangeHelper.recycleViewChangedCallback(adapter, new
						RecycleViewChangeListener() {
							@Override
							public void onItemRangeChanged(RecyclerView.Adapter adapter,
							                               android.databinding.ObservableList
									                               sender,
							                               int positionStart, int itemCount) {
								adapter.notifyDataSetChanged();
							}

							@Override
							public void onItemRangeInserted(RecyclerView.Adapter adapter,
							                                android.databinding.ObservableList
									                                sender,
							                                int positionStart, int itemCount) {
								adapter.notifyDataSetChanged();
							}

							@Override
							public void onItemRangeMoved(RecyclerView.Adapter adapter,
							                             android.databinding.ObservableList sender,
							                             int fromPosition, int toPosition, int
									                             itemCount) {

							}

							@Override
							public void onItemRangeRemoved(RecyclerView.Adapter adapter,
							                               android.databinding.ObservableList
									                               sender,
							                               int positionStart, int itemCount) {
								super.onItemRangeRemoved(adapter, sender, positionStart, itemCount);
							}
						}));
	}

	@Override
	public int getVariableId() {
		return 27;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_amap_poi_search;
	}

	@Override
	protected void onResume() {
		super.onResume();
		mActivityAmapPoiSearchBinding.idMvPoiSearch.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mActivityAmapPoiSearchBinding.idMvPoiSearch.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mActivityAmapPoiSearchBinding.idMvPoiSearch.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mActivityAmapPoiSearchBinding.idMvPoiSearch.onDestroy();
	}
}
