/*
 * Dial pad that builds a phone number from key taps or a short history list and hands it back to
 * the calling activity. Each change to the number field passes through PhoneNumberTextWatcher,
 * which re-feeds every digit to a libphonenumber AsYouTypeFormatter for the region of the current
 * area code and writes the spaced result back. The dial button strips those spaces, puts mAreaCode
 * in front, validates the result, saves the bare number into a per-user history of at most three
 * entries kept as JSON in preferences, and finishes with RESULT_OK. Tapping the title opens the
 * area code picker, and its result replaces mAreaCode and discards the formatter so the next
 * keystroke builds one for the new region.
 */
package com.sellelor.sdk.control.main.audio.dialing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.LoginInfoData;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.main.audio.SelectAreaCodeActivity;
import com.sellelor.sdk.control.ptz.PTZActivity;
import com.sellelor.sdk.control.util.DensityUtil;
import com.sellelor.sdk.control.util.LocaleUtils;
import com.sellelor.sdk.control.util.PromptUtil;
import com.sellelor.sdk.control.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 拨号盘
 * 
 */
public class DialingFragment extends BaseFragment
  implements View.OnClickListener, DialingContract.View, AdapterView.OnItemClickListener {
  private static final String TAG = "DialingFragment";

  /**
   * Upper bound on saved numbers; cachePhoneNumberList drops the last, oldest entry before adding
   * one more.
   */
  private static final int MAX_HISTORY = 3;
  /**
   * Starting value of mAreaCode. When the picker returns exactly this string, the title shows the
   * default area code text rather than the raw code.
   */
  private static final String DEFAULT_AREA_CODE = "+86";
  /**
   * Set through setPresenter and returned by getPresenter; setVisible reads its last leave reason.
   */
  private DialingContract.Presenter mPresenter = null;
  /**
   * The number display. It is made unfocusable, so text enters only through the keys and the
   * history list, and every setText on it runs PhoneNumberTextWatcher.
   */
  private EditText tv_dailing = null;
  private ImageView image_dailing = null;
  private TextView tv_num1 = null;
  private TextView tv_num2 = null;
  private TextView tv_num3 = null;
  private TextView tv_num4 = null;
  private TextView tv_num5 = null;
  private TextView tv_num6 = null;
  private TextView tv_num7 = null;
  private TextView tv_num8 = null;
  private TextView tv_num9 = null;
  private TextView tv_num_p1 = null;
  private TextView tv_num0 = null;
  private TextView tv_num_p2 = null;
  /**
   * Delete key. It is shown once a character is added or a history entry is chosen, and hidden
   * again when the field becomes empty.
   */
  private ImageView tv_num_p3 = null;
  // 拨号历史，最多存放3个电话号码
  private ListView mListView;
  /**
   * Newest first, and the same list backs the history adapter, so a list position is also an index
   * here.
   */
  private ArrayList<String> mPhoneNumberList;
  // 默认区号
  private String mAreaCode = DEFAULT_AREA_CODE;
  // 	google电话号码库
  private PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
  /**
   * The first formatter uses the device's country, not mAreaCode. After an area code change it is
   * set to null and getFormatter rebuilds it from getRegionCode.
   */
  private AsYouTypeFormatter formatter =
    phoneUtil.getAsYouTypeFormatter(Locale.getDefault().getCountry());

  public static DialingFragment newInstance() {
    return new DialingFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override protected int getMode() {
    return 2;
  }

  /**
   * Finishes without calling setResult, so the caller gets the default cancelled result rather
   * than a number.
   */
  @Override protected void onLeftBackButtonClick() {
    getActivity().finish();
  }

  @Override protected View initView(LayoutInflater inflater, ViewGroup container) {
    // Because attachToRoot is true, the call returns contentFrame itself and not the inflated
    // layout's root.
    return inflater.inflate(R.layout.gsdk_control_fragment_dailing, contentFrame, true);
  }

  @Override protected void getViews(View v) {
    if (v == null) {
      return;
    }
    mListView = (ListView) v.findViewById(R.id.listView);
    tv_dailing = (EditText) v.findViewById(R.id.et_dailing);
    image_dailing = (ImageView) v.findViewById(R.id.image_dailing);

    tv_num1 = (TextView) v.findViewById(R.id.tv_num1);
    tv_num2 = (TextView) v.findViewById(R.id.tv_num2);
    tv_num3 = (TextView) v.findViewById(R.id.tv_num3);
    tv_num4 = (TextView) v.findViewById(R.id.tv_num4);
    tv_num5 = (TextView) v.findViewById(R.id.tv_num5);
    tv_num6 = (TextView) v.findViewById(R.id.tv_num6);
    tv_num7 = (TextView) v.findViewById(R.id.tv_num7);
    tv_num8 = (TextView) v.findViewById(R.id.tv_num8);
    tv_num9 = (TextView) v.findViewById(R.id.tv_num9);
    tv_num_p1 = (TextView) v.findViewById(R.id.tv_num_p1);
    tv_num0 = (TextView) v.findViewById(R.id.tv_num0);
    tv_num_p2 = (TextView) v.findViewById(R.id.tv_num_p2);
    tv_num_p3 = (ImageView) v.findViewById(R.id.tv_num_p3);
  }

  /**
   * The title starts with the default area code text, matching the initial mAreaCode;
   * onActivityResult replaces it later.
   */
  @Override protected String getTitle() {
    return QSRemoteControllerSDK.getContext()
      .getString(R.string.gsdk_control_default_area_code);
  }

  /**
   * The adapter and click listener are attached only when some history exists, so an empty history
   * leaves the list with no adapter.
   */
  @Override protected void initData() {
    mInflater = getActivity().getLayoutInflater();
    mPhoneNumberList = getLocalCachePhoneNumberList();
    if (mPhoneNumberList.size() > 0) {
      mListView.setAdapter(
        new ArrayAdapter<String>(getActivity(), R.layout.gsdk_control_dialing_history_item,
          mPhoneNumberList));
      mListView.setOnItemClickListener(this);
    }
  }

  /**
   * Reads the JSON array saved under the per-user key. An empty stored value, or JSON that fails
   * to parse (the error is logged), leaves the fresh empty list as the result.
   */
  private ArrayList<String> getLocalCachePhoneNumberList() {
    ArrayList<String> mPhoneNumberList = new ArrayList<>();
    Gson gson = new Gson();
    // 读取本地缓存的拨号历史
    String numbers = StringUtils.getPreferencesValue(getActivity(), getLoginUserOfEmail());
    try {
      if (!TextUtils.isEmpty(numbers)) {
        mPhoneNumberList = gson.fromJson(numbers, new TypeToken<ArrayList<String>>() {
        }.getType());
      }
    } catch (JsonSyntaxException e) {
      CLogCatAdapter.i(TAG, "getLocalCachePhoneNumberList:" + e.getMessage());
    }
    return mPhoneNumberList;
  }

  /**
   * Built lazily so that a reset after an area code change takes effect on the next formatted
   * keystroke.
   */
  private AsYouTypeFormatter getFormatter() {
    if (formatter == null) {
      formatter = phoneUtil.getAsYouTypeFormatter(getRegionCode());
    }
    return formatter;
  }

  /**
   * countryCode comes from StringUtils.getInt with 86 as its fallback, and libphonenumber maps it
   * to a region (for example 44 gives GB). A null lookup falls back to the device's country.
   */
  private String getRegionCode() {
    int countryCode = StringUtils.getInt(mAreaCode, 86);
    String regionCode = phoneUtil.getRegionCodeForCountryCode(countryCode);
    if (regionCode == null) {
      regionCode = Locale.getDefault().getCountry();
    }
    return regionCode;
  }

  /**
   * A number already in the list is neither added again nor moved to the front, and a null list
   * skips saving. Example: [A, B, C] plus D drops C and gives [D, A, B], which is written back as
   * JSON under the same user key.
   */
  private void cachePhoneNumberList(String phoneNumber) {
    Gson gson = new Gson();
    if (mPhoneNumberList != null && !mPhoneNumberList.contains(phoneNumber)) {
      if (mPhoneNumberList.size() >= MAX_HISTORY) {
        // 拨号历史记录已经达到3条记录，则移除末尾的数据
        mPhoneNumberList.remove(mPhoneNumberList.size() - 1);
      }
      // 最新的号码放在最前面
      mPhoneNumberList.add(0, phoneNumber);
      String numbers = gson.toJson(mPhoneNumberList);
      if (!TextUtils.isEmpty(numbers)) {
        // 保持当前拨号历史在本地
        StringUtils.setPreferencesValue(getActivity(), getLoginUserOfEmail(), numbers);
      }
    }
  }

  /**
   * The key is the login user id turned into a string, so each user keeps a separate history. The
   * literal fallback key is used only when that string is empty.
   */
  private String getLoginUserOfEmail() {
    String userId = "";
    if (!TextUtils.isEmpty(String.valueOf(LoginInfoData.getInstance().getUserId()))) {
      userId = String.valueOf(LoginInfoData.getInstance().getUserId());
    } else {
      userId = "getLoginUserOfEmail";
    }
    return userId;
  }

  @Override protected void setViewsValue() {
    // 电话号码编辑框设置
    tv_dailing.setFocusable(false);
    String phoneNumber = getString(R.string.gsdk_control_please_enter_the_phone_number);
    SpannableString ss = new SpannableString(phoneNumber);//定义hint的值
    AbsoluteSizeSpan ass = new AbsoluteSizeSpan(19, true);//设置字体大小 true表示单位是dp
    ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tv_dailing.setHint(ss);
    // Attached after the hint is set, so every later setText on the field goes through the
    // formatting watcher.
    tv_dailing.addTextChangedListener(new PhoneNumberTextWatcher());

    // 顶部地区号显示控件设置
    topTitle.post(new Runnable() {
      // Posted so that it runs after topTitle has been laid out, when getHeight returns its real
      // height for the arrow's offset.
      @Override public void run() {
        Drawable rightDrawable =
          ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_drop_triangle);
        rightDrawable.setBounds(150, (topTitle.getHeight() - rightDrawable.getMinimumHeight()) / 2 - 10,
          rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        topTitle.setCompoundDrawablePadding(DensityUtil.instance(getActivity()).dip2px(5));
        topTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
      }
    });
  }

  @Override protected void setListeners() {
    // 添加拨号按钮监听
    tv_num1.setOnClickListener(this);
    tv_num2.setOnClickListener(this);
    tv_num3.setOnClickListener(this);
    tv_num4.setOnClickListener(this);
    tv_num5.setOnClickListener(this);
    tv_num6.setOnClickListener(this);
    tv_num7.setOnClickListener(this);
    tv_num8.setOnClickListener(this);
    tv_num9.setOnClickListener(this);
    tv_num_p1.setOnClickListener(this);
    tv_num0.setOnClickListener(this);
    tv_num_p2.setOnClickListener(this);
    tv_num_p3.setOnClickListener(this);
    // Title taps go to onClick, whose title_tv branch opens the area code picker.
    topTitle.setOnClickListener(this);
    // 拨号盘拨号事件
    image_dailing.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The spaces come from the formatter, so removing them leaves the keyed digits together
        // with any '#' or ','.
        String number = tv_dailing.getText().toString().replace(" ", "");

        // 拨号的时候需要补全区号路径
        String phoneToCall = String.format(
          LocaleUtils.getUserLocale(QSRemoteControllerSDK.getContext()), "%s%s",
          (TextUtils.isEmpty(mAreaCode) ? "" : mAreaCode), number);

        // The blank check is made on the bare number, because phoneToCall is never blank while an
        // area code is set; an empty pad therefore does nothing.
        if (StringUtils.isBlank(number)) {
          return;
        }
        int errorCode = StringUtils.isPhoneNumValid(getActivity(), phoneToCall);
        // Only codes 3009 and 0 are handled; any other result leaves the screen unchanged with no
        // prompt.
        switch (errorCode) {
          case 3009:
            PromptUtil.prompt(getActivity(),
                QSRemoteControllerSDK.getContext()
                    .getString(R.string.gsdk_control_phone_number_contains_illegal_error),
                Integer.MAX_VALUE, null);
            break;
          case 0:
            // History keeps the number without its area code, so a number picked later is dialed
            // with whatever area code is current then.
            cachePhoneNumberList(tv_dailing.getText().toString().replace(" ", ""));
            // The caller reads the "action" and "phone" extras, and "phone" holds the full area
            // code plus number string.
            Intent intentDailing = new Intent();
            intentDailing.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            intentDailing.putExtra("action", "dialing");
            intentDailing.putExtra("phone", phoneToCall);
            getActivity().setResult(Activity.RESULT_OK, intentDailing);
            getActivity().finish();
            break;
        }
      }
    });
  }

  @Override protected IPresenter getPresenter() {
    return mPresenter;
  }

  @Override protected BaseFragment.TOOL_BAR_TYPE getToolBar() {
    return BaseFragment.TOOL_BAR_TYPE.COMMON_TOOL_BAR;
  }

  @Override public void reConnected() {

  }

  @Override public void quitConference(String reason, long confID, boolean byself) {
    // Handled by the shared helper in BaseFragment, which receives the reason and whether the user
    // left by choice.
    quitConferenceMessage(reason, byself);
  }

  /**
   * 退出提示
   * 
   * @param reason
   */
  public void disconnected(long reason) {
    // Unlike a dial, this does not return a result: it opens PTZActivity and passes the reason as
    // ERROR_CODE.
    Intent intent = new Intent();
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
    intent.putExtra("ERROR_CODE", reason);
    intent.setClass(getActivity(), PTZActivity.class);
    startActivity(intent);
  }

  @Override public void cameraDeviceChange(boolean blnCurrentType) {
    showCameraDeviceChangeTips(blnCurrentType);
  }

  @Override public void audioDeviceChange(boolean isBluetoothSoc) {
    showAudioDeviceChangeTips(isBluetoothSoc);
  }

  @Override public void boxQuitConference(CUserLoginJSON loginjson) {
    gotoPtz();
  }

  @Override public void controlKickout() {
    super.controlKickOut();
  }

  @Override protected void onBackKeyClick() {

  }

  @Override protected void onRightButtonClick() {

  }

  /**
   * 拨号按钮点击事件回调
   * 
   * @param v 拨号按钮View
   */
  @Override public void onClick(View v) {
    // 获取拨号盘的输入
    int id = v.getId();
    // Each key appends one character; p1 adds '#' and p2 adds ','.
    if (id == R.id.tv_num0) {
      updateShowPhoneNumber("0");
    } else if (id == R.id.tv_num1) {
      updateShowPhoneNumber("1");
    } else if (id == R.id.tv_num2) {
      updateShowPhoneNumber("2");
    } else if (id == R.id.tv_num3) {
      updateShowPhoneNumber("3");
    } else if (id == R.id.tv_num4) {
      updateShowPhoneNumber("4");
    } else if (id == R.id.tv_num5) {
      updateShowPhoneNumber("5");
    } else if (id == R.id.tv_num6) {
      updateShowPhoneNumber("6");
    } else if (id == R.id.tv_num7) {
      updateShowPhoneNumber("7");
    } else if (id == R.id.tv_num8) {
      updateShowPhoneNumber("8");
    } else if (id == R.id.tv_num9) {
      updateShowPhoneNumber("9");
    } else if (id == R.id.tv_num_p1) {
      updateShowPhoneNumber("#");
    } else if (id == R.id.tv_num_p2) {
      updateShowPhoneNumber(",");
    } else if (id == R.id.tv_num_p3) {
      // The delete key works on the formatted text. If the last character is not a space, one
      // character is removed; if it is, the space and the character before it go together.
      // Example: "138 " becomes "13". The watcher then reformats whatever remains.
      String str = tv_dailing.getText().toString();
      String str2 = "";
      if (str.length() > 0) {
        // 如果末尾的字符不是空格，那么只需要删除末尾的一个字符即可
        if (!" ".equals(str.substring(str.length() - 1))) {
          int temp = str.length() - 1 < 0 ? 0 : str.length() - 1;
          str2 = str.substring(0, temp);
          tv_dailing.setText(str2);
        } else {
          // 如果末尾的字符是空格，那么需要同时删除空格相邻的一个字符
          int temp = str.length() - 2 < 0 ? 0 : str.length() - 2;
          str2 = str.substring(0, temp);
          tv_dailing.setText(str2);
        }
      }
      // Checked after deletion so that the key disappears as soon as the last character is gone.
      if (tv_dailing.getText().toString().length() == 0) {
        tv_num_p3.setVisibility(View.GONE);
      }
    } else if (id == R.id.title_tv) {
      Intent intent = new Intent(getActivity(), SelectAreaCodeActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
      // Request code 1 is the one onActivityResult matches for the area code picker.
      startActivityForResult(intent, 1);
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker, or any other request, leaves the area code and the title unchanged.
    if (Activity.RESULT_OK == resultCode && 1 == requestCode) {
      if (data != null && data.hasExtra("country_code")) {
        mAreaCode = data.getStringExtra("country_code");
        // mAreaCode has already been replaced at this point, so an empty code is still stored and
        // the dial button then adds no prefix, while the formatter and title stay as they were.
        if (!TextUtils.isEmpty(mAreaCode)) {
          // 区号变化后重置号码格式化器
          formatter = null;
          // 如果是中国大陆地区的区号，显示默认区号文案
          if (DEFAULT_AREA_CODE.equals(mAreaCode)) {
            topTitle.setText(R.string.gsdk_control_default_area_code);
          } else {
            topTitle.setText(mAreaCode);
          }
        }
      }
    }
  }

  @Override public void setVisible(boolean isVisibleToUser) {
    // When the fragment becomes visible with a non-zero last leave reason, it goes to the PTZ
    // screen and the base visibility handling is skipped. The activity's onResume triggers this
    // check.
    if (isVisibleToUser
      && getPresenter() != null
      && getPresenter().getLastLeaveConfReason() != 0) {
      gotoPtz();
    } else {
      super.setVisible(isVisibleToUser);
    }
  }

  /**
   * Appends the key's character to the current text; the watcher reformats the result, so "138"
   * plus "1" is reformatted from "1381".
   */
  private void updateShowPhoneNumber(String number) {
    tv_num_p3.setVisibility(View.VISIBLE);
    // 显示拨号盘拨号键的号码
    tv_dailing.setText(String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK.getContext()),
        "%s%s", tv_dailing.getText().toString(), number));
  }

  @Override public void showQsDialog() {

    showDialog();
  }

  @Override public void cancelQsDialog() {
    cancelDialog();
  }

  @Override public void setPresenter(@NonNull DialingContract.Presenter presenter) {
    mPresenter = presenter;
  }

  @Override public void enterConference(ArrayList<CConfUserInfo> arr) {
    enterConferenceMessage(arr);
  }

  /**
   * Formats the number field in place as the text changes. It writes back to the same field it
   * watches, so it needs the reentry guard.
   */
  public class PhoneNumberTextWatcher implements TextWatcher {
    private String formattedPhoneNumber;
    private String unformattedPhoneNumber;
    private boolean isInAfterTextChanged = false;

    @Override public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public synchronized void onTextChanged(CharSequence s, int start, int before, int count) {
      // setText below fires onTextChanged again; the flag makes that nested call return at once
      // instead of formatting in a loop.
      if (isInAfterTextChanged) {
        return;
      }
      isInAfterTextChanged = true;
      if (s.length() > 0) {
        CLogCatAdapter.i("AsYouTypeFormatter - source", s.toString());
        // 说明有#字符存在，那么直接显示，不需要去做电话号码格式化
        if (s.toString().contains("#") || s.toString().contains(",")) {
          // The field is not formatted here, because the check above found '#' or ','. The text is
          // set back unchanged, and the nested callback is stopped by the flag.
          tv_dailing.setText(s.toString());
        } else {
          // Everything except digits and '.' is dropped here, including existing spaces.
          unformattedPhoneNumber = s.toString().replaceAll("[^\\d.]", "");
          // The whole number is fed again from its first digit on each change. inputDigit returns
          // the full number formatted so far, so the value after the last digit is the result, and
          // the formatter must be cleared afterwards.
          for (int i = 0; i < unformattedPhoneNumber.length(); i++) {
            char inputNum = unformattedPhoneNumber.charAt(i);
            formattedPhoneNumber = getFormatter().inputDigit(inputNum);
            CLogCatAdapter.i("AsYouTypeFormatter - formatted", formattedPhoneNumber);
          }
          CLogCatAdapter.i("AsYouTypeFormatter - source after loop", s.toString());
          tv_dailing.setText(formattedPhoneNumber);
          // 不停重置Formatter
          getFormatter().clear();
        }
      }
      // Cleared for the next change. If no digits were left to feed, this null from the previous
      // pass is what gets set, and the field ends up empty.
      formattedPhoneNumber = null;
      isInAfterTextChanged = false;
    }
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position indexes mPhoneNumberList directly because that list backs the adapter. The
    // stored number has no area code and is reformatted by the watcher once it is set.
    String phoneNumber = mPhoneNumberList.get(position);
    tv_num_p3.setVisibility(View.VISIBLE);
    tv_dailing.setText(phoneNumber);
  }
}
