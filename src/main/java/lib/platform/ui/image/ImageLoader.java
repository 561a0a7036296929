package lib.platform.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.garrizo.base.network.HttpClient;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows an image from a web address (fetched with the app's HTTP client, so its cookies go along)
 * or from a local path in an ImageView. The image is read off the main thread; when a view is
 * asked for another image meanwhile, only the last one asked for is shown.
 */
public class ImageLoader {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /** The last address asked for per view; touched on the main thread only. */
    private static final Map<ImageView, String> REQUESTED = new WeakHashMap<>();

    public static void loadImage(Context context, ImageView imageView, String path) {
        if (imageView == null || TextUtils.isEmpty(path)) {
            return;
        }
        REQUESTED.put(imageView, path);
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            Bitmap bitmap = decode(path);
            main.post(() -> {
                if (bitmap != null && path.equals(REQUESTED.get(imageView))) {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap decode(String path) {
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                Request request = new Request.Builder().url(path).build();
                try (Response response = HttpClient.INSTANCE.getClient().newCall(request).execute()) {
                    if (!response.isSuccessful() || response.body() == null) {
                        return null;
                    }
                    byte[] bytes = response.body().bytes();
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            }
            String file = path.startsWith("file:") ? Uri.parse(path).getPath() : path;
            return BitmapFactory.decodeFile(file);
        } catch (Exception e) {
            LogUtils.e("image not loaded: " + path + ", " + e.getMessage());
            return null;
        }
    }
}
