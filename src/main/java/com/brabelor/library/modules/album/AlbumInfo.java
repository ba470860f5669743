/*
 * Serializable holder for the result of AlbumHelper.getAlbumInfo: a total image count, the folder
 * list with the all-images entry first, and every image path, newest first.
 */
package com.brabelor.library.modules.album;

import java.io.Serializable;
import java.util.List;

public class AlbumInfo implements Serializable {

    /**
     * Sum of the per-folder directory counts, which need not equal the length of allImgs.
     */
    private int totalCount;
    private List<ImageFolder> allImageFolders;
    private List<String> allImgs;

    public List<String> getAllImgs()
    {
        return allImgs;
    }

    public void setAllImgs(List<String> allImgs)
    {
        this.allImgs = allImgs;
    }

    public List<ImageFolder> getAllImageFolders() {
        return allImageFolders;
    }

    public void setAllImageFolders(List<ImageFolder> allImageFolders) {
        this.allImageFolders = allImageFolders;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
