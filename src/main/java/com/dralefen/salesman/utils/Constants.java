/*
 * Shared static names for an APK file and its update directory.
 */
package com.dralefen.salesman.utils;

public class Constants {

	public static String APP_NAME = "接车宝.apk";
	public static String FILE_DIR_NAME="update/";
}
