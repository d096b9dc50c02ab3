/*
 * Builds a themed dialog whose loading image runs the progress_round animation; createDialog gives
 * a dialog that is already set up.
 */
package com.learn.ringtone;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class CustomProgressDialog extends Dialog {

	public CustomProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	public static CustomProgressDialog createDialog(Context context) {
		CustomProgressDialog dialog = new CustomProgressDialog(context, R.style.CustomProgressDialog);
		dialog.setContentView(R.layout.customprogressdialog);
		ImageView imageView = (ImageView) dialog.findViewById(R.id.loadingImageView);
		// The animation is started here at creation, not when the dialog is shown.
		imageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.progress_round));
		return dialog;
	}
}
