/*
 * Records which onboarding picture slot the rider is filling and whether the picture comes from
 * the camera or the album, as observable ints that bound views react to. It also fetches an upload
 * token for the chosen image. The select methods write a slot number from 2 to 5 into
 * mRiderOpenPicPopup. The SelectPresenter handlers then step mRiderOpenPic so that its parity
 * marks the source. getQiNiuToken depends on mRiderOpenPicModel, which exists only after initModel
 * has run.
 */
package net.selnolin.speedservice.ui.viewmodel.other;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.util.Log;

import net.selnolin.mobile.lib_common.popupwindow.PopupManager;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.BaseHttpRequestListener;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.other.IOnPicResultListener;
import net.selnolin.speedservice.listener.presenter.IBindingPresenter;
import net.selnolin.speedservice.ui.model.data.other.RiderOpenPicModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.other.QiNiuTolenBean;

public class RiderOpenPicVM extends BaseViewModel {
    /**
     * Source counter for the picture popup: -1 before any choice, even after a camera choice and
     * odd after an album choice, and it changes on every tap.
     */
    public ObservableInt mRiderOpenPic;
    /**
     * Slot for the next picture, as set by the select methods: 4 is the ID front, 5 the ID back, 2
     * the health card and 3 the recent head photo.
     */
    public ObservableInt mRiderOpenPicPopup;//图片选取
    public ObservableField<String> mRecentHeadPicPath;//最近照片
    public ObservableField<String> mFrontPicPath;//身份证正面
    public ObservableField<String> mReversePicPath;//身份证反面
    public ObservableField<String> mHealthCardPicPath;//健康证
    private RiderOpenPicModel mRiderOpenPicModel;

    public RiderOpenPicVM(Context context, BaseActivity activty, BaseFragment fragment) {
        super(context, activty, fragment);
    }

    @Override
    public void initModel() {
        mRiderOpenPicModel = new RiderOpenPicModel(mContext);
    }

    @Override
    public IBindingPresenter getBindingPresenter() {
        return new SelectPresenter();
    }

    @Override
    public void getBindData(IHttpRequestListener listener) {

    }

    @Override
    protected void initData() {
        super.initData();
        // Both ints start at -1, the "nothing chosen" value that setPicPopupType treats as the
        // first step.
        mRiderOpenPicPopup = new ObservableInt(-1);
        mRiderOpenPic = new ObservableInt(-1);
        mFrontPicPath = new ObservableField<>();
        mReversePicPath = new ObservableField<>();
        mRecentHeadPicPath = new ObservableField<>();
        mHealthCardPicPath = new ObservableField<>();
    }

    public void selectPicFront() {
        Log.e(TAG, "拍照type==4");
        setPicPopupType(4, 4, mRiderOpenPicPopup);
    }


    public void selectPicReverse() {
        Log.e(TAG, "拍照type==5");
        setPicPopupType(5, 5, mRiderOpenPicPopup);
    }

    public void selectPicHealthCard() {
        Log.e(TAG, "拍照type==2");
        setPicPopupType(2, 2, mRiderOpenPicPopup);
    }

    public void selectPicRecentHead() {
        Log.e(TAG, "拍照type==3");
        setPicPopupType(3, 3, mRiderOpenPicPopup);
    }

    /**
     * @param type    先赋值的type
     * @param judge   和mRiderOpenPicPopup当前进行对比判断值
     */
    private void setPicPopupType(int type, int judge, ObservableInt parties) {
        // Slot types (2 and up) are stored as they are. Source types 0 and 1 step the counter
        // instead. From -1 it takes the type itself. Otherwise it grows by 2 when its parity
        // already equals judge and by 1 when it does not, so the parity always ends equal to judge
        // and the value always changes. A changed value is what makes ObservableInt notify, so
        // even a repeated choice fires. Example: camera from -1 gives 0, camera again gives 2, and
        // album then gives 3.
        if (type >= 2) {
            parties.set(type);
        } else {
            int value = parties.get();
            if (value == -1) {
                parties.set(type);
            } else if (value >= 0) {
                if (value % 2 == judge) {
                    parties.set(parties.get() + 2);
                } else {
                    parties.set(parties.get() + 1);
                }
            }
        }
    }

    /**
     * Handlers for the picture-source popup; the camera and album choices step mRiderOpenPic
     * through setPicPopupType.
     */
    public class SelectPresenter implements IBindingPresenter {
        //相册
        public void onPopupSelectPic() {
            setPicPopupType(1, 1, mRiderOpenPic);
        }

        //拍照
        public void onPopupTakePhoto() {
            setPicPopupType(0, 0, mRiderOpenPic);
        }

        public void onPopupDismiss() {
            PopupManager.dismissPopupDialog();
        }

    }


    /**
     * 获取七牛token
     */
    public void getQiNiuToken(IOnPicResultListener listener) {
        // The fragment is preferred as the request host, with the activity as fallback; if neither
        // is set, no request is made and the listener is never called. On success only the image
        // token string from the response data reaches the listener, and a null listener simply
        // drops it.
        if (mFragment != null) {
            mRiderOpenPicModel.getQiniuToken(mFragment, new BaseHttpRequestListener<BaseResponse<QiNiuTolenBean>>() {
                @Override
                public void onRequestSuccess(BaseResponse<QiNiuTolenBean> response) {
                    if (listener != null)
                        listener.onPicResult(response.getData().getImgtoken());
                }
            });
        } else if (mActivty != null) {
            mRiderOpenPicModel.getQiniuToken(mActivty, new BaseHttpRequestListener<BaseResponse<QiNiuTolenBean>>() {
                @Override
                public void onRequestSuccess(BaseResponse<QiNiuTolenBean> response) {
                    if (listener != null)
                        listener.onPicResult(response.getData().getImgtoken());
                }
            });
        }
    }

}
