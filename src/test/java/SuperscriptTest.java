/*
 * Plays small ExtensionScript, FileSupportScript and NativeWindowScript subclasses and checks what
 * they log and print. Each script stores values in the shared static results array, which the test
 * reads after play returns. Tests that record baselines or read files first switch to an empty
 * temporary datastore and write the map, baseline and data files they need. Some scripts are
 * played more than once, so that the first run records a baseline and later runs compare against
 * it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rational.test.ft.object.interfaces.GuiTestObject;
import com.rational.test.ft.object.interfaces.IWindow;
import com.rational.test.ft.vp.IFtVerificationPoint;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.Test;

import superscript.ExtensionScript;
import superscript.FileSupportScript;
import superscript.NativeWindowScript;

public class SuperscriptTest extends PlaybackTestCase
{
	/**
	 * Static because playback builds its own script instance; each script overwrites it, and each
	 * test reads it only after its own play.
	 */
	static Object[] results;

	private void useTempDatastore() throws Exception
	{
		// A fresh directory for each test, so no baseline from an earlier run exists and the first
		// verification point records instead of comparing.
		datastore = Files.createTempDirectory("datastore").toString();
		new File(datastore, "resources").mkdir();
	}

	private void write(String name, String text) throws Exception
	{
		Files.writeString(new File(datastore, name).toPath(), text);
	}

	public static class Clipboard extends ExtensionScript
	{
		public void testMain(Object[] args)
		{
			setScriptName("Clipboard");
			beep();
			setClipboardText((String) args[0]);
			results = new Object[] {getClipboardText()};
			// With no baseline, the first run records Text; later runs compare the clipboard
			// against that recording.
			clipboardVP("Text");
		}
	}

	@Test
	public void clipboardVerificationPointRecordsThenComparesTheClipboardText() throws Exception
	{
		useTempDatastore();
		assertTrue(play("SuperscriptTest$Clipboard", "first").contains("[log] RECORDED Text"));
		assertEquals("first", results[0]);
		// The second play with the same text compares equal; the third, with "second", fails and
		// makes the run exit 1.
		assertTrue(play("SuperscriptTest$Clipboard", "first").contains("[log] PASS Text\n"));
		String out = play("SuperscriptTest$Clipboard", "second");
		assertTrue(out, out.contains("[log] FAIL Text\n--- expected:\nfirst\n--- actual:\nsecond\n"));
		assertTrue(out, out.endsWith("exit 1"));
	}

	public static class Waiting extends ExtensionScript
	{
		public void testMain(Object[] args)
		{
			int[] calls = {0};
			// The supplier returns null on calls 1 and 2 and "third" on call 3, so waitForObject
			// returns after exactly three calls, well within 5 s at 0.1 s between tries.
			Object found = waitForObject(() -> ++calls[0] < 3 ? null : "third", 5.0, 0.1);
			// The one-argument form below takes its limits from these options, so it gives up
			// after about 1 s; the test checks for 1000 ms up to, but not including, 2000 ms.
			setOption("rt.time.maximum_find_object_time", 1.0);
			setOption("rt.time.find_object_delay_between_retries", 0.1);
			long start = System.currentTimeMillis();
			try
			{
				waitForObject(() -> null);
			}
			catch (ExtensionScriptException e)
			{
				results = new Object[] {found, calls[0], System.currentTimeMillis() - start, e.getMessage()};
			}
		}
	}

	@Test
	public void waitForObjectRetriesUntilFoundOrThrowsOnTimeOut() throws Exception
	{
		assertTrue(play("SuperscriptTest$Waiting").endsWith("exit 0"));
		assertEquals("third", results[0]);
		assertEquals(3, results[1]);
		assertTrue("took " + results[2], (Long) results[2] >= 1000 && (Long) results[2] < 2000);
		assertTrue((String) results[3], ((String) results[3]).startsWith("waitForObject timed out"));
	}

	public static class WaitingForVp extends ExtensionScript
	{
		public void testMain(Object[] args)
		{
			setScriptName("Shop");
			startApp("ClassicsJavaA");
			// Waits until Tree compares true, retrying every 0.1 s for up to 5 s; the
			// application's default tree matches the baseline.
			IFtVerificationPoint passing = waitForVp(vp("Tree"), true, 5.0, 0.1);
			long start = System.currentTimeMillis();
			setOption("rt.time.maximum_find_object_time", 1.0);
			// Tree keeps passing, so waiting for a failure lasts the whole 1-second find time, and
			// the vp returned still compares true.
			IFtVerificationPoint failing = waitForVpFail(vp("Tree"));
			// OtherTree's baseline holds only the root, so it fails and compares false.
			results = new Object[] {passing.compare(), failing.compare(), System.currentTimeMillis() - start,
					waitForVpFail(vp("OtherTree")).compare()};
		}
	}

	@Test
	public void waitForVpRecapturesUntilTheCompareGivesTheResultSought() throws Exception
	{
		useTempDatastore();
		// In this map, main is the window titled ClassicsCD and tree is its JTree child.
		write("resources/Shop.map", "main = | .text=ClassicsCD\ntree = main | .class=javax.swing.JTree\n");
		String tree = "Composers\n  Haydn\n    Symphonies Nos. 94 & 98\n  Schubert\n    Die schone Mullerin, Op. 25\n";
		// Tree matches the application's default data, while OtherTree lists only Composers and so
		// can never match.
		write("resources/Shop.Tree.vp", "tree tree\n" + tree);
		write("resources/Shop.OtherTree.vp", "tree tree\nComposers\n");
		assertTrue(play("SuperscriptTest$WaitingForVp").endsWith("exit 0"));
		assertEquals(true, results[0]);
		assertEquals(true, results[1]);
		assertTrue("took " + results[2], (Long) results[2] >= 1000);
		assertEquals(false, results[3]);
	}

	public static class Printing extends ExtensionScript
	{
		public void testMain(Object[] args)
		{
			// Keys go in out of order, so the a, b, c output shows that printHash sorts by key.
			Hashtable table = new Hashtable();
			table.put("b", "2");
			table.put("c", "3");
			table.put("a", "1");
			printHash(table);
			// Set before the lookup so that tree2 resolves from the ClassicsSampleProject map in
			// the default datastore.
			setScriptName("ClassicsSampleProject");
			startApp("ClassicsJavaA");
			GuiTestObject tree = new GuiTestObject(getMappedTestObject("tree2"));
			printMethods(tree);
			printProperties(tree);
			printPropertiesAsArray(tree);
		}
	}

	@Test
	public void printHashSortsAndPrintMethodsLeavesOutObjectsMethods() throws Exception
	{
		String out = play("SuperscriptTest$Printing");
		assertTrue(out, out.startsWith("a = 1\nb = 2\nc = 3\n"));
		assertTrue(out, out.contains("public void javax.swing.JTree.expandPath(javax.swing.tree.TreePath)\n"));
		assertTrue(out, out.contains("public java.lang.String java.awt.Component.toString()\n"));
		// No line contains "java.lang.Object.", so methods declared by Object are left out, while
		// toString as declared by Component is kept.
		assertTrue(out, !out.contains("java.lang.Object."));
		assertTrue(out, out.contains("Property .class = javax.swing.JTree\n") && out.contains("\".class\",\n"));
	}

	public static class FileContents extends FileSupportScript
	{
		public void testMain(Object[] args)
		{
			setScriptName("Files");
			// rt.datastore is the -datastore value given to playback, here the temporary
			// directory.
			File data = new File((String) getOption("rt.datastore"), "data.txt");
			// A relative name resolves in the datastore, and the absolute path passes against the
			// same Data baseline that the first call recorded.
			results = new Object[] {getRawFileContents(data).length, getFileContents(data),
					fileContentsTest("Data", "data.txt"), fileContentsTest("Data", data.getPath()),
					fileContentsTest("Same", "data.txt", "same.txt"), fileContentsTest("Differ", "data.txt", "other.txt")};
			// missing.txt does not exist, so this throws FileSupportException and ends the run;
			// that is why the call sits outside results.
			fileContentsTest("Missing", "missing.txt");
		}
	}

	@Test
	public void fileContentsTestsFindTheFileAndCompareItsContents() throws Exception
	{
		useTempDatastore();
		write("data.txt", "one\ntwo\n");
		write("same.txt", "one\ntwo\n");
		write("other.txt", "one\n");
		String out = play("SuperscriptTest$FileContents");
		assertTrue(out, out.contains("[log] RECORDED Data") && out.contains("[log] PASS Data\n[log] PASS Same\n[log] FAIL Differ\n"));
		assertTrue(out, out.contains("EXCEPTION superscript.FileSupportScript$FileSupportException: Invalid file name specified to fileContentsTest: missing.txt"));
		// 8 bytes: "one", "two" and their two newlines.
		assertEquals(8, results[0]);
		assertEquals("one\ntwo\n", results[1]);
		assertEquals(false, results[5]);
	}

	public static class Windows extends NativeWindowScript
	{
		static String text(IWindow w)
		{
			return w == null ? "none" : w.getText();
		}

		/** A window gets the focus a moment after it shows. */
		static void waitUntilActive(String caption)
		{
			// Tries up to 50 times, 0.1 s apart (about 5 s), then returns without complaint even
			// if the caption never becomes active.
			for (int i = 0; i < 50 && !caption.equals(text(getScreen().getActiveWindow())); i++) sleep(0.1);
		}

		public void testMain(Object[] args)
		{
			setScriptName("ClassicsSampleProject");
			startApp("ClassicsJavaA");
			// The true flag lets the lower-case caption match: with false, the line below prints
			// none, while with true it finds ClassicsCD.
			IWindow main = getTopWindowWithCaption("classicscd", true);
			System.out.println(text(getTopWindowWithCaption("classicscd", false)) + ", " + text(main));
			// "^Classics" finds one window, while "^classics$" finds none and gives null rather
			// than an empty array, as the expected "1, null" shows.
			System.out.println(getTopWindowsWithCaptionPattern("^Classics", false).length + ", "
					+ getTopWindowsWithCaptionPattern("^classics$", false));
			// The expected output is none, Order, none, Order: with the fourth argument true both
			// forms find nothing, and with it false both find the Order menu.
			System.out.println(text(getChildWindowWithText(main, "Order", false, true)) + ", "
					+ text(getChildWindowWithText(main, "Order", false, false)) + ", "
					+ text(getChildWindowWithTextPattern(main, "^order$", true, true)) + ", "
					+ text(getChildWindowWithTextPattern(main, "^order$", true, false)));
			new GuiTestObject(getMappedTestObject("placeOrder")).click();
			waitUntilActive("Member Logon");
			// After Member Logon is accepted, the next wait expects Place an Order to become
			// active.
			acceptActiveWindow();
			waitUntilActive("Place an Order");
			System.out.println(text(getScreen().getActiveWindow()));
			// Once it is closed, no top window has that caption, so the last line prints none.
			closeActiveWindow();
			System.out.println(text(getTopWindowWithCaption("Place an Order", false)));
		}
	}

	@Test
	public void nativeWindowsAreFoundByCaptionAndTheActiveOneAcceptedAndClosed() throws Exception
	{
		String out = play("SuperscriptTest$Windows");
		assertTrue(out, out.startsWith("none, ClassicsCD\n1, null\nnone, Order, none, Order\nPlace an Order\nnone\n"));
	}

	@Test
	public void theLibrarysExampleChecksTheClipboard() throws Exception
	{
		// Plays the library's example from the default datastore; its WindowTitle baseline must
		// hold ClassicsCD for the run to PASS.
		String out = play("ExtensionScriptExample");
		assertTrue(out, out.contains(".text = ClassicsCD\n[log] PASS WindowTitle\n"));
		assertTrue(out, out.endsWith("exit 0"));
	}
}
