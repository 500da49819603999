/*
 * Holds the app's custom push-message permission name as a string constant.
 */
package com.dralefen.salesman;

public final class Manifest {
    public final static class permission {
        public static final String JPUSH_MESSAGE = "com.dralefen.salesman.permission.JPUSH_MESSAGE";
    }
}
