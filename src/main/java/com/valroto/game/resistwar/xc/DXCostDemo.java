/*
 * Maps a charge-point number (1 to 14) to a payment alias, starts an EgamePay purchase through the
 * activity held in ResistWar.tSMS, and reports the result to native code under that same number.
 * ResistWar's handler calls sms through the singleton. Success calls nativePaySuccess. Failure and
 * user cancel both call nativePayFail, each after a toast.
 */
package com.valroto.game.resistwar.xc;

import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class DXCostDemo {
	/**
	 * Created on the first getInstance call and reused afterwards, so orderId keeps its value
	 * between purchases.
	 */
	private static DXCostDemo instance;
    
	private int orderId = 0;	

    public static DXCostDemo getInstance(){
        if(instance == null){
            instance = new DXCostDemo();
        }
        return instance;
    }
    
	/**
	 * 按计费点编号发起道具支付
	 */
	public void sms(int i){
		String aliaseName = "";
		// Records the requested number before the payment result is known, so getOrderId reports
		// the latest request.
		orderId = i;
		HashMap<String, String> payParams = new HashMap<String, String>();
		// Numbers outside 1 to 14 match no case, which leaves the alias at its initial value.
		switch(i){
			case 1:
				aliaseName = "5007659";
				break;
			case 2:
				aliaseName = "5007660";
				break;
			case 3:
				aliaseName = "5007661";
				break;
			case 4:
				aliaseName = "5007662";
				break;
			case 5:
				aliaseName = "5007663";
				break;
			case 6:
				aliaseName = "5007664";
				break;
			case 7:
				aliaseName = "5007665";
				break;
			case 8:
				aliaseName = "5007666";
				break;
			case 9:
				aliaseName = "5007667";
				break;
			case 10:
				aliaseName = "5007668";
				break;
			case 11:
				aliaseName = "5007669";
				break;
			case 12:
				aliaseName = "5007670";
				break;
			case 13:
				aliaseName = "5007671";
				break;
			case 14:
				aliaseName = "5007672";
				break;
		}
		payParams.put("toolsAlias", aliaseName);
		payParams.put("toolsDesc", "");
		
		EgamePay.pay(ResistWar.tSMS, payParams, new EgamePayListener() {
					public void paySuccess(Map params) {
						Toast.makeText(ResistWar.tSMS, "道具支付成功", Toast.LENGTH_LONG).show();
						// The callbacks report i, the number passed to sms, not orderId, so a
						// later sms call does not change which purchase is reported here.
						ResistWar.nativePaySuccess(i);
					}
					public void payFailed(Map params,int errorCode) {
						Toast.makeText(ResistWar.tSMS, "道具支付失败:" + errorCode, Toast.LENGTH_LONG).show();
						ResistWar.nativePayFail(i);
					}
					public void payCancel(Map params) {
						Toast.makeText(ResistWar.tSMS, "道具支付操作被取消", Toast.LENGTH_LONG).show();
						ResistWar.nativePayFail(i);
					}
		});
		
	}
    
	public int getOrderId(){
		return orderId;
	}
	public void setOrderId(int orderId){
		this.orderId = orderId;
	}
}
