/*
 * Stand-in for the cocos2d-x engine's GL view: the engine and its renderer are not here, so it is
 * a plain view that draws its background colour, keeps the text field and logs pause and resume.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class Cocos2dxGLSurfaceView extends View {
	private static final String TAG = "Cocos2dxGLSurfaceView";
	private Cocos2dxEditText textField;

	public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTextField(Cocos2dxEditText textField) {
		this.textField = textField;
	}

	public Cocos2dxEditText getTextField() {
		return textField;
	}

	/**
	 * Only logs; cocos2d-x pauses its renderer here.
	 */
	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}
}
