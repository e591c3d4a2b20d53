/*
 * Stand-in for the RxPermissions library (RxJava 1 line, com.tbruyelle.rxpermissions), written
 * for this project. It has only the members the app calls: request(String...) emits one Boolean.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {

    private static final String FRAGMENT_TAG = "RxPermissionsFragment";

    private final Activity activity;

    /** activity must be a FragmentActivity: the request runs through a headless fragment in it. */
    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * On subscription asks Android for the permissions not yet granted and emits one Boolean,
     * true only when all of them are granted, then completes. When all already are, it emits
     * true at once without asking.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                List<String> notGranted = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        notGranted.add(permission);
                    }
                }
                if (notGranted.isEmpty()) {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                    return;
                }
                getFragment().request(notGranted.toArray(new String[0]), subscriber);
            }
        });
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
