// Stand-in host: a regular expression, matched anywhere in a text.
package com.rational.test.util.regex;

import java.util.regex.Pattern;

public class Regex
{
	private final Pattern pattern;

	public Regex(String pattern)
	{
		this(pattern, 0);
	}

	/** Flag 1 ignores case. */
	public Regex(String pattern, int flags)
	{
		this.pattern = Pattern.compile(pattern, (flags & 1) != 0 ? Pattern.CASE_INSENSITIVE : 0);
	}

	public boolean matches(String text)
	{
		return text != null && pattern.matcher(text).find();
	}
}
