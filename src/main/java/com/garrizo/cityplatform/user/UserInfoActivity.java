/*
 * Shows the signed-in user's profile from ProfileManager and lets the user replace the avatar.
 * Tapping the avatar asks for storage permission where needed and opens the picker. A picked image
 * is cropped square with UCrop into a temp file, shown at once, and uploaded as multipart form
 * data. On success the returned image address is written into the user info and saved back through
 * ProfileManager. tempFile carries the crop target from onImagePicked to onActivityResult, and
 * imageUri carries it on to uploadHeadImage.
 */
package com.garrizo.cityplatform.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.garrizo.cityplatform.utils.ScreenUtils;
import lib.platform.ui.image.ImageLoader;
import lib.platform.core.picker.ImagePicker;

import com.blankj.utilcode.util.PermissionUtils;
import com.garrizo.base.model.BaseResponse;
import com.garrizo.base.model.login.ProfileManager;
import com.garrizo.base.model.user.InfoApp;
import com.garrizo.base.model.user.RoleInfo;
import com.garrizo.base.model.user.UserInfo;
import com.garrizo.cityplatform.R;
import com.garrizo.cityplatform.base.BaseActivity;
import com.yalantis.ucrop.UCrop;

import io.reactivex.disposables.Disposable;

import app.api.ApiClient;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoActivity extends BaseActivity implements ImagePicker.Listener {
    public ImagePicker imagePicker;
    public File tempFile;
    public ImageView headImage;
    public Uri imageUri;
    /**
     * Accumulates the comma-joined role names built by showRoleNames; it starts empty.
     */
    public String roleNames = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        setupToolbar();
        UserInfo userInfo = ProfileManager.getInstance().getInfoApp().getUserInfo();
        TextView company = findViewById(R.id.tv_company);
        TextView organization = findViewById(R.id.tv_organization);
        TextView userName = findViewById(R.id.tv_user_name);
        TextView roleName = findViewById(R.id.tv_role_name);
        TextView userPhone = findViewById(R.id.tv_user_phone);
        TextView email = findViewById(R.id.tv_email);
        TextView department = findViewById(R.id.tv_department);
        headImage = findViewById(R.id.head_image);

        // Without user info every field keeps its layout default and no avatar is loaded, but the
        // picker and the tap handler are still set up below.
        String headImgUrl = userInfo != null ? userInfo.getHeadImg() : null;

        if (userInfo != null) {
            showRoleNames(userInfo, roleName);
            company.setText(userInfo.getCompanyName());
            organization.setText(userInfo.getPositionName());
            userName.setText(userInfo.getUserName());
            userPhone.setText(userInfo.getPhone());
            email.setText(userInfo.getEmail());
            department.setText(userInfo.getOrganizationName());

            ImageLoader.loadImage(context,headImage,headImgUrl);
        }
        // The activity serves both as host and as the Listener that receives picked images in
        // onImagePicked.
        imagePicker = new ImagePicker(this, this);
        findViewById(R.id.head_image).setOnClickListener(this::onHeadImageClick);
    }


    private void onHeadImageClick(View view) {
        //点击头像
        openImagePicker();
    }

    public final void showRoleNames(UserInfo userInfo,TextView roleName) {
        // Caps the list at ten roles: with 12 roles only indexes 0 to 9 are shown.
        int roleNum = userInfo.getRoleList().size();
        if (roleNum > 10) {
            roleNum = 10;
        }
        for (int i = 0; i < roleNum; i++) {
            RoleInfo roleInfo = userInfo.getRoleList().get(i);
            // Every role but the last is appended with a trailing comma when its name is not null;
            // the last is appended bare, so roles A, B, C give "A,B,C".
            if (roleNum - 1 != i) {
                if (roleInfo.getRoleName() != null) {
                    roleNames += roleInfo.getRoleName() + ",";
                }
            } else {
                roleNames += roleInfo.getRoleName();
            }
        }
        roleName.setText(roleNames);
    }


    public final void openImagePicker() {
        // On Android 6.0 and above the picker opens only once the storage permission group is
        // granted; a denial does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //6.0及以上版本需要动态申请存储权限
            PermissionUtils permissionUtils = PermissionUtils.permission("STORAGE");
            permissionUtils.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                        imagePicker.openPicker();
                }

                @Override
                public void onDenied() {
                }
            });
            //请求权限
            permissionUtils.request();
        } else {//6.0以下版本无需动态申请权限，直接打开
            imagePicker.openPicker();
        }
    }


    @Override
    public void initData() {
    }

    @Override
    public void onImagePicked(int what, Uri imageUri) {
        // A cancelled or failed pick arrives as null and is ignored.
        if (imageUri == null) {
            return;
        }
        LogUtils.i(imageUri.toString());
        // Only results tagged PICK_IMAGE are cropped; other result kinds are logged and dropped.
        if (what == ImagePicker.PICK_IMAGE) {
            //裁剪图片
            tempFile = ImagePicker.createTempFile();
            UCrop.of(imageUri, Uri.fromFile(tempFile))
                    // 设置目标纵横比
                    .withAspectRatio(4, 4)
                    // 设置最大输出尺寸
                    .withMaxResultSize(ScreenUtils.getMaxSize(), ScreenUtils.getMaxSize())
                    .start(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The picker gets the first chance at every result; only results it does not claim are
        // checked for a finished crop.
        if (!imagePicker.handleResult(requestCode, resultCode, data)) {
            // Needs a successful crop and a temp file set by onImagePicked; a cancelled crop
            // leaves the avatar unchanged.
            if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && tempFile != null) {
                //裁剪图片后返回
                LogUtils.i("tempFile size is " + tempFile.length() +
                        "\n path is " + tempFile.getAbsolutePath());
                imageUri = Uri.fromFile(tempFile);
                ImageLoader.loadImage(context,headImage,imageUri.getPath());
                //提交图片
                uploadHeadImage();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传裁剪后的头像图片
     */
    @SuppressLint("MissingPermission")
    public final void uploadHeadImage() {
        File imgFile = new File(imageUri.getPath());
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), imgFile);
        // The form part is named "file" and its filename is the path after the last slash, so
        // /cache/abc.jpg gives abc.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", imageUri.getPath().substring(imageUri.getPath().lastIndexOf("/") + 1), body);
            // A long, centered toast is shown before the request is subscribed, to tell the user
            // the upload has started.
            Toast toast = Toast.makeText(this, "正在上传头像图片...", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        Disposable disposable = ApiClient.getInstance().getService().setHeadPortrait(part)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(this::onUploadResponse, this::onUploadError);
        disposables.add(disposable);
    }

    private void onUploadResponse(BaseResponse response) throws Exception {
        if (!response.isSuccess()) {
            showToast("头像照片上传失败！");
        } else {
            showToast("头像图片上传成功！");
            UserInfo userInfo = ProfileManager.getInstance().getInfoApp().getUserInfo();
            // The response data is cast to String and stored as the new avatar address; setInfoApp
            // then saves the changed info back through ProfileManager.
            userInfo.setHeadImg((String)response.getData());
            InfoApp infoApp = ProfileManager.getInstance().getInfoApp();
            infoApp.setUserInfo(userInfo);
            ProfileManager.getInstance().setInfoApp(infoApp);
        }
    }

    private void onUploadError(Throwable throwable) throws Exception {
        // Any failure of the upload call itself shows the generic network error, not the upload
        // failure message.
        showToast(getString(R.string.network_error_tip));
    }
}
