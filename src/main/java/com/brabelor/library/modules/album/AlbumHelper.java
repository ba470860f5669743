/*
 * Builds an AlbumInfo snapshot of the device's JPEG and PNG images from the MediaStore, newest
 * first. Each image path goes into a flat list. Each distinct parent directory becomes one
 * ImageFolder whose count comes from AGFile.getJpgsFile on that directory, not from the query
 * rows. A synthetic "all images" folder that sums those counts is placed at the head of the folder
 * list.
 */
package com.brabelor.library.modules.album;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import com.ag.common.file.AGFile;
import com.brabelor.library.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AlbumHelper {

    /**
     * 获取图片集和图片
     */
    public static AlbumInfo getAlbumInfo(Context context) {
        //判断sdcard是否已经准备好
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // Callers get null instead of an AlbumInfo when external storage is not mounted.
            return null;
        }

        AlbumInfo album = new AlbumInfo();
        List<ImageFolder> albums = new ArrayList<>();
        List<String> imgs = new ArrayList<String>();

        //保存有图片的目录名字的集合
        HashSet<String> mDirPaths = new HashSet<String>();
        int totalCount = 0;
        int maxCount = 0;

        String firstImage = null;

        //定义游标通过contentProvider查询sd卡中的图片
        Cursor mCursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"},
                MediaStore.Images.Media.DATE_MODIFIED + " desc");

        // Rows arrive sorted by DATE_MODIFIED descending, so the first path seen overall, and the
        // first seen in each directory, is the most recently modified one.
        while (mCursor.moveToNext()) {
            //获取图片的绝对路径
            String path = mCursor.getString(mCursor
                    .getColumnIndex(MediaStore.Images.Media.DATA));

            imgs.add(path);

            if (firstImage == null)
                firstImage = path;

            //获取图片的父路径名称
            File parentDirFile = new File(path).getParentFile();
            if (null == parentDirFile)
                continue;

            String parentDirPath = parentDirFile.getAbsolutePath();

            //防止同一个目录多次扫描
            if (mDirPaths.contains(parentDirPath))
                continue;
            else
                mDirPaths.add(parentDirPath);

            // Only reached for the first image of a directory not yet seen; later images from the
            // same directory were skipped just above.
            ImageFolder imageFloder = new ImageFolder();
            imageFloder.setDir(parentDirPath);
            imageFloder.setFirstImagePath(path);

            List<String> jpgsFile = AGFile.getJpgsFile(parentDirFile);
            // A null listing counts as zero images, so that folder adds nothing to totalCount.
            int picSize = jpgsFile == null ? 0 : jpgsFile.size();
            totalCount += picSize;

            imageFloder.setCount(picSize);
            albums.add(imageFloder);

            if (picSize > maxCount) {
                maxCount = picSize;
            }
        }

        mCursor.close();

        //扫描所有的图片
        {
            ImageFolder imageFloder = new ImageFolder();
            imageFloder.setDir(context.getString(R.string.str_all_images));
            imageFloder.setCount(totalCount);
            imageFloder.setFirstImagePath(firstImage);
            imageFloder.setAllImages(true);
            // Index 0 keeps the all-images entry first; with no images found it is the only entry,
            // with count 0 and a null first image path.
            albums.add(0, imageFloder);
        }

        //扫描完清除图片目录集合
        mDirPaths.clear();

        album.setTotalCount(totalCount);
        album.setAllImageFolders(albums);
        album.setAllImgs(imgs);

        return album;
    }
}
