/*
 * RelativeLayout that inflates mytitlebar_layout into itself and looks up its left, left-close,
 * right and title child views. It then applies any MyTitleBar XML attributes to those views.
 * Public setters and getters change texts, images, colours, visibility and click handlers. The
 * perform methods fire those handlers from code.
 */
package com.dralefen.salesman.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralefen.salesman.R;

/**
 * 自定义的titlebar
 */
public class MyTitleBar extends RelativeLayout {

	/**
	 * The inflated root (R.id.root); backgrounds set through barBackground or setBackgroundColor
	 * go here rather than on this view.
	 */
	protected RelativeLayout titleLayout;
	protected RelativeLayout leftLayout;
	protected ImageView leftImage;
	protected RelativeLayout leftLayoutClose;
	protected ImageView leftImageClose;
	protected TextView leftText;
	protected RelativeLayout rightLayout;
	protected ImageView rightImage;
	protected ImageView rightImage2;
	protected TextView rightText;
	protected TextView titleView;

	/**
	 * defStyle is dropped and the call goes to the two-argument constructor, so only attributes
	 * from the AttributeSet are read.
	 */
	public MyTitleBar(Context context, AttributeSet bridge, int defStyle) {
		this(context, bridge);
	}

	public MyTitleBar(Context context, AttributeSet bridge) {
		super(context, bridge);
		init(context, bridge);

	}

	/**
	 * Built from code with no attributes, so parseStyle does nothing and the layout's own defaults
	 * remain.
	 */
	public MyTitleBar(Context context) {
		super(context);
		init(context, null);
	}

	private void init(Context context, AttributeSet bridge) {

		// Passing this as the parent attaches the layout as a child, and the findViewById calls
		// below search inside it.
		LayoutInflater.from(context).inflate(R.layout.mytitlebar_layout, this);
		leftLayout = (RelativeLayout) findViewById(R.id.left_layout);
		leftImage = (ImageView) findViewById(R.id.left_image);
		
		leftLayoutClose = (RelativeLayout) findViewById(R.id.left_layout_close);
		leftImageClose = (ImageView) findViewById(R.id.left_image_close);
		
		leftText = (TextView) findViewById(R.id.left_text);

		rightLayout = (RelativeLayout) findViewById(R.id.right_layout);
		rightImage = (ImageView) findViewById(R.id.right_image);
		rightImage2 = (ImageView) findViewById(R.id.right_image2);
		rightText = (TextView) findViewById(R.id.right_text);

		titleView = (TextView) findViewById(R.id.title);
		titleLayout = (RelativeLayout) findViewById(R.id.root);

		parseStyle(context, bridge);

	}

	/**
	 * Reads the MyTitleBar attributes only when the view comes from XML. Texts and colours are
	 * always set, with the defaults given below when absent. Images and the background are
	 * replaced only when their attribute is present.
	 */
	private void parseStyle(Context context, AttributeSet bridge) {
		if(bridge != null){
			TypedArray a = context.obtainStyledAttributes(bridge
					, R.styleable.MyTitleBar);
			
			String title = a.getString(R.styleable.MyTitleBar_barTitle);
			// A missing barTitle gives null, which shows an empty title.
			titleView.setText(title);
			int titleColor = a.getColor(R.styleable.MyTitleBar_barTitleColor, Color.parseColor("#3C3C3C"));
			titleView.setTextColor(titleColor);
			
			Drawable leftImage1 = a.getDrawable(R.styleable.MyTitleBar_barLeftImage);
			// Without the attribute the image keeps the drawable from the layout file.
			if(leftImage1 != null)
				leftImage.setImageDrawable(leftImage1);

			Drawable leftImageClose1 = a.getDrawable(R.styleable.MyTitleBar_barLeftCloseImage);
			if(leftImageClose1 != null)
				leftImageClose.setImageDrawable(leftImageClose1);
			
			String leftTextString = a.getString(R.styleable.MyTitleBar_barLeftText);
			// Set even when absent, which clears any text given in the layout.
			leftText.setText(leftTextString);

			Drawable rightImage1 = a.getDrawable(R.styleable.MyTitleBar_barRightImage);
			if(rightImage1 != null)
				rightImage.setImageDrawable(rightImage1);
			Drawable rightImage2Drawable = a.getDrawable(R.styleable.MyTitleBar_barRightImage2);
			if(rightImage2Drawable != null)
				rightImage2.setImageDrawable(rightImage2Drawable);
			
			String rightTextString = a.getString(R.styleable.MyTitleBar_barRightText);
			rightText.setText(rightTextString);
			int rightTextColor = a.getColor(R.styleable.MyTitleBar_barRightTextColor, Color.parseColor("#999999"));
			rightText.setTextColor(rightTextColor);

			// barBackground is read as a drawable and applied to the inner root, not to this view.
			Drawable backgroundColor = a.getDrawable(R.styleable.MyTitleBar_barBackground);
			if(backgroundColor != null)
				titleLayout.setBackgroundDrawable(backgroundColor);

			// Must come after every read, since the TypedArray cannot be used once recycled.
			a.recycle();
		}
	}

	public void setLeftImageResource(int id) {
		leftImage.setImageResource(id);
	}
	
	public void setLeftImageCloseResource(int id){
		leftImageClose.setImageResource(id);
	}

	public void setRightImageResource(int id) {
		rightImage.setImageResource(id);
	}

	public void setLeftTextResource(String text) {
		leftText.setText(text);
	}

	public void setRightTextResource(String text) {
		rightText.setText(text);
	}

	public String getRightTextResource(){
		return rightText.getText().toString();
	}

	public void setRightTextColor(int color){
		rightText.setTextColor(color);
	}

	public void setRightLayoutClickable(boolean clickable){
		rightLayout.setClickable(clickable);
	}

	public void setLeftLayoutClickListener(OnClickListener listener) {
		leftLayout.setOnClickListener(listener);
	}
	
	public void setLeftLayoutCloseClickListener(OnClickListener listener){
		leftLayoutClose.setOnClickListener(listener);
	}
	
	public void setRightLayoutClickListener(OnClickListener listener) {
		rightLayout.setOnClickListener(listener);
	}
	
	public void setTitleClickListener(OnClickListener listener) {
		titleView.setOnClickListener(listener);
	}

	public void setLeftLayoutVisibility(int visibility) {
		leftLayout.setVisibility(visibility);
	}

	public void setLeftLayoutCloseVisibility(int visibility) {
		leftLayoutClose.setVisibility(visibility);
	}
	
	public void setRightLayoutVisibility(int visibility) {
		rightLayout.setVisibility(visibility);
	}
	
	public void setTitle(CharSequence charSequence){
		titleView.setText(charSequence);
	}
	
	public void setTitleColor(int textColor) {
		titleView.setTextColor(textColor);
	}
	
	/**
	 * Overrides View.setBackgroundColor so the colour lands on the inner root instead of this
	 * view.
	 */
	public void setBackgroundColor(int color){
		titleLayout.setBackgroundColor(color);
	}
	
	public RelativeLayout getLeftLayout() {
		return leftLayout;
	}

	public RelativeLayout getLeftLayoutClose() {
		return leftLayoutClose;
	}
	
	public RelativeLayout getRightLayout() {
		return rightLayout;
	}

	public ImageView getRightImage2(){
		return rightImage2;
	}
	
	/**
	 * Only swaps the field; the ImageView in the layout is untouched, and later calls act on the
	 * new object.
	 */
	public void setRightImage2(ImageView rightImage2){
		this.rightImage2 = rightImage2;
	}

	public ImageView getRightImage() {
		return rightImage;
	}
	
	/**
	 * Same as setRightImage2: only the field changes, not the view shown.
	 */
	public void setRightImage(ImageView rightImage){
		this.rightImage= rightImage;
	}
	

	/**
	 * Runs the listener set through setLeftLayoutClickListener, if any.
	 */
	public void performLeftClick() {
		leftLayout.performClick();
		}

	public void performLeftCloseClick() {
		leftLayoutClose.performClick();
	}
	
	public void performRightClick() {
		rightLayout.performClick();
	}

	/**
	 * Clicks the second right image itself, not rightLayout, so a listener has to be set on that
	 * ImageView, for example through getRightImage2().
	 */
	public void performRightClick2(){
		rightImage2.performClick();
	}
}
