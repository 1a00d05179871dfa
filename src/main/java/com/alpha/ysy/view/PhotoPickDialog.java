/*
 * Offers camera, album and cancel, and each of the three taps dismisses the dialog first. The
 * camera tap only passes requestCode to the listener. The album tap starts the nested
 * AlbumActivity for a result. That activity opens the system picker, copies the chosen image into
 * the cache directory and returns its absolute path as a one-item list.
 */
package com.alpha.ysy.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.soldador.fish.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import com.soldador.fish.databinding.LayoutPhotoDialogBinding;

/**
 * Asks for a photo from the camera or the album. The camera is the listener's part; the album
 * answers the opening activity with requestCode and the picked file's path in "select_result".
 */
public class PhotoPickDialog extends CustomDialog<LayoutPhotoDialogBinding> {

    public interface PhotoListener {
        void takePhoto(int requestCode);
    }

    /**
     * The context must be an Activity, because the album tap casts it to start AlbumActivity for a
     * result.
     */
    public PhotoPickDialog(Context context, int requestCode, PhotoListener listener) {
        super(context, R.layout.layout_photo_dialog, ViewGroup.LayoutParams.MATCH_PARENT);
        getBindView().tvCamera.setOnClickListener(v -> {
            dismiss();
            listener.takePhoto(requestCode);
        });
        getBindView().tvAlbum.setOnClickListener(v -> {
            dismiss();
            ((Activity) context).startActivityForResult(new Intent(context, AlbumActivity.class), requestCode);
        });
        getBindView().tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Opens the system gallery and copies the picked image to the cache, so the caller gets a path.
     */
    public static class AlbumActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Request code 0 is private to this activity. The caller's requestCode applies only to
            // the result this activity later returns.
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 0);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                // The file name comes from the current time in milliseconds and always ends in
                // .jpg, whatever the picked image's format.
                File file = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
                try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read reports the end of the stream.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    ArrayList<String> result = new ArrayList<>();
                    result.add(file.getAbsolutePath());
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", result));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Finishes on every path, so this activity never stays on screen.
            finish();
        }
    }
}
