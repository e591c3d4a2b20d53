package com.pelnevik.wangwei.util.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * One "getting data" dialog and one upload dialog, shared app-wide. Showing one again replaces
 * the dialog shown before; a dismiss with nothing shown does nothing.
 */
public class ProgressDialogUtil {
    private static ProgressDialog gettingDataDialog;
    private static ProgressDialog uploadDialog;

    public static void showGettingDataDialog(Context context, boolean cancelable) {
        showGettingDataDialog(context, cancelable, null);
    }

    /**
     * listener runs only when the user closes the dialog (back key or a touch outside), not when
     * dismissGettingDataDialog closes it.
     */
    public static void showGettingDataDialog(Context context, boolean cancelable, final DialogInterface.OnDismissListener listener) {
        dismissGettingDataDialog();
        gettingDataDialog = create(context, "正在获取数据...", cancelable);
        if (listener != null) {
            gettingDataDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    listener.onDismiss(dialog);
                }
            });
        }
        gettingDataDialog.show();
    }

    public static void dismissGettingDataDialog() {
        if (gettingDataDialog != null && gettingDataDialog.isShowing()) {
            gettingDataDialog.dismiss();
        }
        gettingDataDialog = null;
    }

    public static void showUploadDialog(Context context, boolean cancelable) {
        dismissUploadMapDialog();
        uploadDialog = create(context, "正在上传...", cancelable);
        uploadDialog.show();
    }

    public static void dismissUploadMapDialog() {
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
        }
        uploadDialog = null;
    }

    private static ProgressDialog create(Context context, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
