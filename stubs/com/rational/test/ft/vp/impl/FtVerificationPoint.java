// Stand-in host: a verification point over a mapped object's data, or a manual one over given data.
// A baseline file holds a header line ("mappedName dataType", or "manual") and the expected data.
package com.rational.test.ft.vp.impl;

import com.rational.test.ft.RationalTestException;
import com.rational.test.ft.object.interfaces.TestObject;
import com.rational.test.ft.script.RationalTestScript;
import com.rational.test.ft.vp.IFtVerificationPoint;

import host.Playback;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FtVerificationPoint implements IFtVerificationPoint
{
	private final String name;
	private File baseline;
	private String header = "manual";
	private TestObject target;
	private String type;
	private Object expected;
	private Object actual;

	/** A manual verification point of two given values. */
	public FtVerificationPoint(String name, Object expected, Object actual)
	{
		this.name = name;
		this.expected = expected;
		this.actual = actual;
	}

	/**
	 * A verification point with a stored baseline: of given data (manual, recorded on the first run)
	 * when actual is not null, else of the data of the mapped object that the baseline names.
	 */
	public FtVerificationPoint(String name, File baseline, RationalTestScript script, Object actual)
	{
		this(name, null, actual);
		this.baseline = baseline;
		if (baseline.exists())
		{
			String[] parts = read(baseline).split("\n", 2);
			header = parts[0];
			expected = parts.length > 1 && !parts[1].isEmpty() ? parts[1] : null;
		}
		if (script == null) return;
		String[] object = header.split(" ");
		if (!baseline.exists() || object.length != 2)
			throw new RationalTestException("No baseline of a mapped object in " + baseline);
		target = script.getMappedTestObject(object[0]);
		type = object[1];
	}

	private static String read(File file)
	{
		try
		{
			return Files.readString(file.toPath());
		}
		catch (IOException e)
		{
			throw new RationalTestException("Cannot read " + file + ": " + e.getMessage());
		}
	}

	public void capture()
	{
		actual = target.getTestData(type);
	}

	public boolean compare()
	{
		return String.valueOf(expected).equals(String.valueOf(actual));
	}

	public boolean performTest()
	{
		if (target != null) capture();
		if (baseline != null && expected == null)
		{
			try
			{
				Files.writeString(baseline.toPath(), header + "\n" + actual);
			}
			catch (IOException e)
			{
				throw new RationalTestException("Cannot record " + baseline + ": " + e.getMessage());
			}
			Playback.log("RECORDED " + name + " in " + baseline);
			return true;
		}
		boolean pass = compare();
		Playback.log(pass ? "PASS " + name : "FAIL " + name + "\n--- expected:\n" + expected + "\n--- actual:\n" + actual);
		if (!pass) Playback.failed = true;
		return pass;
	}
}
