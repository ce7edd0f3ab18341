/*
 * Plays the example scripts that read list, grid and table data from ClassicsJavaA and checks what
 * they print and the exit code. The data comes from the shared SHOP data file or from a
 * single-line file given through useData. A nested script uses a helper's mapped menu bar without
 * starting the application, so the test can time the failed lookup under a shortened find-time
 * option.
 */
import static org.junit.Assert.assertTrue;

import com.rational.test.ft.script.RationalTestScript;

import org.junit.Test;

import resources.GetGridDataExampleHelper;

public class DataScriptsTest extends PlaybackTestCase
{
	/**
	 * Three customers and two orders, both for one customer; the list test expects the customers
	 * in file order and the grid test expects the orders in file order.
	 */
	private static final String[] SHOP = {"composer Schubert", "album Die schone Mullerin, Op. 25",
			"customer Ann Aria", "customer Claire Stratus", "customer Bo Basso",
			"order Claire Stratus|3|1/2/03|Shipped", "order Claire Stratus|5|4/5/06|Order Initiated"};

	@Test
	public void listDataPrintsEachCustomerOfTheDataFile() throws Exception
	{
		useData(SHOP);
		String out = play("GetListDataExample");
		assertTrue(out, out.contains("{properties=Standard Properties, list=List Elements}\nAnn Aria\nClaire Stratus\nBo Basso\n"));
		assertTrue(out, out.endsWith("exit 0"));
	}

	@Test
	public void gridDataPrintsEachCellWithItsHeader() throws Exception
	{
		useData(SHOP);
		String out = play("GetGridDataExample");
		assertTrue(out, out.contains("Total Rows in table : 2\nTotal Cols in table : 3\nRow 0, ORDER ID: 3\nRow 0, ORDER DATE: 1/2/03\n"
				+ "Row 0, STATUS: Shipped\nRow 1, ORDER ID: 5\nRow 1, ORDER DATE: 4/5/06\nRow 1, STATUS: Order Initiated\n"));
		assertTrue(out, out.endsWith("exit 0"));
	}

	@Test
	public void gridDataOfACustomerWithNoOrdersPrintsOnlyTheTotals() throws Exception
	{
		// A customer line with no order lines: the table still has its three headers but zero
		// rows.
		useData("customer Claire Stratus");
		String out = play("GetGridDataExample");
		assertTrue(out, out.contains("Total Rows in table : 0\nTotal Cols in table : 3\n[log] PASSED"));
	}

	@Test
	public void tableTestClicksTheRowOfOrder7AndPrintsEveryCell() throws Exception
	{
		// Without useData, ClassicsJavaA runs under whatever host.applications configuration is in
		// place, which the base class resets after each test; order 7 must come from that
		// configuration's data.
		String out = play("TableTest");
		assertTrue(out, out.contains("Total Rows: 1\nTotal Cols: 3\nValue at cell (0,0)is: 7\n"
				+ "Value at cell (0,1)is: 3/11/98\nValue at cell (0,2)is: Order Initiated\n"));
		assertTrue(out, out.endsWith("exit 0"));
	}

	@Test
	public void tableTestFailsWhenNoRowHasThoseValues() throws Exception
	{
		// SHOP has no row with the values TableTest looks for, so its lookup throws
		// ObjectNotFoundException and the run exits 1.
		useData(SHOP);
		String out = play("TableTest");
		assertTrue(out, out.contains("EXCEPTION com.rational.test.ft.ObjectNotFoundException: No table row"));
		assertTrue(out, out.endsWith("exit 1"));
	}

	/** Uses the main window's menu bar without starting the application. */
	public static class WithoutTheApp extends GetGridDataExampleHelper
	{
		public void testMain(Object[] args)
		{
			// There is no startApp here, so the mapped menu bar never appears and the lookup fails
			// once the find time runs out.
			jmb().click(atPath("Order"));
		}
	}

	@Test
	public void anObjectThatNeverShowsEndsTheRunAfterTheFindTime() throws Exception
	{
		// A 2-second find time bounds the wait. The test expects at least 2000 ms and under 6000
		// ms, which shows the run did not wait the 20-second default that the base class restores.
		RationalTestScript.setOption("rt.time.maximum_find_object_time", 2.0);
		long start = System.currentTimeMillis();
		String out = play("DataScriptsTest$WithoutTheApp");
		long took = System.currentTimeMillis() - start;
		assertTrue(out, out.contains("EXCEPTION com.rational.test.ft.ObjectNotFoundException: Unable to find the mapped object: jmb"));
		assertTrue(out, out.endsWith("exit 1"));
		assertTrue("took " + took, took >= 2000 && took < 6000);
	}
}
