/** Stand-in for the zxing scanner library (com.yzq.zxinglibrary): only the members this app calls. */
package com.yzq.zxinglibrary.common;

public final class Constant {

    /** The result extra that carries the scanned text. */
    public static final String CODED_CONTENT = "codedContent";

    private Constant() {
    }
}
