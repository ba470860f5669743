/*
 * Declares the package's custom permission name strings as constants in a nested permission class.
 */
package com.syrezo.mxyyys;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.syrezo.mxyyys.permission.C2D_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.syrezo.mxyyys.permission.MIPUSH_RECEIVE";
    }
}
