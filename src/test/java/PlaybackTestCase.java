import com.rational.test.ft.script.RationalTestScript;

import host.Playback;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;

/** Plays scripts back through the playback entry, as the README's command does, and reads their output. */
public abstract class PlaybackTestCase
{
	protected String datastore = "src/main/java";

	@After
	public void closeWindowsAndResetOptions()
	{
		for (Window w : Window.getWindows()) w.dispose();
		RationalTestScript.setOption("rt.time.maximum_find_object_time", 20.0);
		RationalTestScript.setOption("host.applications", "stubs/applications.properties");
	}

	/** What the script printed, and last "exit N" with the playback's exit code. */
	protected String play(String script, String... args) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		int exit;
		try
		{
			exit = Playback.run(("-datastore " + datastore + " -playback " + script + " -args " + String.join(" ", args)).split(" "));
		}
		finally
		{
			System.setOut(out);
		}
		System.out.print(printed);
		return printed + "exit " + exit;
	}

	/** Configures the applications: lines of "name = main class and arguments". */
	protected void useApplications(String... lines) throws Exception
	{
		File config = File.createTempFile("applications", ".properties");
		Files.write(config.toPath(), String.join("\n", lines).getBytes());
		RationalTestScript.setOption("host.applications", config.toString());
	}

	/** Configures ClassicsJavaA with other data: its data file's lines. */
	protected void useData(String... lines) throws Exception
	{
		File data = File.createTempFile("classics", ".txt");
		Files.write(data.toPath(), String.join("\n", lines).getBytes());
		useApplications("ClassicsJavaA = apps.ClassicsJavaA " + data);
	}
}
