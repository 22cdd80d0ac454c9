// Stand-in for RxPermissions 0.x (its headless fragment that receives the permission answer).
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.util.SparseArray;

@SuppressWarnings("deprecation")
public class RxPermissionsFragment extends Fragment {
    interface Answer {
        void onAnswer(boolean granted);
    }

    private final SparseArray<Answer> pending = new SparseArray<>();
    private int nextRequestCode = 42;

    void request(String[] permissions, Answer answer) {
        int requestCode = nextRequestCode++ & 0xff;
        pending.put(requestCode, answer);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Answer answer = pending.get(requestCode);
        if (answer == null) {
            return;
        }
        pending.remove(requestCode);
        boolean granted = grantResults.length == permissions.length && permissions.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        answer.onAnswer(granted);
    }
}
