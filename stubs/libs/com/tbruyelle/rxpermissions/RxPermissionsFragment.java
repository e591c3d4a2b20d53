/*
 * Stand-in for the RxPermissions library (RxJava 1 line, com.tbruyelle.rxpermissions), written
 * for this project: the headless fragment that asks Android and receives the answer.
 */
package com.tbruyelle.rxpermissions;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import rx.Subscriber;

public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    private Subscriber<? super Boolean> subscriber;

    void request(String[] permissions, Subscriber<? super Boolean> subscriber) {
        this.subscriber = subscriber;
        // Goes through ActivityCompat.requestPermissions; the answer comes back to this fragment.
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || subscriber == null) {
            return;
        }
        // An empty result means the request was cancelled: not granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        Subscriber<? super Boolean> target = subscriber;
        subscriber = null;
        target.onNext(granted);
        target.onCompleted();
    }
}
