/*
 * Dialog, built on DialogFragment, that lets the user pick photo or video, or cancel. The layout
 * is inflated on a window with no title and a transparent background. onViewCreated wires the
 * photo, video and cancel texts to onClick, and onStart sizes the window along the bottom edge at
 * full screen width. A click reports the choice to the listener set by setSelectListener, then
 * dismisses the dialog.
 */
package app.picker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.luck.picture.lib.R;

import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.ScreenUtils;

public class PictureCameraDialog extends DialogFragment implements View.OnClickListener {
    private TextView cancelText, photoText, videoText;
    private OnItemClickListener listener;

    /**
     * Runs from onStart, once the dialog window exists, to make it full screen width and content
     * height, anchored at the bottom, with the library's dialog animation style.
     */
    private void adjustDialogWindow() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                int width = ScreenUtils.getScreenWidth(getContext());
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setLayout(width, height);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.PictureThemeDialogFragmentAnim);
            }
        }
    }

    public static PictureCameraDialog newInstance() {
        return new PictureCameraDialog();
    }

    public void setSelectListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Photo reports position 0 and video 1; cancel reports nothing. Every click dismisses,
        // with state loss allowed, so a dismiss after state is saved does not throw.
        if (listener != null) {
            if (id == R.id.picture_tv_photo) {
                listener.onItemClick(v, 0);
            }
            if (id == R.id.picture_tv_video) {
                listener.onItemClick(v, 1);
            }
        }
        dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Has to come before the dialog's content is set, as Window.requestFeature requires;
            // the transparent background leaves only the inflated layout visible.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getDialog().getWindow() != null)
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return inflater.inflate(R.layout.picture_dialog_camera_selected, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        adjustDialogWindow();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        photoText = view.findViewById(R.id.picture_tv_photo);
        videoText = view.findViewById(R.id.picture_tv_video);
        cancelText = view.findViewById(R.id.picture_tv_cancel);
        videoText.setOnClickListener(this);
        photoText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Commits while allowing state loss, so showing after the activity has saved its state
        // does not throw, though the dialog may not be restored.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
