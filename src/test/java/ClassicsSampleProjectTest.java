/*
 * Plays the ClassicsSampleProject and GetTreeDataExample scripts against ClassicsJavaA and checks
 * their printed log and exit code. A nested subclass overrides the classicsJava(anchor, flags)
 * accessor, so whenever the script asks for that window, the override first opens the order status
 * window, stores the customer's orders in a static field and closes the window. Other tests give
 * the application its own data file through useData, which changes the tree that the verification
 * point and the printer see.
 */
import static org.junit.Assert.assertTrue;

import com.rational.test.ft.object.interfaces.TestObject;
import com.rational.test.ft.object.interfaces.TopLevelTestObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class ClassicsSampleProjectTest extends PlaybackTestCase
{
	/** ClassicsSampleProject that reads Trent Culpito's orders before it closes the application. */
	public static class ReadingTheOrders extends ClassicsSampleProject
	{
		/**
		 * Static because playback builds the script instance itself; the test reads this only
		 * after play returns.
		 */
		static String orders;

		protected TopLevelTestObject classicsJava(TestObject anchor, long flags)
		{
			jmb().click(atPath("Order->View Existing Order Status..."));
			ok3().click();
			// Takes the first JTable under the order window; its contents print as a header line,
			// then one line per row with columns joined by " | ", as the test's expected string
			// shows.
			orders = orderForTrentCulpito().find(atDescendant(".class", "javax.swing.JTable"))[0].getTestData("contents").toString();
			close().click();
			return super.classicsJava(anchor, flags);
		}
	}

	@Test
	public void bothVerificationPointsPassAndBothOrdersArePlaced() throws Exception
	{
		// The $ names the nested class, so playback runs the subclass with its override rather
		// than the plain script.
		String out = play("ClassicsSampleProjectTest$ReadingTheOrders");
		assertTrue(out, out.contains("[log] PASS ClassicsSample_tree\n[log] PASS OrderForTrentCulpito_standard\n"));
		assertTrue(out, out.endsWith("exit 0"));
		// Orders placed during the run carry today's date in this same pattern, so the expected
		// rows are built with it; two new orders, IDs 8 and 9, are expected.
		String today = new SimpleDateFormat("M/d/yy").format(new Date());
		assertTrue(ReadingTheOrders.orders, ReadingTheOrders.orders.equals(
				"ORDER ID | ORDER DATE | STATUS\n8 | " + today + " | Order Initiated\n9 | " + today + " | Order Initiated\n"));
	}

	@Test
	public void anotherTreeFailsTheTreeVerificationPoint() throws Exception
	{
		// Haydn gets a second album and Schubert is absent, so the tree differs from the recorded
		// baseline, the verification point fails and the run exits 1.
		useData("composer Haydn", "album Symphonies Nos. 94 & 98", "album Symphony No. 101", "customer Trent Culpito");
		String out = play("ClassicsSampleProject");
		assertTrue(out, out.contains("[log] FAIL ClassicsSample_tree\n--- expected:\nComposers\n  Haydn\n    Symphonies Nos. 94 & 98\n"
				+ "  Schubert\n    Die schone Mullerin, Op. 25\n\n--- actual:\nComposers\n  Haydn\n    Symphonies Nos. 94 & 98\n    Symphony No. 101\n"));
		assertTrue(out, out.endsWith("exit 1"));
	}

	@Test
	public void treeDataPrintsEachNodeIndentedByItsDepth() throws Exception
	{
		// Two composers, only the first with an album, exercise the two-space indent per depth
		// level that printNodes adds.
		useData("composer Bach", "album Goldberg Variations", "composer Ravel", "customer Trent Culpito");
		String out = play("GetTreeDataExample");
		assertTrue(out, out.startsWith("Composers\n  Bach\n    Goldberg Variations\n  Ravel\n[log] PASSED"));
	}
}
