/*
 * Shows the saved PTZ positions in a list and lets the user save the current one under a name,
 * recall one or delete one. The screen is the View side of a presenter pairing. setPresenter
 * stores the presenter, onResume starts it and loads its position list, and onPause stops it.
 * Button and row clicks forward add, call and delete requests to the presenter, and updateView
 * replaces the adapter data with a fresh list. New entries take the lowest free id from 0 to
 * MAX_POSITION_ID, which the inner adapter finds.
 */
package com.sellelor.sdk.control.ptz.positionMemory;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CPtzPositionInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.sellelor.sdk.control.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PtzPositionActivity extends Activity implements PtzPositionContact.View {
    /**
     * Highest id a saved position may use; ids run from 0 to 15, so at most 16 positions can be
     * stored.
     */
    public static final int MAX_POSITION_ID = 15;

    private Button         btnBack;
    private Button         btnSave;
    private EditText       etPositionName;
    private ListView listView;
    private PositionListAdapter listViewAdapter;

    /**
     * Set only through setPresenter. onResume, onPause and the row clicks use it without a null
     * check, so it must be set before the first resume.
     */
    private PtzPositionContact.Presenter mPresenter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gsdk_control_fragment_ptz_position);

        initView();

        new PtzPositionPresenter(this);
    }

    /**
     * The conference callbacks from here to transferIdentityToPC do nothing on this screen; only
     * updateView and setPresenter act.
     */
    @Override
    public void audioDeviceChange(boolean haveMic) {
    }

    @Override
    public void audioOverrunSixteenMix() {
    }

    @Override
    public void boxHadUser() {
    }

    @Override
    public void boxQuitConference(CUserLoginJSON userLoginJSON) {
    }

    @Override
    public void cameraDeviceChange(boolean haveCamera) {
    }

    @Override
    public void changeSpeaker(CConfUserInfo userInfo) {
    }

    @Override
    public void confMonitorTips(CConfRoomInfo roomInfo) {
    }

    @Override
    public void confSyncTips(CConfRoomInfo roomInfo) {
    }

    @Override
    public void controlKickout() {
    }

    @Override
    public void disconnected(long confID) {
    }

    @Override
    public void enterConference(ArrayList<CConfUserInfo> list) {
    }

    @Override
    public void entryBigConfMode(boolean isBigConfMode, boolean isEnable) {
    }

    @Override
    public void monitorByMaster() {
    }

    @Override
    public void quitConference(String audiTips, long audiSet, boolean haveVideo) {
    }

    @Override
    public void reConnected() {
    }

    @Override
    public void shareTips(long shareFlag) {
    }

    @Override
    public void switchBigConfMode(int newBigConfMode) {
    }

    @Override
    public void tipsAllMute() {
    }

    @Override
    public void tipsSelfMute() {
    }

    @Override
    public void transferIdentityToPC(long enable) {
    }

    /**
     * Replaces the shown rows with the given list; a null list shows no rows.
     */
    @Override
    public void updateView(List<CPtzPositionInfo> dataList) {
        listViewAdapter.setDataList(dataList);
        listViewAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();

        mPresenter.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        mPresenter.start();
        // Loads the presenter's current positions right after starting it, so the list is filled
        // without waiting for a callback.
        updateView(mPresenter.getPtzPositionList());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Activity finishes on key down rather than on release, and super is still called
        // afterwards.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // 回退键
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        btnBack        = (Button) findViewById(R.id.btnBack);
        btnSave        = (Button) findViewById(R.id.btnSave);
        etPositionName = (EditText) findViewById(R.id.etPositionName);
        listView       = (ListView) findViewById(R.id.listView);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mPresenter != null) {
                    // A negative id means all 16 slots are taken; otherwise the typed name is
                    // saved under the lowest free id.
                    int positionId = listViewAdapter.getNewPositionId();
                    if (positionId < 0) {
                        Toast.makeText(PtzPositionActivity.this, "云台存储位置已满，请先删除已有的位置，再尝试添加", Toast.LENGTH_SHORT).show();
                    } else {
                        mPresenter.addPtzPosition(positionId, etPositionName.getText().toString());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The adapter starts empty until onResume or updateView gives it data.
        listViewAdapter = new PositionListAdapter(this);
        listView.setAdapter(listViewAdapter);
    }

    @Override
    public void setPresenter(PtzPositionContact.Presenter presenter) {
        this.mPresenter = presenter;
    }

    public class PositionListAdapter extends BaseAdapter {
        private LayoutInflater       m_inflater;
        private List<CPtzPositionInfo> m_dataList = null;

        public PositionListAdapter(Context context) {
            m_inflater = LayoutInflater.from(context);
        }
        public PositionListAdapter(Context context, List<CPtzPositionInfo> dataList) {
            m_inflater = LayoutInflater.from(context);
            m_dataList = dataList;
        }
        public void setDataList(List<CPtzPositionInfo> dataList) {
            m_dataList = dataList;
            notifyDataSetChanged();
        }

        /**
         * Returns the list index of the entry with this id, not the id itself, or -1 when the id
         * is absent or the list is empty. If ids repeat, the first match wins.
         */
        public int findPositionId(int id) {
            if (getCount() == 0) {
                return -1;
            }

            for (int i = 0; i < m_dataList.size(); ++i) {
                if (m_dataList.get(i).getId() == id) {
                    return i;
                }
            }

            return -1;
        }

        public int getNewPositionId() {
            // With no entries the first free id is 0.
            if (getCount() == 0) {
                return 0;
            }

            // Scans ids 0 to MAX_POSITION_ID and returns the lowest unused one. For example, with
            // saved ids 0, 1 and 3, ids 0 and 1 are found and 2 is not, so 2 is returned. Each
            // step searches the whole list.
            for (int i = 0; i <= MAX_POSITION_ID; ++i) {
                if (findPositionId(i) < 0) {
                    return  i;
                }
            }

            // Reached only when all 16 ids are in use.
            return -1;
        }

        @Override
        public int getCount() {
            return (m_dataList == null) ? 0 : m_dataList.size();
        }

        @Override
        public Object getItem(int position) {
            int count = getCount();
            if ((position < 0) || (position >= count)) {
                return null;
            }

            return  m_dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id, so ids are not stable across list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final CPtzPositionInfo info = (CPtzPositionInfo)getItem(position);
            ViewHolder holder = null;

            //提高ListView的操作效率是利用ViewHolder实现的
            //ViewHolder是将每次加载布局转为初始化一次
            //convertView为空
            if ((convertView == null) || (convertView.getTag() == null)) {
                // A recycled view without a holder tag is handled like a missing one, and a fresh
                // row is inflated.
                convertView = m_inflater.inflate(R.layout.gsdk_control_fragment_ptz_position_item, null);
                holder = new ViewHolder();
                holder.tvName         = (TextView) convertView.findViewById(R.id.tvName);
                holder.tvCallPosition = (TextView) convertView.findViewById(R.id.tvCallPosition);
                holder.tvDelPosition  = (TextView) convertView.findViewById(R.id.tvDelPosition);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Listeners are set on every bind, not only at inflation, so a recycled row acts on
            // the entry it now shows rather than the one it was built for.
            holder.tvCallPosition.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Both row actions pass the entry id, not its list position, to the presenter.
                    mPresenter.callPtzPosition(info.getId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.tvDelPosition.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    mPresenter.delPtzPosition(info.getId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.tvName.setText(info.getName());

            return convertView;
        }

        /**
         * Caches the row's three views in the row's tag so findViewById runs only once per
         * inflated row.
         */
        public class ViewHolder {
            TextView     tvName;
            TextView     tvCallPosition;
            TextView     tvDelPosition;
        }
    }
}
