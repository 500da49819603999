/*
 * Keeps a static, ordered list of BaseActivity instances used as a task stack. add pushes to the
 * end and the last element is the top; every lookup and removal reads this same shared list.
 */
package com.dralefen.salesman.utils;

import android.app.Activity;

import com.dralefen.salesman.activitys.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityManager {
	/**
	 * 任务栈
	 */
	private static final List<BaseActivity> ActivityStack = new ArrayList<>();

	public static List<BaseActivity> getStack() {
		return ActivityStack;
	}


	/**
	 * activity 入栈
	 */
	public static void add(BaseActivity activity){
		ActivityStack.add(activity);
	}


	/**
	 * activity出栈
	 */
	public static void remove(Activity activity){
		// Scans from the top and removes only the first match, compared by reference.
		for (int i = ActivityStack.size() - 1; i >= 0; i--){
			if (ActivityStack.get(i) == activity){
				ActivityStack.remove(i);
				break;
			}
		}
	}


	/**
	 * 获取栈顶Activity
	 */
	public static BaseActivity getTopActivity(){
		if (ActivityStack.size() > 0) {
			return ActivityStack.get(ActivityStack.size() - 1);
		}
		// An empty stack throws NullPointerException rather than returning null.
		throw new NullPointerException("栈顶没有Activity");
	}

	/**
	 * 获取栈内总共多少个Activity
	 */
	public static int getActivityCount(){
		if (ActivityStack.isEmpty()) {
			return 0;
		}
		return ActivityStack.size();
	}

	/**
	 * 获取指定位置Activity
	 */
	public  static BaseActivity getActivity(int location){
		// An index at or past the count yields null; a negative index reaches List.get and throws
		// IndexOutOfBoundsException.
		if (location < getActivityCount()){
			return ActivityStack.get(location);
		}
		return null;
	}

	/**
	 * 移除指定的栈元素
	 */
	public static void removeActivity(int location){
		if (location < getActivityCount()){
			ActivityStack.remove(location);
		}
	}

	/**
	 * 判断该Activity是否在栈内
	 */
	public static boolean contains(Class activity){
		boolean bool = false;
		for (int i = 0; i < ActivityStack.size(); i++){
			// Compares class names through toString, so only the exact class matches, not a
			// subclass.
			if (ActivityStack.get(i).getClass().toString().equals(activity.toString())){
				bool = true;
				break;
			}
		}
		return bool;
	}


}
