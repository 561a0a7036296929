package lib.platform.core.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Lets the user pick an image with the system's image chooser and hands the picked image's Uri to
 * the listener. The activity passes its results through handleResult.
 */
public class ImagePicker {
    /** The picker's request code, and the code the listener is told for an image picked. */
    public static final int PICK_IMAGE = 10004;

    public interface Listener {
        void onImagePicked(int what, Uri imageUri);
    }

    private final Activity activity;
    private final Listener listener;

    public ImagePicker(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void openPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, PICK_IMAGE);
    }

    /**
     * @return true when the result was the picker's; a picked image then goes to the listener,
     * a cancelled pick goes nowhere
     */
    public boolean handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_IMAGE) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            listener.onImagePicked(PICK_IMAGE, data.getData());
        }
        return true;
    }

    /**
     * A new empty file in the app's cache folder.
     */
    public static File createTempFile() {
        try {
            return File.createTempFile("image_", ".jpg", Utils.getApp().getCacheDir());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
