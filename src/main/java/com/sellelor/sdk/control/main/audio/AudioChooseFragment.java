/*
 * Masked panel that lets the user pick VoIP or PSTN audio. It forwards both button taps and mask
 * taps to an AudioChooseActionListener set by the host. It fills the AudioChooseContract.View
 * role, but most callbacks do nothing. Device-change callbacks show the tips inherited from
 * MaskFragment, and a box quit is sorted into a kick-out or a forced quit. Title text and warning
 * colour may be set before the view exists; they are then buffered and applied in onCreateView
 * only when setNeedUpdateTitle(true) was called first.
 */
package com.sellelor.sdk.control.main.audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.components.MaskFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * @desc 音频选择
 */
public class AudioChooseFragment extends MaskFragment implements AudioChooseContract.View {

    private View mAudioVoipBtn;
    private View mAudioPstnBtn;

    private AudioChooseActionListener actionListener;

    /**
     * Buffered warning flag. It is read only in onCreateView, and only when needUpdateTitle is
     * true.
     */
    private boolean isWarning;

    private int colorWarning;
    private int colorNormal;
    /**
     * Buffered title used while mTitle is still null, that is, before onCreateView has run.
     */
    private String titleText;
    private TextView mTitle;
    /**
     * Gate for applying titleText and isWarning at view creation. Without it the layout's own
     * title text and colour stay in place.
     */
    private boolean needUpdateTitle = false;
    private int titleTextColor;

    public static AudioChooseFragment newInstance() {
        return new AudioChooseFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.gsdk_control_fragment_audio_choose, container, false);

        View mask = view.findViewById(R.id.mask_view);
        View content = view.findViewById(R.id.content_view);

        mAudioVoipBtn = view.findViewById(R.id.select_voip);
        mAudioPstnBtn = view.findViewById(R.id.select_pstn);
        mTitle = (TextView) view.findViewById(R.id.title_tv);

        mAudioVoipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener may not be attached yet. A click still reaches the analytics
                // tracking below.
                if (actionListener != null) {
                    actionListener.onVoipClicked();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mAudioPstnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onPstnClicked();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Hands the mask and content views to MaskFragment, which owns mask taps
        // (onMaskViewClicked) and the content animation.
        super.setMaskView(mask);
        super.setContentView(content);
        super.setContentAnimateMode(1);

        // Both colours are resolved only here. Any later setTitleTextColorWarning call, made once
        // mTitle exists, can therefore rely on them.
        colorWarning = ContextCompat.getColor(getActivity(), R.color.gsdk_control_colorRedLight);
        colorNormal = ContextCompat.getColor(getActivity(), R.color.gsdk_control_fontGray);
        if (needUpdateTitle) {
            mTitle.setText(titleText);
            mTitle.setTextColor(isWarning ? colorWarning : colorNormal);
        }

        return view;
    }

    public void setActionListener(AudioChooseActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onMaskViewClicked() {
        if (actionListener != null) {
            actionListener.onMaskViewClicked();
        }
    }

    /**
     * The presenter is not kept, so this view never calls back into it.
     */
    @Override
    public void setPresenter(AudioChooseContract.Presenter presenter) {

    }

    @Override
    public void cameraDeviceChange(boolean isPlug) {
        showCameraDeviceChangeTips(isPlug);
    }

    @Override
    public void audioDeviceChange(boolean isPlug) {
        showAudioDeviceChangeTips(isPlug);
    }

    @Override
    public void audioOverrunSixteenMix() {

    }

    @Override
    public void reConnected() {

    }

    @Override
    public void disconnected(long reason) {

    }

    @Override
    public void enterConference(ArrayList<CConfUserInfo> confUserInfos) {

    }

    @Override
    public void quitConference(String account, long userId, boolean isSpeaker) {

    }

    @Override
    public void controlKickout() {

    }

    @Override
    public void boxQuitConference(CUserLoginJSON userLoginJSON) {
        // Reasons 4000 to 4003 inclusive become a kick-out carrying that code. For example, 4002
        // calls conferenceKickOutConf(4002), while 3999, 4004 or a null payload calls
        // forceQuitConference().
        if (userLoginJSON == null) {
            forceQuitConference();
        } else if (userLoginJSON.getLeaveConfReason() >= 4000 && userLoginJSON.getLeaveConfReason() <= 4003) {
            conferenceKickOutConf(userLoginJSON.getLeaveConfReason());
        } else {
            forceQuitConference();
        }
    }

    @Override
    public void entryBigConfMode(boolean isAllManual, boolean isLocalMaster) {

    }

    @Override
    public void switchBigConfMode(int confMode) {

    }

    @Override
    public void tipsAllMute() {

    }

    @Override
    public void tipsSelfMute() {

    }

    /**
     * Before the view exists, the text is only buffered. Afterwards it goes straight to the
     * TextView and titleText is left as it was.
     */
    public void setTitleText(String text) {
        if (mTitle == null) {
            titleText = text;
        } else {
            mTitle.setText(text);
        }
    }

    /**
     * Same buffering as setTitleText. Once the view exists, the colour is applied at once from the
     * resolved warning or normal colour.
     */
    public void setTitleTextColorWarning(boolean warning) {
        if (mTitle == null) {
            isWarning = warning;
        } else {
            mTitle.setTextColor(warning ? colorWarning : colorNormal);
        }
    }

    public void setNeedUpdateTitle(boolean needUpdateTitle) {
        this.needUpdateTitle = needUpdateTitle;
    }

}
