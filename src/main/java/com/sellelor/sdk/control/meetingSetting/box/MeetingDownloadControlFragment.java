/*
 * Shows a QR code that encodes the controller app's download address. In getViews a runnable is
 * posted on the image view. It takes the URL from the login data, falls back to getAppDownloadURL
 * when that is empty, and encodes the URL with ZXing into a square bitmap the height of the view.
 * Both back actions post CloseMenuEvent(13). The contract callbacks for disconnect, device change
 * and kick-out go to the base fragment; the others do nothing.
 */
package com.sellelor.sdk.control.meetingSetting.box;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.sellelor.sdk.control.LoginInfoData;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.core.base.BaseSettingFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.meetingSetting.MeetingSettingContract;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import de.greenrobot.event.EventBus;

public class MeetingDownloadControlFragment extends BaseSettingFragment implements MeetingSettingContract.View {

    private MeetingSettingContract.Presenter mMettingSettingPresenter;
    private static final float BASE_HEIGHT = 1411.0f;

    public static MeetingDownloadControlFragment newInstance() {
        Bundle bundle = new Bundle();
        MeetingDownloadControlFragment fragment = new MeetingDownloadControlFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getMode() {
        return 0;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.gsdk_control_fragment_meeting_download_control, contentFrame);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs only if setPresenter has already supplied a presenter.
        if(mMettingSettingPresenter != null){
            mMettingSettingPresenter.start();
        }

    }

    @Override
    protected void getViews(View rootView) {
        if(rootView == null){
            return;
        }
        final ImageView qtCodedImage = (ImageView)rootView.findViewById(R.id.qtCodedImage);
        // The work runs later on the UI thread, so the image view has been laid out and getHeight
        // reports a real size when the QR code is drawn.
        qtCodedImage.post(new Runnable() {
            @Override
            public void run() {
                String CodedImageUrl = LoginInfoData.getInstance().getControlDownloadUrl();
                // The login data's URL wins; the base class's app download URL is used only when
                // the login data's URL is null or empty.
                if(TextUtils.isEmpty(CodedImageUrl)){
                    CodedImageUrl = getAppDownloadURL();
                }
                // When both sources are empty, no bitmap is set and the image view keeps its
                // layout content.
                if(!TextUtils.isEmpty(CodedImageUrl)){
                    // The height is passed as both width and height, so the code is square and
                    // fits the view's height.
                    Bitmap qtCodedImageBitmap = generateQRCode(CodedImageUrl,qtCodedImage.getHeight(),qtCodedImage.getHeight());
                    qtCodedImage.setImageBitmap(qtCodedImageBitmap);
                }
            }
        });

    }

    private Bitmap generateQRCode(String content,int coedWidth, int coedHeight){
        Bitmap bitmap = null;
        try {
            // If encoding fails, the stack trace is printed and null is returned.
            BitMatrix result = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE , coedWidth, coedHeight);
            bitmap = bitMatrix2Bitmap(result);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        return bitmap;
    }
    private Bitmap bitMatrix2Bitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        // The pixels are stored row by row: column i and row j go to index i + j*w. With w = 3,
        // the module at column 2, row 1 lands at index 5.
        int[] rawData = new int[w * h];
        for (int i = 0; i < w; i++) {
            for (int j = 0; j < h; j++) {
                int color = Color.WHITE;
                if (matrix.get(i, j)) {
                    color = Color.BLACK;
                }
                rawData[i + (j * w)] = color;
            }
        }
        // RGB_565 is sufficient because only black and white are written and no alpha is needed.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        // The stride equals the width because rawData holds exactly w pixels per row with no
        // padding.
        bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
        return bitmap;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getTitle() {
        return QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_download_control);
    }

    @Override
    protected void onRightButtonClick() {

    }

    @Override
    protected void onLeftBackButtonClick() {
        EventBus.getDefault().post(new SDKCoreEvents.CloseMenuEvent(13));
    }

    @Override
    protected void onBackKeyClick() {
        EventBus.getDefault().post(new SDKCoreEvents.CloseMenuEvent(13));
    }

    @Override
    protected IPresenter getPresenter() {
        return mMettingSettingPresenter;
    }

    @Override
    protected TOOL_BAR_TYPE getToolBar() {
        return TOOL_BAR_TYPE.COMMON_TOOL_BAR;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void setViewsValue() {

    }

    @Override
    public void setPresenter(MeetingSettingContract.Presenter presenter) {
        // The presenter is stored for start on resume and for getPresenter.
        mMettingSettingPresenter = CommonUtil.checkNotNull(presenter);
    }

    @Override
    public void updateBoxConfigInfo(CBoxConfigInfo cBoxConfigInfo) {

    }


    @Override
    public void disconnected(long errCode) {
        disConnectedBox(errCode);
    }



    @Override
    public void reConnected() {

    }

    @Override
    public void cameraDeviceChange(boolean isAvailable) {
        showCameraDeviceChangeTips(isAvailable);
    }

    @Override
    public void audioDeviceChange(boolean isAvailable) {
        showAudioDeviceChangeTips(isAvailable);
    }

    @Override
    public void controlKickout() {
        super.controlKickOut();
    }

    @Override
    public void recentUploadBoxState(long state) {

    }

    @Override
    public void finishPlayRecord() {

    }

}
