/*
 * Robolectric tests that start MainActivity and check what reaches the script side. They cover the
 * startup name, the back key, the wake lock, the image result and calls routed by key.
 * CCInterface.OnResult is shadowed to record each result as a "key=data" string.
 */
package jalrivio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.view.KeyEvent;
import com.caldavo.data.CCInterface;
import java.io.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowCCInterface.class)
public class MainActivityTest
{
	/**
	 * Only OnResult is replaced, so CCInterface.Call still runs its own routing in these tests.
	 */
	@Implements(CCInterface.class)
	public static class ShadowCCInterface
	{
		/**
		 * The list is static and shared by every test, which is why Start clears it first.
		 */
		static List<String> results = new ArrayList<>();

		@Implementation
		static public void OnResult(String key, String data)
		{
			results.add(key + "=" + data);
		}
	}

	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void Start()
	{
		ShadowCCInterface.results.clear();
		// setup() drives the activity through create, start and resume, so each test begins with a
		// resumed activity.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	static boolean Logged(String text)
	{
		// ShadowLog collects android.util.Log output, and a log matches if its message contains
		// the text anywhere.
		return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
	}

	@Test
	public void StartHandsPackageOrMetaNameToScript()
	{
		assertEquals(activity.getFilesDir().getPath(), FileUtils.docPath);
		// The test expects the package name to be logged by default; once the meta-data holds
		// inner.name.game, a newly built activity should log that value instead.
		assertTrue(Logged("inner-package:com.calnotra.bd"));
		Bundle meta = new Bundle();
		meta.putString("inner.name.game", "lexgame");
		// The meta-data is set on the installed package info so that getApplicationInfo returns it
		// for the second activity.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo("com.calnotra.bd").applicationInfo.metaData = meta;
		Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(Logged("inner-package:lexgame"));
	}

	@Test
	public void BackAsksToLeaveAndOtherKeysPass()
	{
		// The A key returns false so it passes on, while back returns true and opens a dialog.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(0, KeyEvent.KEYCODE_A)));
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The main looper is idled so that the dismissal from the negative button is processed
		// before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void WakeLockHeldWhileResumed()
	{
		// After resume the lock is held; pause releases it and resume takes it again.
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		controller.pause();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		controller.resume();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void PickedImageReachesScriptAsSavedPng() throws Exception
	{
		File picked = new File(activity.getCacheDir(), "picked.png");
		try (OutputStream out = new FileOutputStream(picked))
		{
			Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Request code 17001 with a file uri makes FileUtils.GetUriPath return the uri's own path.
		activity.onActivityResult(17001, 0, new Intent().setData(Uri.fromFile(picked)));
		// substring(6) strips the six characters of "image=", leaving the saved path.
		String path = ShadowCCInterface.results.get(0).substring(6);
		Bitmap saved = BitmapFactory.decodeFile(path);
		// Path and size are checked in one string, for example docPath + "/image.png 7x5", so a
		// wrong file or a wrong size fails the same assertion.
		assertEquals(FileUtils.docPath + "/image.png 7x5", path + " " + saved.getWidth() + "x" + saved.getHeight());
		activity.onActivityResult(17002, 0, null);
		// With a null intent for request code 17002 the test expects an empty path, as LexImage
		// reports when given no bitmap.
		assertEquals("image=", ShadowCCInterface.results.get(1));
	}

	@Test
	public void ScriptCallsReachQiyuAndBaidu()
	{
		CCInterface.Call("qiyu-init", "key-42");
		CCInterface.Call("qiyu-open", "");
		// qiyu-init and qiyu-open add nothing to results; they can only be seen through the logged
		// app key.
		assertTrue(Logged("customer service for app key key-42"));
		CCInterface.Call("bd-login", "");
		CCInterface.Call("bd-pay", "order-9");
		CCInterface.Call("nothing", "x");
		// Only the GamePlatform listeners add results, in call order, and the unknown key
		// "nothing" is expected to be logged as "nothing:x" and not answered.
		assertEquals(List.of("bd-login=not logged in", "bd-pay=unpaid order order-9"), ShadowCCInterface.results);
		assertTrue(Logged("nothing:x"));
	}
}
