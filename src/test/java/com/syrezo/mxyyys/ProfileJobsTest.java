package com.syrezo.mxyyys;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.modules.album.AlbumCropActivity;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.brabelor.library.ui.usercenter.userinfo.HonourCertiActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.google.gson.JsonObject;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserHeadActivity;
import com.tw.evmeza.ui.usercenter.userinfo.disease.SearchDiseasesActivity;
import com.tw.evmeza.ui.usercenter.userinfo.disease.SpecializesDiseaseActivity;
import com.tw.evmeza.ui.usercenter.userinfo.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import clinicserver.ClinicServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J41-J43: the doctor's profile. */
public class ProfileJobsTest extends AppTestBase {

    /** J41: nickname (EditDialog) and sex (AppDialog) are saved and the rows show them. */
    @Test
    public void nicknameAndSexAreSaved() {
        UserInfoActivity info = userInfo(loginToMain());
        click(info.findViewById(R.id.layout_nick));
        Dialog edit = dialog();
        ((EditText) edit.findViewById(R.id.layout_et_group)).setText("明医生");
        click(edit.findViewById(R.id.layout_tv_ok));
        NormalTextImageRightView nick = info.findViewById(R.id.layout_nick);
        waitUntil("the new nickname", () -> "明医生".equals(nick.getRightValue()));
        String female = DataHelper.getInstance().getSexList().get(1).getValue();
        click(info.findViewById(R.id.layout_sex));
        clickText(dialog(), female);
        NormalTextImageRightView sex = info.findViewById(R.id.layout_sex);
        waitUntil("the new sex", () -> female.equals(sex.getRightValue()));
        JsonObject me = ClinicServer.records("users").get(0);
        assertEquals("明医生", me.get("NickName").getAsString());
        assertEquals(female, me.get("Sex").getAsString());
    }

    /** J41: Mine avatar › 更换 › album › crop › 使用: the cropped photo is uploaded and becomes the head. */
    @Test
    public void headImageIsPickedCroppedAndUploaded() throws Exception {
        File photo = gallery(1)[0];
        MainActivity main = loginToMain();
        click(main.findViewById(R.id.layout_navigation_view).findViewWithTag(3));
        View top = main.findViewById(R.id.layout_top);
        click(top.findViewById(R.id.layout_img_head));
        waitUntil("the head screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        UserHeadActivity head = next(main, UserHeadActivity.class);
        click(head.findViewById(R.id.layout_btn_change));
        AlbumActivity album = next(head, AlbumActivity.class);
        GridView grid = albumGrid(album);
        assertEquals(photo.getPath(), grid.getAdapter().getItem(1));
        grid.performItemClick(null, 1, 1);
        AlbumCropActivity crop = next(album, AlbumCropActivity.class);
        ImageView cropView = crop.findViewById(R.id.cropImageView);
        waitUntil("the photo to crop", () -> cropView.getDrawable() instanceof BitmapDrawable);
        clickText(crop.getWindow().getDecorView(), crop.getString(R.string.str_use));
        waitUntil("the cropped photo", crop::isFinishing);
        back(crop, album);
        back(album, head);
        waitUntil("the upload (" + lastToast() + ")", () -> shadowOf(head).getResultCode() == 118);
        String url = DataHelper.getInstance().getDoctorInfo().getHeadPortrait();
        assertTrue(url, url.startsWith("http://127.0.0.1:"));
        assertEquals(url, DataHelper.getInstance().getUserBaseInfo().getHeadPortrait());
        back(head, main);
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(url).openConnection(java.net.Proxy.NO_PROXY)).getResponseCode());
    }

    /** J41: specialities: two common diseases added through the search screen are saved as tags. */
    @Test
    public void specialitiesAreAddedFromTheSearch() {
        UserInfoActivity info = userInfo(loginToMain());
        SpecializesDiseaseActivity spec = open(info, R.id.layout_disease, SpecializesDiseaseActivity.class);
        assertTrue(texts(spec.findViewById(R.id.layout_tagFlow_selected)).containsAll(Arrays.asList("失眠", "慢性胃炎")));
        SearchDiseasesActivity search = open(spec, R.id.layout_tv_diseases_more, SearchDiseasesActivity.class);
        View list = search.findViewById(R.id.layout_listView);
        for (String disease : new String[]{"高血压", "偏头痛"}) {
            click(((View) find(list, disease).getParent()).findViewById(R.id.item_tv_state));
        }
        assertEquals(Arrays.asList("失眠", "慢性胃炎", "高血压", "偏头痛"), texts(spec.findViewById(R.id.layout_tagFlow_selected)));
        titleBack(spec);
        waitUntil("the saved specialities", () -> ClinicServer.records("doctors").get(0).get("SpecialtyDiseases").getAsJsonArray().size() == 4);
        assertEquals("偏头痛", ClinicServer.records("doctors").get(0).get("SpecialtyDiseases").getAsJsonArray().get(3).getAsString());
    }

    /**
     * J41: honours: two album photos are uploaded as certificates (a third is refused: at most
     * two at a time); one is deleted in the viewer.
     */
    @Test
    public void honoursAreUploadedAndDeleted() throws Exception {
        gallery(3);
        UserInfoActivity info = userInfo(loginToMain());
        HonourCertiActivity honours = open(info, R.id.layout_honour, HonourCertiActivity.class);
        clickText(honours.getWindow().getDecorView(), honours.getString(R.string.str_upload));
        AlbumActivity album = next(honours, AlbumActivity.class);
        GridView grid = albumGrid(album);
        for (int i = 1; i <= 3; i++) grid.performItemClick(grid.getChildAt(i), i, i);
        assertEquals("选择图片不能大于2张", lastToast());
        click(album.findViewById(R.id.layout_send));
        back(album, honours);
        GridView shown = ((PullToRefreshGridView) honours.findViewById(R.id.layout_gridView)).getRefreshableView();
        waitUntil("the certificates", () -> shown.getAdapter().getCount() == 2);
        assertEquals(2, ClinicServer.records("honors").size());
        shown.performItemClick(shown.getChildAt(0), 0, 0);
        waitUntil("the viewer", () -> shadowOf(honours).peekNextStartedActivity() != null);
        ShowBigImageActivity viewer = next(honours, ShowBigImageActivity.class);
        click(viewer.findViewById(R.id.layout_img_del));
        clickText(dialog(), "删除图片");
        viewer.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        back(viewer, honours);
        waitUntil("the deletion", () -> shown.getAdapter().getCount() == 1);
        assertEquals(1, ClinicServer.records("honors").size());
        assertEquals(1, ClinicServer.records("doctors").get(0).get("HonorCertificateCount").getAsInt());
    }

    /* ---- helpers ---- */

    /** The title bar's back arrow. */
    private static void titleBack(Activity screen) {
        ViewGroup title = screen.findViewById(R.id.layout_title_view);
        for (int i = 0; i < title.getChildCount(); i++)
            if (title.getChildAt(i) instanceof ImageView) {
                click(title.getChildAt(i));
                return;
            }
        fail("no back arrow");
    }

    /** Photos in the phone's gallery (the media store the album reads). */
    private static File[] gallery(int count) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File[] photos = new File[count];
        Gallery.photos = new String[count];
        for (int i = 0; i < count; i++) {
            photos[i] = new File(dir, "photo" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE + i);
            try (FileOutputStream out = new FileOutputStream(photos[i])) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Gallery.photos[i] = photos[i].getPath();
        }
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        return photos;
    }

    /** The album once it shows the gallery (its first cell is the camera). */
    private static GridView albumGrid(AlbumActivity album) {
        GridView grid = album.findViewById(R.id.id_gridView);
        waitUntil("the gallery", () -> grid.getAdapter().getCount() == Gallery.photos.length + 1);
        return grid;
    }

    /** The phone's media store, holding the gallery's photos. */
    public static class Gallery extends ContentProvider {
        static String[] photos = {};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String p : photos) cursor.addRow(new Object[]{p});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The finished screen's result arrives at the screen that started it. */
    private static void back(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Mine tab › 个人信息, loaded. */
    private static UserInfoActivity userInfo(MainActivity main) {
        click(main.findViewById(R.id.layout_navigation_view).findViewWithTag(3));
        UserInfoActivity info = open(main, R.id.layout_userinfo, UserInfoActivity.class);
        NormalTextImageRightView mobile = info.findViewById(R.id.layout_mobile);
        waitUntil("the profile", () -> !mobile.getRightValue().isEmpty());
        return info;
    }

    /** Taps the view and gives the screen it opens. */
    private static <T extends Activity> T open(Activity from, int view, Class<T> cls) {
        click(from.findViewById(view));
        waitUntil(cls.getSimpleName() + " (last toast " + lastToast() + ")", () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }

    /** The dialog a tap opens, once shown. */
    private static Dialog dialog() {
        waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the shown text (or the clickable row holding it). */
    private static void clickText(Dialog dialog, String text) {
        clickText(dialog.getWindow().getDecorView(), text);
    }

    private static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text + " shown", v);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }
}
