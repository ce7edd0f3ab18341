// Stand-in host: the playback entry. -datastore DIR -playback ScriptName [-args a b ...] creates
// the script, calls its testMain and prints the log as it goes: each verification point's PASS or
// FAIL, each warning, and an exception that ended the script. It exits 1 after a failure.
package host;

import com.rational.test.ft.script.RationalTestScript;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

public class Playback
{
	public static boolean failed;

	public static void log(String line)
	{
		System.out.println("[log] " + line);
	}

	public static void main(String[] args)
	{
		System.exit(run(args));
	}

	/** Plays a script back and returns the exit code: 0, or 1 when it failed. */
	public static int run(String... args)
	{
		List<String> words = Arrays.asList(args);
		int at = words.indexOf("-args");
		String[] scriptArgs = at < 0 ? new String[0] : Arrays.copyOfRange(args, at + 1, args.length);
		failed = false;
		try
		{
			RationalTestScript.setOption("rt.datastore", args[words.indexOf("-datastore") + 1]);
			Object script = Class.forName(args[words.indexOf("-playback") + 1]).getDeclaredConstructor().newInstance();
			script.getClass().getMethod("testMain", Object[].class).invoke(script, (Object) scriptArgs);
		}
		catch (Throwable t)
		{
			Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
			log("EXCEPTION " + cause);
			failed = true;
		}
		log(failed ? "FAILED" : "PASSED");
		return failed ? 1 : 0;
	}
}
