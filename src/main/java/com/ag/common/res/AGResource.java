package com.ag.common.res;

import android.content.Context;

/**
 * Resource ids looked up by name.
 */
public class AGResource {

    /**
     * Id of the app's mipmap with this name, 0 when there is none.
     */
    public static int getMipMapByName(Context context, String name) {
        // getIdentifier returns 0 when there's no such mipmap; callers must check before using the
        // id.
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
