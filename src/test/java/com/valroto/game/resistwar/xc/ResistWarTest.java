/*
 * Drives the ResistWar activity under Robolectric and replaces its two native payment methods with
 * a shadow that records each call as text. Each test starts a fresh activity after clearing that
 * record, and resets the payment stub's answer afterwards. Payment tests call the static entry
 * points from a separate thread, then run the main looper. The stub's posted answer, the toast and
 * the native call therefore all happen before the assertions check the recorded index and outcome.
 */
package com.valroto.game.resistwar.xc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.WindowManager;

import cn.egame.terminal.paysdk.EgamePay;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ResistWarTest.ShadowResistWar.class)
public class ResistWarTest {
	/** Takes ResistWar's two native methods, to see what reaches the game's native code. */
	@Implements(ResistWar.class)
	public static class ShadowResistWar extends ShadowActivity {
		/**
		 * The list is static because the shadowed native methods are static, so it outlives each
		 * activity and each test.
		 */
		static final List<String> nativeCalls = new ArrayList<>();

		@Implementation
		protected static void nativePaySuccess(int orderId) {
			nativeCalls.add("success " + orderId);
		}

		@Implementation
		protected static void nativePayFail(int orderId) {
			nativeCalls.add("fail " + orderId);
		}
	}

	private ActivityController<ResistWar> controller;
	private ResistWar activity;

	@Before
	public void startGame() {
		// Without this, calls recorded by earlier tests would still be in the list and break the
		// exact-list assertions.
		ShadowResistWar.nativeCalls.clear();
		controller = Robolectric.buildActivity(ResistWar.class).setup();
		activity = controller.get();
	}

	@After
	public void resetPayment() {
		// The stub keeps its answer in a static field, so a PAID or CANCELLED answer would carry
		// into the next test. FAILED is the stub's starting value, which answers payFailed with
		// UNPAID.
		EgamePay.answerWith(EgamePay.FAILED);
	}

	/** Calls the game's entry point from a thread of its own, as native code does, then runs the main looper. */
	private static void fromGameThread(Runnable call) throws InterruptedException {
		Thread thread = new Thread(call);
		thread.start();
		thread.join();
		// The thread is joined first, so anything it posted is already queued. Idling then runs
		// the stub's posted listener call, the toast and any dialog before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Keeps log order, so the callers can compare exact sequences of messages.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void gameScreenStarts() {
		Cocos2dxGLSurfaceView glView = activity.findViewById(R.id.game_gl_surfaceview);
		assertSame(activity.findViewById(R.id.textField), glView.getTextField());
		int flags = activity.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertSame(activity, ResistWar.tSMS);
	}

	@Test
	public void pauseAndResumeReachGlViewAndStatistics() {
		// Drops what was logged while setup() ran, so only this test's pause and resume are
		// compared.
		ShadowLog.clear();
		controller.pause().resume();
		assertEquals(Arrays.asList("onPause", "onResume"), logs("Cocos2dxGLSurfaceView"));
		assertEquals(Arrays.asList("onPause " + activity, "onResume " + activity), logs("EgameAgent"));
	}

	@Test
	public void paidItemReachesNativeCode() throws Exception {
		EgamePay.answerWith(EgamePay.PAID);
		fromGameThread(() -> ResistWar.setSMSType(3));
		assertTrue(logs("EgamePay").contains("pay toolsAlias=5007661"));
		assertEquals("道具支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("success 3"), ShadowResistWar.nativeCalls);
	}

	@Test
	public void unpaidAndCancelledReportFailure() throws Exception {
		fromGameThread(() -> ResistWar.setSMSType(14));
		// With the default answer the stub calls payFailed with UNPAID (-1), so the expected toast
		// ends in ":-1".
		assertEquals("道具支付失败:" + EgamePay.UNPAID, ShadowToast.getTextOfLatestToast());
		EgamePay.answerWith(EgamePay.CANCELLED);
		fromGameThread(() -> ResistWar.setSMSType(1));
		assertEquals("道具支付操作被取消", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("fail 14", "fail 1"), ShadowResistWar.nativeCalls);
	}

	@Test
	public void indexWithoutAliasSendsEmptyAliasAndKeepsItsIndex() throws Exception {
		fromGameThread(() -> ResistWar.setSMSType(15));
		// The exact message means the alias was concatenated as an empty string. A null alias
		// would log "toolsAlias=null" and fail this check.
		assertTrue(logs("EgamePay").contains("pay toolsAlias="));
		assertEquals(Arrays.asList("fail 15"), ShadowResistWar.nativeCalls);
	}

	@Test
	public void twoPaymentsEachReportTheirOwnIndex() throws Exception {
		// Both calls run before the main looper idles, so both answers are queued together. Each
		// must still report the index it was made with, 2 then 9, not the last one set.
		fromGameThread(() -> {
			ResistWar.setSMSType(2);
			ResistWar.setSMSType(9);
		});
		assertEquals(Arrays.asList("fail 2", "fail 9"), ShadowResistWar.nativeCalls);
	}

	@Test
	public void moreGamesShowsOverTheGame() {
		ResistWar.moreGame();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void exitCancelledKeepsTheGame() throws Exception {
		fromGameThread(ResistWar::gameExit);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// In the CheckTool stub the negative button calls the callback's cancel, so the dialog
		// closes and the activity keeps running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}
}
