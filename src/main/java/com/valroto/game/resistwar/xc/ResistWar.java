/*
 * Hosts the cocos2d-x game view, loads the native library, and connects native code to the telecom
 * payment SDK and to the CheckTool more-games and exit screens. onCreate stores the activity in
 * the static tSMS, which every static entry point here and DXCostDemo rely on, so they need
 * onCreate to have run first. setSMSType posts a purchase request to mHandler, where sendSMS
 * passes it to DXCostDemo, and results return through the two native methods. Pause and resume are
 * forwarded to the GL view and to EgameAgent statistics.
 */
package com.valroto.game.resistwar.xc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxEditText;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class ResistWar extends Cocos2dxActivity{

	private Cocos2dxGLSurfaceView mGLView;
	public static ResistWar tSMS;
	
    static {
         // Loaded in a static block so the native methods declared below are bound before any
         // instance runs.
         System.loadLibrary("game");
    } 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        String packageName = getApplication().getPackageName();
        super.setPackageName(packageName);
        setContentView(R.layout.game_demo);  
        //Cocos2dxEditText游戏中输入法弹出
        mGLView = (Cocos2dxGLSurfaceView) findViewById(R.id.game_gl_surfaceview);
        mGLView.setTextField((Cocos2dxEditText) findViewById(R.id.textField));
        tSMS = this;
        //电信计费初始化
        EgamePay.init(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mGLView.onPause();

		//电信统计
		EgameAgent.onPause(tSMS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGLView.onResume();
        
		//电信统计
		EgameAgent.onResume(tSMS);
    }
    /**
     * 更多游戏
     */
    public static void moreGame(){
    	CheckTool.more(ResistWar.tSMS);
    }
    /**
     * 退出
     */
    public static void gameExit(){
    	// CheckTool.exit shows its dialog from the UI thread. Confirming ends the process with
    	// System.exit(0), and cancelling leaves the game running.
    	ResistWar.tSMS.runOnUiThread(new Runnable(){

			@Override
			public void run() {
			    	CheckTool.exit(ResistWar.tSMS,new ExitCallBack(){
			    	@Override
			    	public void exit(){
			    	    System.exit(0);
			    	}
			    	@Override
			    	public void cancel(){
			    	}
			    	});
			}});

    }
    /**
     * 计费，交给主线程处理
     */
    public static void setSMSType(int orderId){
		final Message message = new Message();
	    // The charge-point number travels in what, so setSMSType(3) leads handleMessage to call
	    // sendSMS(3).
	    message.what = orderId;
	    tSMS.mHandler.sendMessage(message);
    }


	/**
	 * Built with no Looper while the activity is constructed, so it binds to that thread's looper
	 * and runs purchases there.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			ResistWar.this.sendSMS(msg.what);
		}
	};
	
	private void sendSMS(int num){
        DXCostDemo.getInstance().sms(num);
	}

	/**
	 * @param orderId
	 * 支付失败
	 */
	public static native void nativePayFail(int orderId);
	/**
	 * @param orderId
	 * 支付成功
	 */
	public static native void nativePaySuccess(int orderId);
}
