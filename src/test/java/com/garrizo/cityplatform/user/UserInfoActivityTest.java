/*
 * Checks UserInfoActivity against a profile stored in ProfileManager, then walks the head-image
 * flow: the pick intent, the UCrop intent it leads to, a real crop run in UCropActivity, and the
 * upload whose address ends up as the profile's headImg. BackendStandIn records uploaded bytes by
 * address, so the test compares them with the cropped file. setUp stores a user with twelve roles,
 * one of them unnamed.
 */
package com.garrizo.cityplatform.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.garrizo.base.model.login.ProfileManager;
import com.garrizo.base.model.user.InfoApp;
import com.garrizo.base.model.user.RoleInfo;
import com.garrizo.base.model.user.UserInfo;
import com.garrizo.cityplatform.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import backend.BackendStandIn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        BackendStandIn.start();
        UserInfo user = new UserInfo();
        user.setCompanyName("城管公司");
        user.setPositionName("巡查员");
        user.setUserName("张三");
        user.setPhone("13800000000");
        user.setEmail("zs@example.com");
        user.setOrganizationName("执法一队");
        for (int i = 0; i < 12; i++) {
            RoleInfo role = new RoleInfo();
            // Role 3 has no name, so the list below checks that unnamed roles are skipped.
            role.setRoleName(i == 3 ? null : "角色" + i);
            user.getRoleList().add(role);
        }
        InfoApp infoApp = new InfoApp();
        infoApp.setUserInfo(user);
        ProfileManager.getInstance().setInfoApp(infoApp);
    }

    @After
    public void tearDown() {
        BackendStandIn.shutdown();
        RxJavaPlugins.reset();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStoredUserWithAtMostTenRoles() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("城管公司", text(activity, R.id.tv_company));
        // The position name is the value shown in the tv_organization view.
        assertEquals("巡查员", text(activity, R.id.tv_organization));
        assertEquals("张三", text(activity, R.id.tv_user_name));
        // Only the first ten roles, 0 to 9, are read; dropping the unnamed role 3 leaves nine
        // names joined by commas, and roles 10 and 11 never appear.
        assertEquals("角色0,角色1,角色2,角色4,角色5,角色6,角色7,角色8,角色9", text(activity, R.id.tv_role_name));
        assertEquals("13800000000", text(activity, R.id.tv_user_phone));
        assertEquals("zs@example.com", text(activity, R.id.tv_email));
        // The organization name is shown in tv_department.
        assertEquals("执法一队", text(activity, R.id.tv_department));

        // A profile without user info opens the screen with its fields empty.
        ProfileManager.getInstance().setInfoApp(new InfoApp());
        UserInfoActivity empty = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("", text(empty, R.id.tv_user_name));
    }

    /**
     * NATIVE mode gives real bitmap encoding and decoding, which writing the PNG and cropping it
     * need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedImageIsCroppedUploadedAndStoredAsHeadImage() throws Exception {
        // Granting storage permissions lets the click go straight to the image picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.head_image).performClick();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Writes a 300 by 200 PNG into the cache folder to serve as the picked image.
        File image = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picked = Uri.fromFile(image);
        // Returning the picked address starts UCrop with it as input and an output file in the
        // cache folder.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadow.getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(picked, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        File output = new File(((Uri) crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)).getPath());
        assertEquals(activity.getCacheDir(), output.getParentFile());

        // The crop screen loads the image and crops it in AsyncTasks, run here on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Builds the crop screen from the very intent the activity started, so it uses the same
        // input and output.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity cropShadow = shadowOf(cropScreen);
        // Pressing the crop menu item writes the cropped image to the output file and finishes
        // with RESULT_OK.
        cropShadow.clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cropScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, cropShadow.getResultCode());
        // The cropped bytes are read before the result goes back, since that result starts the
        // upload.
        byte[] cropped = Files.readAllBytes(output.toPath());
        shadow.receiveResult(crop, cropShadow.getResultCode(), cropShadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // After the upload the success toast shows and the profile's headImg holds the address
        // under which BackendStandIn stored exactly the cropped bytes.
        assertEquals("头像图片上传成功！", ShadowToast.getTextOfLatestToast());
        String address = ProfileManager.getInstance().getInfoApp().getUserInfo().getHeadImg();
        assertArrayEquals(cropped, BackendStandIn.uploads.get(address));
    }
}
