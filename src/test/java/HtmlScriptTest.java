/*
 * Builds a temporary datastore holding an object map and three small pages, then plays one
 * HtmlScript subclass whose second argument picks the case: closing the browser, finding a link by
 * its text, or clicking a mapped object. The tests check how HtmlScript handles an object it
 * cannot find. With an alert open it dismisses the dialog and finds the link; with none it logs
 * that no dialog was found and the lookup fails. The find time is cut to one second so each failed
 * lookup ends quickly.
 */
import static org.junit.Assert.assertTrue;

import com.rational.test.ft.object.interfaces.BrowserTestObject;
import com.rational.test.ft.object.interfaces.GuiTestObject;
import com.rational.test.ft.object.interfaces.IWindow;
import com.rational.test.ft.object.interfaces.ProcessTestObject;
import com.rational.test.ft.script.RationalTestScript;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import superscript.HtmlScript;

public class HtmlScriptTest extends PlaybackTestCase
{
	@Before
	public void makePages() throws Exception
	{
		datastore = Files.createTempDirectory("web").toString();
		new File(datastore, "resources").mkdir();
		// Each map line gives a name, then its parent (empty for browser), then the properties to
		// match; the nowhere entry matches no link on any page.
		Files.writeString(new File(datastore, "resources/Web.map").toPath(), "browser = | .class=Html.HtmlBrowser | .domain=Html\n"
				+ "next = browser | .class=Html.A | .text=Next page | .domain=Html\n"
				+ "nowhere = browser | .class=Html.A | .text=Nowhere | .domain=Html\n");
		String body = "</head><body><p>Start here</p><a href=\"next.html\">Next page</a></body></html>";
		Files.writeString(new File(datastore, "start.html").toPath(), "<html><head><title>Welcome</title>" + body);
		// alert.html is start.html plus an alert call, so its link appears only after the alert
		// dialog is accepted.
		Files.writeString(new File(datastore, "alert.html").toPath(), "<html><head><title>Welcome</title>"
				+ "<script>alert(\"Hello from the page\")</script>" + body);
		Files.writeString(new File(datastore, "next.html").toPath(), "<title>Next</title><p>Second page</p>");
		// Each page is opened through the application name that the script receives as its first
		// argument.
		useApplications("AlertPage = apps.Browser " + datastore + "/alert.html", "StartPage = apps.Browser " + datastore + "/start.html");
		RationalTestScript.setOption("rt.time.maximum_find_object_time", 1.0);
	}

	public static class Web extends HtmlScript
	{
		public void testMain(Object[] args)
		{
			// Set here so that getMappedTestObject reads resources/Web.map from the temporary
			// datastore.
			setScriptName("Web");
			startApp((String) args[0]);
			BrowserTestObject browser = new BrowserTestObject(getMappedTestObject("browser"));
			if (args[1].equals("closeBrowser"))
			{
				// Taken before closing, so the process can still be asked whether it is alive once
				// the window is gone.
				ProcessTestObject process = browser.getProcess();
				closeBrowser(browser);
				System.out.println("alive: " + process.isAlive() + ", windows: " + getTopWindows().length);
				return;
			}
			if (args[1].equals("findHtmlChildWithText"))
			{
				// The upper-case text still finds the link because the match ignores case;
				// clicking it opens next.html, whose title is Next.
				findHtmlChildWithText(browser, "NEXT PAGE").click();
				System.out.println("page: " + browser.getText());
				// next.html has no such link, so this throws and ends the script before the click
				// below.
				findHtmlChildWithText(browser, "Next page");
			}
			// In the other cases the second argument names a map entry: next is found once the
			// alert is dismissed, while nowhere is never found.
			new GuiTestObject(getMappedTestObject((String) args[1])).click();
			System.out.println("page: " + browser.getText());
		}
	}

	@Test
	public void anOpenAlertIsDismissedAndTheLinkFoundAgain() throws Exception
	{
		String out = play("HtmlScriptTest$Web", "AlertPage", "next");
		assertTrue(out, out.contains("[log] WARNING HtmlScript.onObjectNotFound - dismissing Html Dialog\npage: Next\n"));
		assertTrue(out, out.endsWith("exit 0"));
	}

	@Test
	public void withNoDialogTheObjectIsNotFound() throws Exception
	{
		String out = play("HtmlScriptTest$Web", "StartPage", "nowhere");
		assertTrue(out, out.contains("[log] WARNING HtmlScript.onObjectNotFound - found no Html Dialog to dismiss\n"
				+ "[log] EXCEPTION com.rational.test.ft.ObjectNotFoundException: Unable to find the mapped object: nowhere"));
	}

	@Test
	public void closeBrowserReturnsOnceTheWindowIsGone() throws Exception
	{
		String out = play("HtmlScriptTest$Web", "StartPage", "closeBrowser");
		assertTrue(out, out.contains("alive: false, windows: 0\n"));
	}

	@Test
	public void findHtmlChildWithTextIgnoresCaseAndThrowsForAnUnknownText() throws Exception
	{
		String out = play("HtmlScriptTest$Web", "StartPage", "findHtmlChildWithText");
		assertTrue(out, out.contains("page: Next\n[log] EXCEPTION com.rational.test.ft.ObjectNotFoundException: Unable to find child with text: Next page"));
	}
}
